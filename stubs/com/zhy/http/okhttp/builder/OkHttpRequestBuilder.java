// Stand-in replacement for okhttputils (com.zhy.http.okhttp), written from the app's calls: common part of the builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/** Every setter returns the concrete builder, so the app's calls chain in any order. */
public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {
    String url;
    Object tag;
    final Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B url(String url) {
        this.url = url;
        return self();
    }

    /** Kept as the okhttp request's tag. */
    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public B addHeader(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** The okhttp request; the callback receives upload progress where there is any. */
    abstract Request request(Callback<?> callback);

    Request.Builder base() {
        Request.Builder b = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            // Null values go out empty here; in the library okhttp throws on them.
            b.addHeader(h.getKey(), h.getValue() == null ? "" : h.getValue());
        }
        return b;
    }
}
