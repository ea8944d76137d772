/*
 * Static helpers send HTTP requests through OkHttpUtils to fixed ports on one host, parse each
 * JSON reply with org.json and Gson into a Result or ResultE, and report back through the caller's
 * callback object. Each JSON request method follows the same order: build the request and tag it
 * with the Context, call onStart with a log URL, and enqueue the call. On failure the callback
 * gets onComplete and then onError. On a reply it gets onComplete before any parsing, and
 * onResponse or onResponseE after parsing. Most methods treat a 401 code with a stored token as a
 * session timeout: they show a toast and call AppContext.LoginOut. Every method declared to return
 * Result returns a local that stays null, so parsed data reaches callers only through the
 * callback.
 */
package com.example.com.fangzhi.api;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.example.com.fangzhi.appcontext.AppContext;
import com.example.com.fangzhi.bean.HomeNews;
import com.example.com.fangzhi.bean.ServiceBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.ApiRequestCallBackNew;
import jsd.lib.http.DownLoadCallBack;
import jsd.lib.http.Result;
import jsd.lib.http.ResultE;
import jsd.lib.utils.LogUtils;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two reply shapes are handled. PATH_URL endpoints answer with capitalized ErrorCode, Success, Msg
 * and Data (sometimes result). PATH_B endpoints and the version endpoint answer with lowercase
 * code, success, msg, data and rows.
 */
public class NetHelper {
    /**
     * HOST is read from the fangzhi.host system property when it is set, with a built-in fallback
     * otherwise. PATH_B adds port 60201 and serves the jwt-header methods postE, postOk, postX and
     * getE.
     */
    public static final String HOST = System.getProperty("fangzhi.host", "203.0.113.10"), PATH_B = "http://" + HOST + ":60201";
    /**
     * Base for the capitalized-field endpoints. Callers' url arguments are appended directly after
     * the port, so each must begin with its own path separator.
     */
    public static final String PATH_URL = "http://" + HOST + ":60200";
    /**
     * Read only by versionGet, whose replies use lowercase code, msg and data and a code of 2 for
     * the timeout toast.
     */
    private static final String PATH_URL_VERSION = "http://" + HOST + ":57899/system";

