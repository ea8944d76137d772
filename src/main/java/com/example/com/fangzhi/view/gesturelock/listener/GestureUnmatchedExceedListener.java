/*
 * Callback interface with a single no-argument notification about an exceeded boundary.
 */
package com.example.com.fangzhi.view.gesturelock.listener;

public interface GestureUnmatchedExceedListener {

    void onUnmatchedExceedBoundary();
}
