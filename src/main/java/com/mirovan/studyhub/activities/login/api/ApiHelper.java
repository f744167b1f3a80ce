/*
 * Sends the registration HTTP calls through one shared OkHttp client and hands each answer to an
 * ApiCallback on the main thread. getUniversities and registerUser only build a request and pass
 * it to send. send records the Call in a list, enqueues it, and on completion removes it through
 * finish before the body is parsed as JSON. cancelAllRequests cancels every call still in that
 * list, and a call that ends by being cancelled posts nothing. send, finish and cancelAllRequests
 * synchronize on the one instance, so the list is changed by one thread at a time.
 */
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
 * Registration calls of the sign-in API (same base address as RetrofitClient). Answers come back
 * on the main thread as JSON; a failed call or a non-2xx answer gives onError with the server's
 * "message" when it sent one.
 */
public class ApiHelper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static ApiHelper instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Call> calls = new ArrayList<>();

    public interface ApiCallback {
        void onSuccess(JSONObject response);

        void onError(String error);
    }

    private ApiHelper() {
    }

    /**
     * The single instance is made on the first call and reused afterwards; the context argument is
     * not stored or read.
     */
    public static synchronized ApiHelper getInstance(Context context) {
        if (instance == null) instance = new ApiHelper();
        return instance;
    }

    public void getUniversities(ApiCallback callback) {
        send(new Request.Builder().url(url("universities")).get().build(), callback);
    }

    public void registerUser(JSONObject body, ApiCallback callback) {
        send(new Request.Builder().url(url("register"))
                .post(RequestBody.create(body.toString(), JSON)).build(), callback);
    }

    public synchronized void cancelAllRequests() {
        for (Call call : calls) call.cancel();
        calls.clear();
    }

    private static String url(String path) {
        return RetrofitClient.BASE_URL + RetrofitClient.API_VERSION + path;
    }

    /**
     * The call joins the list before it is enqueued, so cancelAllRequests can reach it even when
     * it has not started yet.
     */
    private synchronized void send(Request request, ApiCallback callback) {
        Call call = client.newCall(request);
        calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(c);
                // A cancelled call also ends here, so the isCanceled check keeps the callback from
                // running after cancelAllRequests.
                if (!c.isCanceled()) main.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                finish(c);
                // The body can be read only once; a missing or empty body gives an empty string,
                // which fails JSON parsing and leaves json null.
                String text = response.body() != null ? response.body().string() : "";
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    json = null;
                }
                JSONObject result = json;
                if (response.isSuccessful() && result != null) {
                    main.post(() -> callback.onSuccess(result));
                } else {
                    String message = result != null ? result.optString("message", "") : "";
                    // If a 500 answer is not JSON, or its "message" is blank, this gives "Server
                    // error (500)"; a 2xx answer that is not a JSON object also lands here, as
                    // "Server error (200)".
                    String error = message.isEmpty() ? "Server error (" + response.code() + ")" : message;
                    main.post(() -> callback.onError(error));
                }
            }
        });
    }

    private synchronized void finish(Call call) {
        calls.remove(call);
    }
}
