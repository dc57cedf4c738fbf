// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// posts HttpParams to baseUrl + path with OkHttp 3 (form, or multipart when files are present),
// parses the {"code","message","data"} envelope with Gson into the listener's type argument, and
// answers on the main thread: code 1 -> onComplete, anything else -> onError. After either, the
// loading indicator of the top activity is dismissed.
package com.milatec.frame.web;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.FrameActivity;
import com.milatec.frame.web.modle.MilaTecResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiTool<T> {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();

    private static volatile String baseUrl = DEFAULT_BASE_URL;

    public ApiTool() {
    }

    /** Sets the server address every path is resolved against (a trailing '/' is added if missing). */
    public static void setBaseUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        url = url.trim();
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public void postApi(String path, HttpParams params, final ApiListener<? extends T> listener) {
        Request request;
        try {
            request = new Request.Builder().url(resolve(path)).post(buildBody(params)).build();
        } catch (IllegalArgumentException e) {
            deliverError(listener, "请求地址错误", null, null);
            return;
        }
        final Type type = responseType(listener);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, "网络连接失败，请稍后重试", call, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    ResponseBody rb = response.body();
                    body = rb == null ? "" : rb.string();
                } catch (IOException e) {
                    deliverError(listener, "网络连接失败，请稍后重试", call, response);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliverError(listener, "服务器错误(" + response.code() + ")", call, response);
                    return;
                }
                JsonObject envelope;
                try {
                    JsonElement root = JsonParser.parseString(body);
                    if (!root.isJsonObject()) {
                        throw new IllegalStateException("not an object");
                    }
                    envelope = root.getAsJsonObject();
                } catch (RuntimeException e) {
                    deliverError(listener, "数据解析失败", call, response);
                    return;
                }
                JsonElement code = envelope.get("code");
                JsonElement message = envelope.get("message");
                String msg = message == null || message.isJsonNull() ? null : message.getAsString();
                boolean ok = code != null && code.isJsonPrimitive() && "1".equals(code.getAsString());
                if (!ok) {
                    deliverError(listener, msg == null || msg.isEmpty() ? "请求失败" : msg, call, response);
                    return;
                }
                Object parsed;
                try {
                    parsed = GSON.fromJson(envelope, type);
                } catch (RuntimeException e) {
                    deliverError(listener, "数据解析失败", call, response);
                    return;
                }
                deliverSuccess(listener, parsed, call, response);
            }
        });
    }

    private static String resolve(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return baseUrl + path;
    }

    private static RequestBody buildBody(HttpParams params) {
        if (params == null || params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                    for (String v : e.getValue()) {
                        form.add(e.getKey(), v);
                    }
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), v);
            }
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File f : e.getValue()) {
                String mime = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = MediaType.parse(mime == null ? "application/octet-stream" : mime);
                multipart.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType, f));
            }
        }
        return multipart.build();
    }

    /** The type argument the listener's (anonymous) class gives ApiListener. */
    private static Type responseType(ApiListener<?> listener) {
        for (Class<?> c = listener.getClass(); c != null && c != ApiListener.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType && ((ParameterizedType) sup).getRawType() == ApiListener.class) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
                break;
            }
        }
        return MilaTecResponse.class;
    }

    private static void deliverSuccess(final ApiListener<?> listener, final Object parsed, final Call call, final Response response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    complete(listener, parsed, call, response);
                } finally {
                    dismissProgress();
                }
            }
        });
    }

    private static void deliverError(final ApiListener<?> listener, final String info, final Call call, final Response response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onError(info, call, response);
                } finally {
                    dismissProgress();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <R> void complete(ApiListener<R> listener, Object parsed, Call call, Response response) {
        listener.onComplete((R) parsed, call, response);
    }

    private static void dismissProgress() {
        Activity top = AppManager.getInstance().currentActivity();
        if (top instanceof FrameActivity) {
            ((FrameActivity) top).removeProgress();
        }
    }
}
