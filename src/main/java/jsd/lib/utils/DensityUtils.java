package jsd.lib.utils;

import android.content.Context;

/**
 * dp to pixel conversion by the screen density.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel. Example: 10dp at density 2.75 is
        // 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