    /**
     * 通过Post方式请求网络，JSONOBject传输
     *
     * @param callBack      回调的监听
     * @param context       用户取消请求
     * @param url           请求的地址
     * @param jsonObject    json对象参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> post(final ApiRequestCallBack<T> callBack, final Context context, final String url, JSONObject jsonObject,
                                     final Type type, final boolean isLoadingShow) {
        // A raw-string POST: the JSON object's text becomes the whole request body, sent with a
        // JSON media type.
        PostStringBuilder builder = OkHttpUtils.postString();
        // Tagging with the Context lets every request started from one screen be cancelled
        // together through the library's tag-based cancellation.
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        // The Connection: close header asks the server to drop the socket after this reply instead
        // of keeping it open for reuse.
        builder.url(PATH_URL + url).addHeader("Connection", "close")
                .content(jsonObject.toString());
        // url2 is only for logging. It is the URL and the body text glued together, for example
        // .../path{"id":1}. It is passed to onStart and prefixed to parse-error log lines.
        final String url2 = PATH_URL + url + jsonObject.toString();
        // This local is never reassigned, so the method returns null. The Result the caller sees
        // is built inside onResponse and handed over through the callback.
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        // execute enqueues the call asynchronously, so this method returns before either callback
        // below has run.
        builder.build().execute(new StringCallback() {
            // Covers failures the library reports as errors. onComplete receives a null body with
            // the exception, then onError receives the same exception, so both paths end with one
            // onComplete call.
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                // onComplete fires with the raw body before parsing. It therefore still runs when
                // the parsing below throws and onResponse is never reached.
                callBack.onComplete(response, null);
                try {
                    // The raw Result type shadows the outer null local, which lets setData and
                    // setResult accept either a T or a List<T> from the branches below.
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt and getBoolean throw when ErrorCode or Success is missing or of the
                    // wrong kind. That jumps to the catch and skips onResponse entirely.
                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    boolean Success = jsonObject.getBoolean("Success");
                    // A 401 skips all payload parsing, yet onResponse below is still called with
                    // an empty Result whose msg, code and success were never set.
                    if (ErrorCode == 401) {
                        // 如果Token为空则是不需要进行刷新
                        if (!StringUtils.isBlank(AppContext.getToken()) && !AppContext.getToken().equals("null")) {
                            // The token test rejects both blank values and the literal text
                            // "null", so a 401 received while not logged in neither toasts nor
                            // logs out.
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                        }
                    } else {
                        // Msg is required on every non-401 reply. If it is absent, getString
                        // throws and the callback never gets onResponse.
                        String msg = jsonObject.getString("Msg");

                        // Data takes precedence over result: when a reply carries both keys, only
                        // Data is read.
                        if (jsonObject.has("Data")) {
                            // get returns the org.json value, and its runtime class chooses the
                            // branch. Gson then reparses that value's text with the caller's type.
                            Object el = jsonObject.get("Data");
                            String dataString = jsonObject.getString("Data");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                // The T and List<T> declarations matter only at compile time; Gson
                                // builds whatever type describes. A JSON array therefore needs a
                                // list type such as TypeToken<List<X>>().getType(), and a shape
                                // mismatch throws into the catch below.
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else {
                                // Scalars are stored as text. A JSON null Data becomes the string
                                // "null", because getString converts JSONObject.NULL with
                                // String.valueOf.
                                result.setData(dataString);
                            }
                        } else if (jsonObject.has("result")) {
                            Object el = jsonObject.get("result");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setResult(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setResult(fromJson);
                            }
                        } else {
                            // With neither key present, both payload fields are cleared so callers
                            // can test for null.
                            result.setData(null);
                            result.setResult(null);
                        }
                        // Msg, ErrorCode and Success are copied for every non-401 reply, whichever
                        // payload branch ran above.
                        result.setMsg(msg);
                        result.setErrorCode(ErrorCode);
                        result.setSuccess(Success);
                    }

                    callBack.onResponse(result);
                } catch (Exception e) {
                    // Every parse or conversion failure ends here. It is printed and logged with
                    // url2 as a prefix, and the caller hears nothing beyond the earlier
                    // onComplete.
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }
            }
        });

        return result;
    }


    /**
     * 通过Post方式请求网络，参数拼接在地址上
     *
     * @param callBack      回调的监听
     * @param context       用户取消请求
     * @param url           请求的地址
     * @param indexMap      参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> Postget(final ApiRequestCallBack<T> callBack, final Context context, final String url, Map<String, String> indexMap,
                                        final Type type, final boolean isLoadingShow) {
        // POST variant whose parameters travel in a URL-encoded query string instead of a JSON
        // body.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        // The body is Map.toString output such as {id=5}; the same pairs are also sent
        // percent-encoded in the query string built below.
        builder.addHeader("Connection", "close")
                .content(indexMap.toString());
        StringBuffer buffer = new StringBuffer();

        // Keys and values go through Uri.encode, and each pair ends with '&'. For id=5 and q="a b"
        // the buffer becomes id=5&q=a%20b& (pair order follows the map's iteration order).
        for (Map.Entry<String, String> entry : indexMap.entrySet()) {
            buffer.append(Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue()) + "&");
        }
        // substring drops the final '&', giving url?id=5&q=a%20b. An empty map leaves length 0,
        // and substring(0, -1) throws, so indexMap needs at least one entry.
        final String url2 = PATH_URL + url + "?" + buffer.toString().substring(0, buffer.toString().length() - 1);
        builder.url(url2);
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                // There is no 401 branch here: ErrorCode, Success and Msg are all required, and
                // every reply goes through the same parsing.
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);
                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    boolean Success = jsonObject.getBoolean("Success");
                    String msg = jsonObject.getString("Msg");

                    // No result fallback exists in this method; a body without Data clears both
                    // payload fields.
                    if (jsonObject.has("Data")) {
                        Object el = jsonObject.get("Data");
                        Gson gson = new Gson();
                        if (el instanceof JSONObject) {
                            T fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        } else if (el instanceof JSONArray) {
                            List<T> fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        } else {
                            result.setData(jsonObject.getString("Data"));
                        }
                    } else {
                        result.setData(null);
                        result.setResult(null);
                    }
                    result.setMsg(msg);
                    result.setErrorCode(ErrorCode);
                    result.setSuccess(Success);
                    callBack.onResponse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }
            }
        });

        return result;
    }

    /**
     * 通过Post方式请求网络，JsonArray传输
     *
     * @param callBack      回调的监听
     * @param context       把Context作为参数，用户取消请求
     * @param url           请求的地址
     * @param jsonArray     json数组参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> postArr(final ApiRequestCallBack<T> callBack, final Context context, final String url, JsonArray jsonArray,
                                        final Type type, final boolean isLoadingShow) {
        // Same flow as post, but the body is the text of a Gson JsonArray, so the request payload
        // is a top-level JSON array.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.url(PATH_URL + url).content(jsonArray.toString()).addHeader("Connection", "close");
        // The log string appends the array text, for example .../path[{"id":1}]. It is never sent
        // anywhere.
        final String url2 = PATH_URL + url + jsonArray.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);
                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    boolean Success = jsonObject.getBoolean("Success");
                    // Reply handling matches post, including the 401 logout, the required Msg on
                    // non-401 replies and the Data-before-result precedence.
                    if (ErrorCode == 401) {
                        // 如果Token为空则是不需要进行刷新
                        if (!StringUtils.isBlank(AppContext.getToken()) && !AppContext.getToken().equals("null")) {
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                        }
                    } else {
                        String msg = jsonObject.getString("Msg");

                        if (jsonObject.has("Data")) {
                            Object el = jsonObject.get("Data");
                            String dataString = jsonObject.getString("Data");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else {
                                // A scalar Data, or a JSON null, is stored as its text form, as in
                                // post.
                                result.setData(dataString);
                            }
                        } else if (jsonObject.has("result")) {
                            Object el = jsonObject.get("result");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setResult(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setResult(fromJson);
                            }
                        } else {
                            result.setData(null);
                            result.setResult(null);
                        }
                        result.setMsg(msg);
                        result.setErrorCode(ErrorCode);
                        result.setSuccess(Success);
                    }
                    // Reached for 401 replies too, with an empty Result, because the call sits
                    // outside the if/else.
                    callBack.onResponse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }
            }
        });

        return result;
    }

    /**
     * 通过Post方式请求网络具有Token认证，JSONObject传输
     *
     * @param callBack      回调的监听
     * @param context       （若是在Activity传this;若是在Dialog传getActivity()）
     * @param url           请求的地址
     * @param jsonObject    json对象参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> postHeaderToaken(final ApiRequestCallBack<T> callBack, final Context context, final String url,
                                                 JSONObject jsonObject, final Type type, final boolean isLoadingShow) {
        // POST carrying the stored token as a bearer Authorization header, with a JSON-object
        // body.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        // The token is read once while the request is built, so a token replaced after this point
        // does not affect the call.
        final String token = AppContext.getToken();
        // String concatenation gives "Bearer null" when no token is stored, and the header is
        // still sent.
        builder.addHeader("Authorization", "Bearer " + token);

        builder.addHeader("Connection", "close").url(PATH_URL + url).content(jsonObject.toString());
        final String url2 = PATH_URL + url + jsonObject.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);
                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    // Msg is read before the 401 test here. A 401 body lacking Msg therefore
                    // throws and skips onResponse, which post would not do.
                    String msg = jsonObject.getString("Msg");
                    boolean Success = jsonObject.getBoolean("Success");
                    if (ErrorCode == 401) {
                        // 如果Token为空则是不需要进行刷新
                        if (!StringUtils.isBlank(AppContext.getToken()) && !AppContext.getToken().equals("null")) {
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                        }
                    } else {

                        // Only Data is checked, so a result key in the reply is ignored; a scalar
                        // Data is kept as text.
                        if (jsonObject.has("Data")) {
                            Object el = jsonObject.get("Data");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else {
                                result.setData(jsonObject.getString("Data"));
                            }
                        } else {
                            result.setData(null);
                            result.setResult(null);
                        }
                        result.setMsg(msg);
                        result.setErrorCode(ErrorCode);
                        result.setSuccess(Success);
                    }
                    // Called after both the 401 branch and the parsed branch, so callers must
                    // check the error code themselves.
                    callBack.onResponse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }

            }
        });

        return result;
    }

    /**
     * 通过Post方式请求网络具有Token认证，JsonArray传输
     *
     * @param callBack      回调的监听
     * @param context       use this
     * @param url           请求的地址
     * @param jsonArray     json数组参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> postHeaderToakenArr(final ApiRequestCallBack<T> callBack, final Context context, final String url,
                                                    JsonArray jsonArray, final Type type, final boolean isLoadingShow) {
        // Combines postArr's JSON-array body with postHeaderToaken's bearer Authorization header.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        final String token = AppContext.getToken();
        builder.addHeader("Authorization", "Bearer " + token);

        builder.addHeader("Connection", "close").url(PATH_URL + url).content(jsonArray.toString());
        // The log string joins URL and array text; the token itself is not included in it.
        final String url2 = PATH_URL + url + jsonArray.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);
                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    boolean Success = jsonObject.getBoolean("Success");
                    if (ErrorCode == 401) {
                        // 如果Token为空则是不需要进行刷新
                        if (!StringUtils.isBlank(AppContext.getToken()) && !AppContext.getToken().equals("null")) {
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                        }
                    } else {
                        // Msg is read only for non-401 replies here, so a 401 body without Msg
                        // still reaches onResponse.
                        String msg = jsonObject.getString("Msg");
                        // Data-only parsing: no result fallback, and a missing Data clears both
                        // payload fields.
                        if (jsonObject.has("Data")) {
                            Object el = jsonObject.get("Data");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else {
                                result.setData(jsonObject.getString("Data"));
                            }
                        } else {
                            result.setData(null);
                            result.setResult(null);
                        }
                        result.setMsg(msg);
                        result.setErrorCode(ErrorCode);
                        result.setSuccess(Success);
                    }
                    callBack.onResponse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }
            }
        });

        return result;
    }


    /**
     * 通过Post方式请求网络，JSONOBject传输
     *
     * @param callBack      回调的监听
     * @param context       用户取消请求
     * @param url           请求的地址
     * @param jsonObject    json对象参数e
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> postE(final ApiRequestCallBackNew<T> callBack, final Context context, final String url, JSONObject jsonObject,
                                      final Type type, final boolean isLoadingShow) {
        // Targets the PATH_B port and authenticates with a jwt header instead of Authorization.
        // Replies use lowercase keys and are parsed into ResultE for onResponseE.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.url(PATH_B + url)
                .content(jsonObject.toString())
                .addHeader("Connection", "close")
                .addHeader("jwt", AppContext.getToken());
        final String url2 = PATH_B + url + jsonObject.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    // ResultE carries code and rows in addition to the fields Result uses here.
                    ResultE result = new ResultE<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // code is optional: the inner try swallows a missing or non-numeric code, and
                    // parsing continues with code unset.
                    try {
                        int code = jsonObject.getInt("code");
                        result.setCode(code);
                        // 如果Token为空则是不需要进行刷新
                        if (code == 401 && !StringUtils.isBlank(AppContext.getToken())
                                && !AppContext.getToken().equals("null")) {
                            // A 401 while a token is stored returns early, so onResponseE is never
                            // called. A 401 with no usable token falls through and is parsed like
                            // any other reply.
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                            return;// 下面不在进行
                        }
                    } catch (Exception e) {
                    }

                    // data takes precedence; rows is read only when data is absent.
                    if (jsonObject.has("data")) {
                        Object el = jsonObject.get("data");
                        String dataString = jsonObject.getString("data");
                        Gson gson = new Gson();
                        if (el instanceof JSONObject) {
                            T fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        } else if (el instanceof JSONArray) {
                            List<T> fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        } else {
                            result.setData(dataString);
                        }
                    } else if (jsonObject.has("rows")) {
                        String rows = jsonObject.getString("rows");
                        JsonParser jsonParser = new JsonParser();
                        // rows must be a JSON array. getAsJsonArray throws IllegalStateException
                        // for an object, and that lands in the outer catch.
                        JsonArray jsonArray = jsonParser.parse(rows).getAsJsonArray();
                        Gson gson = new Gson();
                        List<T> fromJson = new ArrayList<>();
                        // rows is the list itself, as getE and postOk read it
                        JsonElement convertedTypes = jsonArray;
                        // The list type is fixed to HomeNews, so rows always become HomeNews
                        // objects whatever type the caller passed. List<T> is only the declared
                        // type of the variable.
                        Type listType = new TypeToken<List<HomeNews>>() {
                        }.getType();

                        // 转换为list对象
                        fromJson = new Gson().fromJson(convertedTypes.toString(), listType);
                        // The converted list goes into rows, leaving data unset for this reply
                        // shape.
                        result.setRows(fromJson);
                    }

                    // success and msg are each optional. A missing key leaves its field unset
                    // instead of aborting the callback.
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        result.setSuccess(success);
                    } catch (Exception e) {
                    }
                    try {
                        String msg = jsonObject.getString("msg");
                        result.setMsg(msg);
                    } catch (Exception e) {
                    }
                    // Every reply except the early 401 return reaches onResponseE, even one that
                    // held none of the expected keys.
                    callBack.onResponseE(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }
            }
        });

        return result;
    }


    /**
     * 通过Post方式请求网络，JSONOBject传输
     *
     * @param callBack      回调的监听
     * @param context       用户取消请求
     * @param url           请求的地址
     * @param jsonObject    json对象参数 rows
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> postOk(final ApiRequestCallBackNew<T> callBack, final Context context, final String url, JSONObject jsonObject,
                                       final Type type, final boolean isLoadingShow) {
        // Sends the same request as postE. In the reply only rows is read, converted with the
        // caller's type, and any data key is ignored.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.url(PATH_B + url)
                .content(jsonObject.toString())
                .addHeader("Connection", "close")
                .addHeader("jwt", AppContext.getToken());
        final String url2 = PATH_B + url + jsonObject.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    ResultE result = new ResultE<>();
                    JSONObject jsonObject = new JSONObject(response);
                    try {
                        int code = jsonObject.getInt("code");
                        result.setCode(code);
                        // 如果Token为空则是不需要进行刷新
                        if (code == 401 && !StringUtils.isBlank(AppContext.getToken())
                                && !AppContext.getToken().equals("null")) {
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                            return;// 下面不在进行
                        }
                    } catch (Exception e) {
                    }

                    // An object rows becomes T, an array becomes whatever type describes, and a
                    // scalar is kept as its text.
                    if (jsonObject.has("rows")) {
                        Object el = jsonObject.get("rows");
                        String rowsString = jsonObject.getString("rows");
                        Gson gson = new Gson();
                        if (el instanceof JSONObject) {
                            T fromJson = gson.fromJson(el.toString(), type);
                            result.setRows(fromJson);
                        } else if (el instanceof JSONArray) {
                            List<T> fromJson = gson.fromJson(el.toString(), type);
                            result.setRows(fromJson);
                        } else {
                            // A JSON null rows is stored as the string "null", since getString
                            // converts it with String.valueOf.
                            result.setRows(rowsString);
                        }
                    }

                    try {
                        boolean success = jsonObject.getBoolean("success");
                        result.setSuccess(success);
                    } catch (Exception e) {
                    }
                    try {
                        String msg = jsonObject.getString("msg");
                        result.setMsg(msg);
                    } catch (Exception e) {
                    }
                    // Reached unless the 401 check returned early; code, success and msg may each
                    // be unset.
                    callBack.onResponseE(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }
            }
        });

        return result;
    }


    /**
     * 通过Post方式请求网络，JSONOBject传输
     *
     * @param callBack      回调的监听
     * @param context       用户取消请求
     * @param url           请求的地址
     * @param jsonObject    json对象参数
     * @param type          未使用
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> postX(final ApiRequestCallBackNew<T> callBack, final Context context, final String url, JSONObject jsonObject,
                                      final Type type, final boolean isLoadingShow) {
        // Sends the same jwt request as postE. The reply requires code and msg and maps rows into
        // the data field; success is never read.
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.tag(context);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.url(PATH_B + url)
                .content(jsonObject.toString())
                .addHeader("Connection", "close")
                .addHeader("jwt", AppContext.getToken());
        final String url2 = PATH_B + url + jsonObject.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    ResultE result = new ResultE<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // code is mandatory here, outside any inner try. A missing code aborts parsing
                    // and skips onResponseE.
                    int code = jsonObject.getInt("code");
                    // 如果Token为空则是不需要进行刷新
                    if (code == 401 && !StringUtils.isBlank(AppContext.getToken())
                            && !AppContext.getToken().equals("null")) {
                        Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                        AppContext.LoginOut(context);
                        return;// 下面不在进行
                    }

                    // msg is read after the 401 check, so a 401 without a usable token still needs
                    // msg in order to reach the callback.
                    String msg = jsonObject.getString("msg");
                    if (jsonObject.has("rows")) {
                        String rows = jsonObject.getString("rows");
                        JsonParser jsonParser = new JsonParser();
                        JsonArray jsonArray = jsonParser.parse(rows).getAsJsonArray();

                        // rows is the list itself, as getE and postOk read it
                        JsonElement convertedTypes = jsonArray;
                        // rows is always converted to a ServiceBean list and stored with setData,
                        // not setRows; the caller's type is not consulted.
                        Type listType = new TypeToken<List<ServiceBean>>() {
                        }.getType();

                        // 转换为list对象
                        List<T> fromJson = new Gson().fromJson(convertedTypes.toString(), listType);
                        result.setData(fromJson);
                    }
                    // msg and code are set for every reply that gets this far, whether or not rows
                    // was present.
                    result.setMsg(msg);
                    result.setCode(code);
                    callBack.onResponseE(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }
            }
        });

        return result;
    }


    /**
     * 通过Post方式上传文件，参数拼接在地址上
     *
     * @param callBack 回调的监听
     * @param url      请求的地址
     * @param context  （若是在Activity传this;若是在Dialog传getActivity()）
     * @param indexMap 参数
     * @param type     范型实体类转换
     * @param files    要上传的文件
     * @return
     */
    public static <T> Result<T> postFile(final ApiRequestCallBack<T> callBack, final String url, Context context, Map<String, String> indexMap,
                                         final Type type, List<File> files) {
        // Multipart form POST: PostFormBuilder builds the body from the file parts added below.
        PostFormBuilder builder = OkHttpUtils.post();
        builder.tag(context);
        // Unlike postOnlyFile, this upload sends no token header, only Connection: close.
        builder.addHeader("Connection", "close");
        StringBuffer buffer = new StringBuffer();

        for (Map.Entry<String, String> entry : indexMap.entrySet()) {
            buffer.append(Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue()) + "&");
        }
        // The trailing '&' is kept here, e.g. /upload?id=5&, and an empty map yields a URL ending
        // in '?'. The query string is the only place the map's values are sent.
        final String url2 = PATH_URL + url + "?" + buffer.toString();
        builder.url(url2);
        final Result<T> result = null;

