// Stand-in replacement for okhttputils (com.zhy.http.okhttp), written from the app's calls: answer body as a string.
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    String parse(Response response) throws IOException {
        return response.body().string();
    }
}
