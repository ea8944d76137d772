// Stand-in replacement for okhttputils (com.zhy.http.okhttp), written from the app's calls: multipart POST of files, with upload progress.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    Request request(Callback<?> callback) {
        if (files.isEmpty()) {
            return base().post(new FormBody.Builder().build()).build();
        }
        MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] f : files) {
            String type = URLConnection.guessContentTypeFromName((String) f[1]);
            m.addFormDataPart((String) f[0], (String) f[1],
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), (File) f[2]));
        }
        return base().post(new Counting(m.build(), callback)).build();
    }

    /** Passes the body through and reports the bytes written so far. */
    private static class Counting extends RequestBody {
        private final RequestBody body;
        private final Callback<?> callback;

        Counting(RequestBody body, Callback<?> callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                long done;

                @Override
                public void write(Buffer source, long count) throws IOException {
                    super.write(source, count);
                    done += count;
                    callback.progress(done, total);
                }
            });
            body.writeTo(counted);
            counted.flush();
        }
    }
}
