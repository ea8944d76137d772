/*
 * Downloads a file at a URL over HTTP GET into the given directory and file name, forwarding the
 * library's error, completion and progress events to a DownLoadCallBack.
 */
package com.example.com.fangzhi.api;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import jsd.lib.http.DownLoadCallBack;

import okhttp3.Call;

public class DownLoadApi {
    public static void downLoad(final DownLoadCallBack callBack, Context context, String url, String filePath, String fileName) {
        // The request is tagged with the Context so OkHttpUtils can cancel it by that tag;
        // progress, total and id pass to the callback unchanged.
        OkHttpUtils.get().tag(context).url(url).build().execute(new FileCallBack(filePath, fileName) {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(File response, int id) {
                callBack.onResponse(response);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                callBack.inProgress(progress,total,id);
            }
        });
    }
}