        // Every file goes under the same form field name "file", with its own file name as the
        // part's file name. A null list adds no file parts.
        if (files != null)
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                builder.addFile("file", file.getName(), file);
            }
        // 请求开始
        callBack.onStart(url2);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            // Upload progress from the library is forwarded unchanged to the caller after the base
            // implementation runs.
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                callBack.inProgress(progress, total, id);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // Fields are read with capitalized keys, and all three are required; there is
                    // no 401 handling.
                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    String msg = jsonObject.getString("Msg");
                    boolean Success = jsonObject.getBoolean("Success");
                    if (jsonObject.has("Data")) {
                        Object el = jsonObject.get("Data");
                        Gson gson = new Gson();
                        // A scalar Data falls through both branches and leaves data unset, unlike
                        // post, which keeps it as text.
                        if (el instanceof JSONObject) {
                            T fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        } else if (el instanceof JSONArray) {
                            List<T> fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        }
                    } else {
                        result.setData(null);
                    }
                    result.setMsg(msg);
                    // ErrorCode is stored with setResultCode here rather than setErrorCode, so
                    // callers of the upload methods must read the matching field.
                    result.setResultCode(ErrorCode);
                    result.setSuccess(Success);
                    callBack.onResponse(result);
                } catch (Exception e) {
                    // Failures are logged through LogUtils.x without url2 and never reach
                    // onResponse.
                    LogUtils.x(e);
                }
            }
        });
        return result;

    }


    /**
     * 通过Post方式请求网络，只传Multipart流文件
     *
     * @param callBack 回调的监听
     * @param URL      请求的地址
     * @param context  （若是在Activity传this;若是在Dialog传getActivity()）
     * @param indexMap 要上传的文件，键为表单字段名
     * @param type     范型实体类转换
     * @return
     */
    public static <T> Result<T> postOnlyFile(final ApiRequestCallBack<T> callBack, final String URL, Context context, Map<String, File> indexMap,
                                             final Type type) {
        // Multipart POST whose only content is files; each map key becomes that file's form field
        // name.
        PostFormBuilder builder = OkHttpUtils.post();
        builder.tag(context);
        String url = PATH_URL + URL;
        String token = AppContext.getToken();
        // Bearer token as in postHeaderToaken, but without the Connection: close header the other
        // POSTs add.
        builder.addHeader("Authorization", "Bearer " + token).url(url);
        final Result<T> result = null;

        // A null map skips the loop. A null File value would throw on getName before the request
        // is sent.
        if (indexMap != null)
            for (Map.Entry<String, File> entry : indexMap.entrySet()) {
                String mapKey = entry.getKey();
                File file = entry.getValue();

                builder.addFile(mapKey, file.getName(), file);
            }
        // 请求开始
        callBack.onStart(url);
        // The URL handed to onStart just above is the bare URL, because this method builds no
        // query string.
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                callBack.inProgress(progress, total, id);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);
                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    String msg = jsonObject.getString("Msg");
                    boolean Success = jsonObject.getBoolean("Success");
                    if (jsonObject.has("Data")) {
                        Object el = jsonObject.get("Data");
                        Gson gson = new Gson();
                        if (el instanceof JSONObject) {
                            T fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        } else if (el instanceof JSONArray) {
                            List<T> fromJson = gson.fromJson(el.toString(), type);
                            result.setData(fromJson);
                        }
                    } else {
                        result.setData(null);
                    }
                    result.setMsg(msg);
                    // Like postFile, the code goes to setResultCode, and a scalar Data leaves data
                    // unset.
                    result.setResultCode(ErrorCode);
                    result.setSuccess(Success);
                    callBack.onResponse(result);
                } catch (Exception e) {
                    LogUtils.x(e);
                }
            }
        });
        return result;

    }


    /**
     * 通过Get方式请求更新版本
     *
     * @param callBack      回调的监听
     * @param context       把Context作为参数，用户取消请求
     * @param url           请求的地址
     * @param indexMap      参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> versionGet(final ApiRequestCallBack<T> callBack, final Context context, final String url, Map<String, String> indexMap,
                                           final Type type, boolean isLoadingShow) {

        // GET against the version port. addParams hands each pair to the library, which places
        // them in the query string of the request.
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(context);

        builder.url(PATH_URL_VERSION + url);
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> entry : indexMap.entrySet()) {
            String mapKey = entry.getKey();
            String mapValue = entry.getValue();
            builder.addParams(mapKey, mapValue);
            // The buffer only feeds the log URL: values are not encoded and a trailing '&'
            // remains, e.g. ?ver=3&.
            buffer.append(mapKey + "=" + mapValue + "&");
        }

        final String url2 = PATH_URL_VERSION + url + "?" + buffer.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);


        builder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);

                    // For code 2 only the timeout toast is shown: there is no logout and no
                    // onResponse call. Any other code is parsed and delivered.
                    int code = jsonObject.getInt("code");
                    if (code == 2) {
                        Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                    } else {

                        String msg = jsonObject.getString("msg");

                        // data before result. A scalar value in either leaves its field unset.
                        if (jsonObject.has("data")) {
                            Object el = jsonObject.get("data");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            }
                        } else if (jsonObject.has("result")) {
                            Object el = jsonObject.get("result");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setResult(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setResult(fromJson);
                            }
                        } else {
                            result.setData(null);
                        }

                        result.setMsg(msg);
                        // The lowercase code is stored with setResultCode; success is never set
                        // for this endpoint.
                        result.setResultCode(code);
                        callBack.onResponse(result);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }

            }
        });

        return result;
    }

    /**
     * 通过Get请求返回
     *
     * @param callBack      回调的监听
     * @param context       （若是在Activity传this;若是在Dialog传getActivity()）
     * @param url           请求的地址
     * @param indexMap      参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> get(final ApiRequestCallBack<T> callBack, final Context context, final String url, Map<String, String> indexMap,
                                    final Type type, boolean isLoadingShow) {
        // GET against PATH_URL with capitalized reply fields and the same 401 logout rule as post.
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(context);

        builder.url(PATH_URL + url).addHeader("Connection", "close");
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> entry : indexMap.entrySet()) {
            String mapKey = entry.getKey();
            String mapValue = entry.getValue();
            builder.addParams(mapKey, mapValue);
            buffer.append(mapKey + "=" + mapValue + "&");
        }

        // Logging-only string: values are unencoded and keep a trailing '&'.
        final String url2 = PATH_URL + url + "?" + buffer.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        builder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    Result result = new Result<>();
                    JSONObject jsonObject = new JSONObject(response);

                    int ErrorCode = jsonObject.getInt("ErrorCode");
                    boolean Success = jsonObject.getBoolean("Success");
                    // On 401, onResponse below still receives an empty Result, as in post.
                    if (ErrorCode == 401) {
                        // 如果Token为空则是不需要进行刷新
                        if (!StringUtils.isBlank(AppContext.getToken()) && !AppContext.getToken().equals("null")) {
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                        }
                    } else {

                        String msg = jsonObject.getString("Msg");

                        // Data-only parsing: a result key is ignored, and a scalar Data is kept as
                        // text.
                        if (jsonObject.has("Data")) {
                            Object el = jsonObject.get("Data");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else {
                                result.setData(jsonObject.getString("Data"));
                            }
                        } else {
                            result.setData(null);
                            result.setResult(null);
                        }

                        result.setMsg(msg);
                        result.setErrorCode(ErrorCode);
                        result.setSuccess(Success);
                    }
                    callBack.onResponse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }

            }
        });

        return result;
    }

    /**
     * 通过Get请求返回
     *
     * @param callBack      回调的监听
     * @param context       （若是在Activity传this;若是在Dialog传getActivity()）
     * @param url           请求的地址
     * @param indexMap      参数
     * @param type          范型实体类转换
     * @param isLoadingShow 未使用
     * @return
     */
    public static <T> Result<T> getE(final ApiRequestCallBackNew<T> callBack, final Context context, final String url, Map<String, String> indexMap,
                                     final Type type, boolean isLoadingShow) {
        // GET against PATH_B with the jwt header. Replies use lowercase code, msg, data and rows
        // and are delivered as ResultE.
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(context);

        builder.url(PATH_B + url)
                .addHeader("Connection", "close")
                .addHeader("jwt", AppContext.getToken());
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> entry : indexMap.entrySet()) {
            String mapKey = entry.getKey();
            String mapValue = entry.getValue();
            builder.addParams(mapKey, mapValue);
            buffer.append(mapKey + "=" + mapValue + "&");
        }

        final String url2 = PATH_B + url + "?" + buffer.toString();
        final Result<T> result = null;
        // 请求开始
        callBack.onStart(url2);

        builder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // 请求结束
                callBack.onComplete(null, e);
                // 请求错误
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                callBack.onComplete(response, null);
                try {
                    ResultE result = new ResultE<>();
                    JSONObject jsonObject = new JSONObject(response);

                    // code is required here; unlike postE there is no inner try around it, so a
                    // missing code skips onResponseE.
                    int code = jsonObject.getInt("code");
                    // A 401 still reaches onResponseE after the logout check, carrying only the
                    // code. postE, by contrast, returns early.
                    if (code == 401) {
                        // 如果Token为空则是不需要进行刷新
                        if (!StringUtils.isBlank(AppContext.getToken()) && !AppContext.getToken().equals("null")) {
                            Toast.makeText(context, "登录超时", Toast.LENGTH_SHORT).show();
                            AppContext.LoginOut(context);
                        }
                    } else {

                        String msg = jsonObject.getString("msg");

                        if (jsonObject.has("data")) {
                            Object el = jsonObject.get("data");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setData(fromJson);
                            }
                        } else if (jsonObject.has("rows")) {
                            Object el = jsonObject.get("rows");
                            Gson gson = new Gson();
                            if (el instanceof JSONObject) {
                                T fromJson = gson.fromJson(el.toString(), type);
                                result.setRows(fromJson);
                            } else if (el instanceof JSONArray) {
                                List<T> fromJson = gson.fromJson(el.toString(), type);
                                result.setRows(fromJson);
                            }
                        } else {
                            result.setData(null);
                        }
                        result.setMsg(msg);
                    }

                    // code is set on every path, including 401, so callers can test it even when
                    // msg and the payload are empty.
                    result.setCode(code);
                    callBack.onResponseE(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(url2 + e.getMessage());
                }

            }
        });

        return result;
    }

    /**
     * 下载
     *
     * @param callBack
     * @param context
     * @param url
     * @param destFileDir
     * @param fileName
     */
    public static void downLoad(final DownLoadCallBack callBack, final Context context,
                                String url, String destFileDir, String fileName) {
        // Streams a GET response to destFileDir/fileName through FileCallBack. The url is used as
        // given with no base path, and neither onStart nor onComplete is called.
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(context);
        builder.url(url);
        try {
            // The catch covers only building and enqueueing the call; network and write failures
            // arrive later through onError.
            builder.build().execute(
                    new FileCallBack(destFileDir, fileName) {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            callBack.onError(e);
                        }

                        // Receives the written File once the download finishes, and passes it to
                        // the caller unchanged.
                        @Override
                        public void onResponse(File response, int i) {
                            callBack.onResponse(response);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            // Download progress is passed straight through, without the base
                            // implementation call the upload methods make.
                            callBack.inProgress(progress, total, id);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the server for the resource and reports whether its Content-Length header is positive.
     * It performs a blocking request on the calling thread.
     */
    private static Boolean existHttpPath(Context context, String str) {
        try {
            Long fileSize = 0L;
            // URI.toASCIIString percent-encodes non-ASCII characters before URL parses the
            // address. A missing Content-Length makes parseLong(null) throw, which counts as not
            // found.
            fileSize = Long.parseLong(new URL(new URI(str).toASCIIString()).openConnection().getHeaderField("Content-Length"));
            if (fileSize > 0) {
                return true;
            } else {
                // A size of zero or below returns false without a toast; only an exception shows
                // the toast.
                return false;
            }
        } catch (Exception e) {
            // Any failure (a malformed address, a connection error or an unparsable header) shows
            // this toast and then falls through to return false.
            UiUtil.showToast(context, "文件不存在");
        }
        return false;
    }

}
