/*
 * Application base that, in onCreate, takes the ActivityManager from getScreenManager() and hands
 * it to activities through getActivityManager(), which returns null until onCreate has run.
 */
package jsd.lib.base;

import android.app.Application;

import jsd.lib.manager.ActivityManager;

/**
 * Application基类
 */
public class BaseApplication extends Application {
    protected ActivityManager mAtyMagr = null;

    /**
     * 应用程序入口
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化Activity栈管理
        mAtyMagr = ActivityManager.getScreenManager();

    }

    /**
     * 获取Activity管理
     *
     * @return
     */
    public ActivityManager getActivityManager() {
        return mAtyMagr;
    }
}
