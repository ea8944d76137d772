/*
 * Images for the stand-in backend (see Backend): the image code with its digits drawn (seven-segment strokes, so
 * no font is needed) and plain placeholder pictures for the banner/service/solution/enterprise paths the screens load.
 */
package backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;

import javax.imageio.ImageIO;

class Png {
    /** Segments a..g (top, upper right, lower right, bottom, lower left, upper left, middle) lit for 0-9. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static byte[] code(String digits) {
        Random r = new Random();
        BufferedImage img = new BufferedImage(24 * digits.length() + 12, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setStroke(new BasicStroke(1));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(r.nextInt(200), r.nextInt(200), r.nextInt(200)));
            g.drawLine(r.nextInt(img.getWidth()), r.nextInt(40), r.nextInt(img.getWidth()), r.nextInt(40));
        }
        g.setStroke(new BasicStroke(3, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (int i = 0; i < digits.length(); i++) {
            int seg = SEGMENTS[digits.charAt(i) - '0'], x = 8 + 24 * i, y = 6 + r.nextInt(4), w = 14, h = 26, m = y + h / 2;
            g.setColor(new Color(r.nextInt(120), r.nextInt(120), 80 + r.nextInt(120)));
            int[][] lines = {{x, y, x + w, y}, {x + w, y, x + w, m}, {x + w, m, x + w, y + h}, {x, y + h, x + w, y + h}, {x, m, x, y + h}, {x, y, x, m}, {x, m, x + w, m}};
            for (int s = 0; s < 7; s++) if ((seg >> s & 1) == 1) g.drawLine(lines[s][0], lines[s][1], lines[s][2], lines[s][3]);
        }
        return write(img);
    }

    /** A 320x180 picture coloured after its path, so each image looks different and stays the same. */
    static byte[] placeholder(String path) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = path.hashCode();
        g.setColor(Color.getHSBColor((h & 0xFFFF) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.getHSBColor((h >>> 16) / 65536f, 0.3f, 0.97f));
        g.fillOval(200, 30, 90, 90);
        g.fillPolygon(new int[]{0, 120, 240}, new int[]{180, 70, 180}, 3);
        return write(img);
    }

    private static byte[] write(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
