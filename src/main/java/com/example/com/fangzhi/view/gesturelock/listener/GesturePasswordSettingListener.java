/*
 * Callback interface: a boolean-returning hook given a length, plus success and failure
 * notifications.
 */
package com.example.com.fangzhi.view.gesturelock.listener;

public interface GesturePasswordSettingListener {

    boolean onFirstInputComplete(int len);

    void onSuccess();

    void onFail();

}
