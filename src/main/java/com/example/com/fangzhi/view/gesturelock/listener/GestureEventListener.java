/*
 * Callback interface with one method that receives a boolean gesture outcome.
 */
package com.example.com.fangzhi.view.gesturelock.listener;

public interface GestureEventListener {

    void onGestureEvent(boolean matched);
}
