package com.mirovan.studyhub.activities.login.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON calls of the sign-in service used by registration (universities list, register), under the same
 * base URL as RetrofitClient. Answers come back on the main thread; a non-2xx answer reports the
 * server's "message" (or its "error") through onError.
 */
public class ApiHelper {

    public interface ApiCallback {
        void onSuccess(JSONObject response);

        void onError(String error);
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static ApiHelper instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Call> calls = new ArrayList<>();

    private ApiHelper() {
    }

    public static synchronized ApiHelper getInstance(Context context) {
        if (instance == null) instance = new ApiHelper();
        return instance;
    }

    public void getUniversities(ApiCallback callback) {
        enqueue(new Request.Builder().url(url("universities")).get().build(), callback);
    }

    public void registerUser(JSONObject body, ApiCallback callback) {
        enqueue(new Request.Builder().url(url("register"))
                .post(RequestBody.create(body.toString(), JSON)).build(), callback);
    }

    public synchronized void cancelAllRequests() {
        for (Call call : calls) call.cancel();
        calls.clear();
    }

    private static String url(String path) {
        return RetrofitClient.BASE_URL + RetrofitClient.API_VERSION + path;
    }

    private synchronized void enqueue(Request request, ApiCallback callback) {
        Call call = client.newCall(request);
        calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(call);
                if (call.isCanceled()) return;
                mainHandler.post(() -> callback.onError("Network error: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                done(call);
                String text;
                try {
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    text = "";
                } finally {
                    response.close();
                }
                if (call.isCanceled()) return;
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException ignored) {
                }
                final JSONObject result = json;
                if (response.isSuccessful() && result != null) {
                    mainHandler.post(() -> callback.onSuccess(result));
                } else {
                    String message = result != null
                            ? result.optString("message", result.optString("error", "Server error: " + response.code()))
                            : "Server error: " + response.code();
                    mainHandler.post(() -> callback.onError(message));
                }
            }
        });
    }

    private synchronized void done(Call call) {
        calls.remove(call);
    }
}
