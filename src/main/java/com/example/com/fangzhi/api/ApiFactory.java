/*
 * Returns the Api used by callers: the Context overload checks network availability, and either
 * result stores the NetApi instance in the shared static field.
 */
package com.example.com.fangzhi.api;

import android.content.Context;

import jsd.lib.utils.NetworkUtils;

/**
 * 接口工厂类
 */
public class ApiFactory {
    public static Api api;

    public static Api getApi(boolean netWorkIsAvailable) {
        if (netWorkIsAvailable) {
            api = NetApi.getInstance();
        } else {
            api = NetApi.getInstance();
        }
        return api;
    }

    public static Api getApi(Context context) {
        return getApi(NetworkUtils.isNetworkAvailable(context));
    }
}
