package com.example.com.fangzhi.uitil;

import android.content.Context;

import java.io.File;

/**获取应用内部存储目录下的jpg文件
 */
public class FileUtil {
    public static File getSaveFile(Context context,String name) {
        return new File(context.getFilesDir(), name+".jpg");
    }
}
