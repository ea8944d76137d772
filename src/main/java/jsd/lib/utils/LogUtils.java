/*
 * Writes error-level logs under the tag "jsd".
 */
package jsd.lib.utils;

import android.util.Log;

/**
 * Log helpers with one fixed tag.
 */
public class LogUtils {
    private static final String TAG = "jsd";

    public static void e(String msg) {
        // String.valueOf turns a null message into "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void x(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
