package jsd.lib.utils;

import android.content.Context;

/**
 * dip to pixel conversion by the screen density.
 */
public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        // Both classes give the same pixels for the same dp.
        return DensityUtils.dp2px(context, dpValue);
    }
}
