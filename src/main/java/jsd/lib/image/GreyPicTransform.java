/*
 * Glide bitmap transformation that turns an image grey by replacing each pixel's colour channels
 * with one weighted brightness value and writing the pixels into a new bitmap.
 */
package jsd.lib.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GreyPicTransform extends BitmapTransformation {

    public GreyPicTransform(Context context) {
    }

    /**
     * Writes the class name, so grey and colour copies of one image are cached apart.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        return convertGreyImg(toTransform);
    }


    public static Bitmap convertGreyImg(Bitmap img) {
        int width = img.getWidth();         //获取位图的宽
        int height = img.getHeight();       //获取位图的高
        // One int per pixel in row-major order, so row i, column j sits at width * i + j.
        int[] pixels = new int[width * height];
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        int alpha = 0xFF << 24;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int grey = pixels[width * i + j];
                // A pixel value of 0 is left unchanged, so fully transparent black stays
                // transparent.
                if (grey == 0)
                    continue;
                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                // The weights sum to 1.0, so the result stays within 0..255; red 100, green 200,
                // blue 50 gives 44 + 90 + 5.5 = 139.5, truncated to 139.
                grey = (int) (red * 0.44 + green * 0.45 + blue * 0.11);

                // Each converted pixel is made fully opaque, so partial alpha from the source is
                // lost.
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels[width * i + j] = grey;
            }
        }
        // ARGB_4444 keeps four bits per channel, so the grey levels are stored less finely than
        // computed.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
