/*
 * Interface that receives a permission request's outcome: its request code with the granted or
 * denied permission names.
 */
package com.example.com.fangzhi.view.permiss;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissCallBack {
    void onSucceed(int requestCode,@NonNull List<String> grantPermissions);
    void onFailed(int requestCode,@NonNull List<String> deniedPermissions);

}
