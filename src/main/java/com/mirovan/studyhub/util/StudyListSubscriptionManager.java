/*
 * Decides whether the user has uploaded enough files to unlock downloads, and reports the verdict,
 * the upload count and the uploads still needed through DownloadEligibilityCallback.
 * checkDownloadEligibility answers from a count kept in private SharedPreferences while its
 * timestamp is under five minutes old. Otherwise it posts a Base64-encoded JSON request and caches
 * the returned count. A failed call, an unsuccessful status or a parse error falls back to the
 * stored count, however old. A reply without the EBOOK_APP object reports zero uploads instead.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyListSubscriptionManager {

    private static final String TAG = "StudyListSubManager";

    private static final String PREF_NAME = "studylist_subscription_prefs";

    private static final String KEY_UPLOAD_COUNT = "upload_count";
    private static final String KEY_LAST_CHECK = "last_check_time";
    private static final long CACHE_VALIDITY = 5 * 60 * 1000; // 5 minutes

    /**
     * Every path computes remaining as max(0, 3 - count), so 1 upload leaves 2 and 5 uploads leave
     * 0.
     */
    private static final int REQUIRED_UPLOADS = 3;

    private Context context;
    private SharedPreferences sharedPreferences;


    public interface DownloadEligibilityCallback {
        void onResult(boolean canDownload, int uploadCount, int remaining);
    }


    public StudyListSubscriptionManager(Context context) {
        this.context = context;
        this.sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }


    /**
     * Checks whether the user may download, using the cached upload count
     * while it is still valid and asking the server otherwise.
     */
    public void checkDownloadEligibility(DownloadEligibilityCallback callback) {

        // A fresh cache answers inline, before this method returns, so callers must handle the
        // callback firing both synchronously and after the network call.
        if (isCacheValid()) {

            int count = getCachedUploadCount();

            boolean canDownload = count >= REQUIRED_UPLOADS;
            int remaining = Math.max(0, REQUIRED_UPLOADS - count);

            Log.d(TAG, "Using cached data: " + count + " uploads");

            callback.onResult(canDownload, count, remaining);
            return;
        }

        // Both helpers take the context cast to Activity, so a stale cache requires the manager to
        // have been built with an Activity.
        Method method = new Method((Activity) context);

        API api = new API((Activity) context);

        JsonObject jsObj = new Gson()
                .toJsonTree(api)
                .getAsJsonObject();

        jsObj.addProperty("user_id",
                method.getUserId());

        ApiInterface apiService =
                ApiClient.getClient()
                        .create(ApiInterface.class);

        // The Gson-serialized API fields plus user_id are sent as one Base64 string rather than as
        // raw JSON.
        Call<ResponseBody> call =
                apiService.getUserUploadStats(
                        API.toBase64(jsObj.toString())
                );

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(
                    Call<ResponseBody> call,
                    Response<ResponseBody> response) {

                try {

                    if (response.isSuccessful()
                            && response.body() != null) {

                        // The body can be read only once, so the string is kept for both logging
                        // and parsing.
                        String res = response.body().string();

                        Log.d(TAG, "Server response: " + res);

                        JsonObject json =
                                JsonParser.parseString(res)
                                        .getAsJsonObject();

                        // This case reports (false, 0, 3) and neither writes nor reads the cache.
                        if (!json.has("EBOOK_APP")) {

                            Log.w(TAG, "Invalid response structure");

                            callback.onResult(false, 0, REQUIRED_UPLOADS);
                            return;
                        }

                        JsonObject data =
                                json.getAsJsonObject("EBOOK_APP");

                        // A missing field leaves 0, which is still cached below; a non-numeric
                        // value throws and reaches the catch fallback.
                        int count = 0;

                        if (data.has("total_files_uploaded")) {
                            count =
                                    data.get("total_files_uploaded").getAsInt();
                        }

                        // The count and the current time are stored together before the callback,
                        // so checks in the next five minutes reuse them.
                        Log.d(TAG,
                                "Upload count from server: " + count);

                        // ✅ Save cache
                        sharedPreferences.edit()
                                .putInt(KEY_UPLOAD_COUNT, count)
                                .putLong(KEY_LAST_CHECK, System.currentTimeMillis())
                                .apply();

                        boolean canDownload =
                                count >= REQUIRED_UPLOADS;

                        int remaining =
                                Math.max(0,
                                        REQUIRED_UPLOADS - count);

                        callback.onResult(
                                canDownload,
                                count,
                                remaining
                        );

                    } else {

                        Log.e(TAG,
                                "Response not successful: " + response.code());

                        // fallback to cache
                        useCachedValue(callback);
                    }

                } catch (Exception e) {

                    Log.e(TAG, "Error parsing response", e);

                    useCachedValue(callback);
                }
            }



            @Override
            public void onFailure(
                    Call<ResponseBody> call,
                    Throwable t) {

                Log.e(TAG, "API call failed", t);

                useCachedValue(callback);
            }
        });
    }


    /**
     * Fallback when the server can't be used
     */
    private void useCachedValue(DownloadEligibilityCallback callback) {

        // The age of the count is not checked here, so a stale value is reported, or 0 giving
        // (false, 0, 3) if nothing was ever stored.
        int count = getCachedUploadCount();

        boolean canDownload = count >= REQUIRED_UPLOADS;

        int remaining =
                Math.max(0, REQUIRED_UPLOADS - count);

        Log.d(TAG, "Using cached fallback: " + count + " uploads");

        callback.onResult(canDownload,
                count,
                remaining);
    }


    private boolean isCacheValid() {

        // With no stored time, last is 0 and the cache is invalid; a check 4 minutes ago gives
        // 240000 < 300000, so it is valid.
        long last =
                sharedPreferences.getLong(KEY_LAST_CHECK, 0);

        long now =
                System.currentTimeMillis();

        return (now - last) < CACHE_VALIDITY;
    }


    public int getCachedUploadCount() {

        return sharedPreferences
                .getInt(KEY_UPLOAD_COUNT, 0);
    }


    public boolean canDownloadCached() {

        return getCachedUploadCount()
                >= REQUIRED_UPLOADS;
    }


    public int getRequiredUploads() {

        return REQUIRED_UPLOADS;
    }


    /**
     * Only the timestamp is removed: the next check goes to the server, while the old count still
     * serves canDownloadCached and the fallback.
     */
    public void clearCache() {

        sharedPreferences.edit()
                .remove(KEY_LAST_CHECK)
                .apply();

        Log.d(TAG, "Cache cleared");
    }

}
