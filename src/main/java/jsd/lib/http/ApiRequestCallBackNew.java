/*
 * Callback for one HTTP request: onStart only stores the URL, onComplete prints the response JSON
 * under that URL or logs the exception, and subclasses must handle a ResultE.
 */
package jsd.lib.http;

import jsd.lib.utils.LogUtils;

public abstract class ApiRequestCallBackNew<T> {
    private String requestUrl = "";

    public void onStart(String url) {
        requestUrl = url;
    }

    public void onComplete(String jsonString, Exception e) {//结束回掉
        if (jsonString != null) {
            LogUtil.printJson("TAG", jsonString, requestUrl);
        } else {
            LogUtils.x(e);
        }
    }

    public void inProgress(float progress, long total, int id) {
    }

    public void onError(Exception e) {
    }

    public abstract void onResponseE(ResultE<T> result);
}
