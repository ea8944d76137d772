// Stand-in replacement for okhttputils (com.zhy.http.okhttp), written from the app's calls: runs a built request on okhttp3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.OkHttpClient;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final OkHttpRequestBuilder<?> builder;

    RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** Sends the request in the background; the callback's methods run on the main thread. */
    public void execute(Callback<?> callback) {
        try {
            CLIENT.newCall(builder.request(callback)).enqueue(callback);
        } catch (RuntimeException e) { // a malformed url
            callback.onFailure(null, new IOException(e));
        }
    }
}
