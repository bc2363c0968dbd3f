/*
 * Builds form or raw-file POST requests against one server address, sends them on a single shared
 * OkHttp client, and turns each answer into a call on a BaseUICallBack. The API classes call post
 * with a path and a map from params; post and upload both end in enqueue, which adds the saved
 * token and hands every outcome back to the main thread. An answer counts as success only when its
 * JSON code is 200 and it converts into the callback's class; otherwise the server's msg or a
 * fixed text is toasted. onFinish follows in every case.
 */
package com.evvaren.frulttree.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends every request of the app to the server and hands the parsed answer to a BaseUICallBack.
 * The server address is read in one place, getBaseUrl().
 */
public class HttpUtils {

    /**
     * One client serves all requests, so OkHttp pools and reuses its connections; connecting gives
     * up after 15 seconds, reading and writing after 30, and a timeout arrives through onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * One shared parser; each answer is first read as a loose JsonObject and converted to the
     * callback's class only after its code is checked.
     */
    private static final Gson gson = new Gson();
    /**
     * Bound to the main looper so that toasts and callbacks, which OkHttp would run on its own
     * threads, reach the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The server address, always ending with '/'.
     */
    public static String getBaseUrl() {
        // The JVM system property frulttree.server overrides the built-in default.
        String base = System.getProperty("frulttree.server", "http://203.0.113.10/");
        // The slash matters because every path is appended without a leading one, as in
        // "api/cart/addCart".
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * The absolute address of an image key: the key itself when it starts with "http", else the
     * key under the server address. An empty key gives null.
     */
    public static String url(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return key.startsWith("http") ? key : getBaseUrl() + key;
    }

    /**
     * Builds a form from name/value pairs: params("id", 1, "name", "a"). Null values are left out.
     */
    public static Map<String, String> params(Object... keyValues) {
        // LinkedHashMap keeps the fields in the order they were passed.
        Map<String, String> map = new LinkedHashMap<>();
        // Walks the arguments two at a time; with an odd count the last key has no value and is
        // dropped, so params("a", 1, "b") gives {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Numbers are boxed by varargs and are never null, so only null objects such as
            // Strings drop out; the value 2.5 is stored as "2.5".
            if (keyValues[i + 1] != null) {
                map.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        return map;
    }

    public static <T> void post(String path, Map<String, String> params, BaseUICallBack<T> callBack) {
        FormBody.Builder form = new FormBody.Builder();
        // A null map gives an empty form.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A map not built by params may still hold null values; these are sent as empty
                // fields.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(getBaseUrl() + path).post(form.build()), callBack);
    }

    /**
     * Uploads a file as raw bytes. The answer's data is the stored key, e.g. "upload/3.jpg".
     */
    public static void upload(File file, BaseUICallBack<BaseResponse> callBack) {
        // The file name travels as a query parameter because the body carries only the raw bytes.
        HttpUrl url = HttpUrl.get(getBaseUrl() + "api/file/upload").newBuilder()
                .addQueryParameter("name", file.getName())
                .build();
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        enqueue(new Request.Builder().url(url).post(body), callBack);
    }

    private static <T> void enqueue(Request.Builder builder, BaseUICallBack<T> callBack) {
        // The token is read on each request, so a login or logout takes effect on the next call;
        // with no token the header is left off.
        String token = AuthManager.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // finally makes sure onFinish is reached even if showing the toast throws.
                handler.post(() -> {
                    try {
                        ToastUtil.showShortToast("网络异常");
                    } finally {
                        callBack.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // These defaults stand for an unreadable answer; a code of -1 never equals 200, so
                // such an answer falls through to a toast.
                int code = -1;
                String msg = null;
                T result = null;
                // try-with-resources closes the body once it has been read, and also when parsing
                // throws.
                try (ResponseBody body = response.body()) {
                    // Gson returns null for an empty body, which leaves code at -1 and msg at
                    // null.
                    JsonObject json = gson.fromJson(body == null ? "" : body.string(), JsonObject.class);
                    if (json != null) {
                        code = getInt(json.get("code"));
                        JsonElement msgElement = json.get("msg");
                        msg = msgElement == null || msgElement.isJsonNull() ? null : msgElement.getAsString();
                        // The whole object is mapped onto the callback's class, code and msg
                        // included, for example {"code":200,"msg":"ok","data":...}.
                        if (code == 200) {
                            result = gson.fromJson(json, callBack.getClazz());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any read or parse failure, including a body that is not JSON, is reported
                    // with the fixed text instead of the server's message.
                    code = -1;
                    msg = "网络异常";
                }
                // The values are copied into final locals so the lambda that runs later on the
                // main thread can capture them.
                final int finalCode = code;
                final String finalMsg = msg;
                final T finalResult = result;
                handler.post(() -> {
                    try {
                        // A 200 whose conversion gives null still counts as a failure and is
                        // toasted.
                        if (finalCode == 200 && finalResult != null) {
                            callBack.success(finalResult);
                        } else if (!TextUtils.isEmpty(finalMsg)) {
                            // For example, {"code":500,"msg":"x"} shows x; when msg is empty or
                            // absent, the fixed text below is shown instead.
                            ToastUtil.showShortToast(finalMsg);
                        } else {
                            ToastUtil.showShortToast("网络异常");
                        }
                    } finally {
                        // Runs after success or the toast, even when success throws.
                        callBack.onFinish();
                    }
                });
            }
        });
    }

    /**
     * A missing, null or non-numeric code becomes -1, so a bad code never throws out of
     * onResponse; a string "200" still reads as 200 because Gson parses numeric strings.
     */
    private static int getInt(JsonElement element) {
        try {
            return element == null || element.isJsonNull() ? -1 : element.getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }
}
