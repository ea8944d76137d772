// Stand-in replacement for okhttputils (com.zhy.http.okhttp), written from the app's calls: base of the callbacks.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Receives okhttp's answer off the main thread and hands the outcome to the main thread. */
public abstract class Callback<T> implements okhttp3.Callback {
    private static Handler main;
    private int lastPercent = -1;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Upload or download progress (0..1 of total bytes). */
    public void inProgress(float progress, long total, int id) {
    }

    /** Turns a 2xx answer into the result; runs off the main thread. */
    abstract T parse(Response response) throws IOException;

    static void post(Runnable r) {
        synchronized (Callback.class) {
            if (main == null) main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    /** Reports progress on the main thread, once per whole percent. */
    public final void progress(long done, long total) {
        // Only whole-percent changes reach inProgress here; the library reports every chunk.
        int percent = total > 0 ? (int) (done * 100 / total) : 0;
        if (percent == lastPercent) return;
        lastPercent = percent;
        float p = total > 0 ? done / (float) total : 0f;
        post(() -> inProgress(p, total, 0));
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        post(() -> onError(call, e, 0));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try (Response r = response) {
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.request().url());
            T result = parse(r);
            post(() -> onResponse(result, 0));
        } catch (Exception e) {
            post(() -> onError(call, e, 0));
        }
    }
}
