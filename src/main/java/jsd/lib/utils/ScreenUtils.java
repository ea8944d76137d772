/*
 * Returns the display width in pixels for the current orientation.
 */
package jsd.lib.utils;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
