package jsd.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloads are saved: the app's external download folder, else its internal files folder.
 */
public class FileUtils {
    public static String getDownLoadPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // folder is used.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
