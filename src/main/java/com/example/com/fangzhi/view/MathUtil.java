package com.example.com.fangzhi.view;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Measures for the chart and progress views: unit conversion, points on a circle, text bounds.
 */
public class MathUtil {

    public static int dp2px(int dp) {
        // Resources.getSystem() uses the system display metrics, so no Context is needed.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int sp2px(int sp) {
        // scaledDensity includes the user's font scale, so text sizes follow the system setting.
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    /** The point at radius from (cx, cy) in the direction of angle degrees (clockwise on screen). */
    public static float[] getCoordinatePoint(float radius, float angle, float cx, float cy) {
        double rad = Math.toRadians(angle);
        // Screen y grows downward, so 0° points right and 90° down. Example: radius 10 at 90°
        // around (0,0) gives (0,10).
        return new float[]{(float) (cx + radius * Math.cos(rad)), (float) (cy + radius * Math.sin(rad))};
    }

    /** The angle in degrees, seen from the origin, of the point {x, y}. */
    public static double getTanAngle(float[] point) {
        // atan2 takes y first and gives -180..180. Example: {0,10} gives 90.
        return Math.toDegrees(Math.atan2(point[1], point[0]));
    }

    public static int getTextWidth(Rect bounds, Paint paint, String text) {
        // bounds is overwritten on each call, so a reused Rect avoids allocating while drawing.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    public static int getTextHeight(Rect bounds, Paint paint, String text) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
