/*
 * Static helpers that ask for runtime permission groups through AndPermission and pass the
 * library's result on to a PermissCallBack. Each method builds a request with with(context), names
 * one or more permission groups, attaches an anonymous PermissionListener and calls start(). The
 * methods differ only in the context type they accept (Fragment, Context or Activity) and in the
 * groups they request. Results arrive asynchronously through the callback rather than as return
 * values, and the lists from the library are forwarded as they are.
 */
package com.example.com.fangzhi.view.permiss;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class RequstPermissUitls {
    /**
     * 获取存储读写权限
     * */
    public static void getStoragePermission(Fragment context,PermissCallBack callBack){
        // The Fragment overload requests the storage group alone. callBack is only used inside the
        // listener, so a null callBack fails when a result arrives, not at the time of this call.
        AndPermission.with(context)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // No request code is chosen on the builder here, so requestCode is
                            // whatever the library supplies.
                            callBack.onSucceed( requestCode,grantPermissions);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        callBack.onFailed( requestCode,deniedPermissions);

                    }
                }).start();
    }
    /**
     * This Context overload requests the camera group as well as storage, so the lists handed to
     * callBack can hold names from both groups.
     */
    public static void getStoragePermission(Context context,PermissCallBack callBack){
        AndPermission.with(context)
                .permission(Permission.STORAGE, Permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        callBack.onSucceed( requestCode,grantPermissions);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        callBack.onFailed( requestCode,deniedPermissions);
                    }
                }).start();
    }

    /**
     * Storage and microphone are requested together in one request, so a single callback reports
     * on both groups.
     */
    public static void getStorageOrMicrophonePerMission(Activity context, PermissCallBack callBack){
        AndPermission.with(context)
                .permission(Permission.STORAGE, Permission.MICROPHONE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        callBack.onSucceed(requestCode,grantPermissions);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        callBack.onFailed(requestCode,deniedPermissions);

                    }
                }).start();
    }

    /***
     * 获取相机权限
     */
    public static void getCameraPermission(Fragment context, PermissCallBack callBack){
        // Requests the camera group alone for a Fragment; the results are forwarded unchanged, as
        // in the other helpers.
        AndPermission.with(context).permission(Permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        callBack.onSucceed(requestCode,grantPermissions);

                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        callBack.onFailed(requestCode,deniedPermissions);
                    }
                }).start();
    }
    /**
     * The Activity variant of the camera request; it is identical apart from the context type
     * passed to with().
     */
    public static void getCameraPermission(Activity context, PermissCallBack callBack){
        AndPermission.with(context).permission(Permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        callBack.onSucceed(requestCode,grantPermissions);

                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        callBack.onFailed(requestCode,deniedPermissions);
                    }
                }).start();
    }

}
