/*
 * Listener for a file download: progress updates, a failure, or the finished File.
 */
package jsd.lib.http;

import java.io.File;

public interface DownLoadCallBack {
    void inProgress(float progress, long total, int id);
    void onError(Exception ex);
    void onResponse(File response);
}
