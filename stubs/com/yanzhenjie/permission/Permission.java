// Stand-in replacement for AndPermission (com.yanzhenjie.permission), written from the app's calls: the permission groups it asks for.
package com.yanzhenjie.permission;

import android.Manifest;

public final class Permission {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};
}
