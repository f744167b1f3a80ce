/*
 * Decides what a user may view and download in a study list. Two asynchronous server checks,
 * past-paper subscription and download eligibility, report through callback interfaces and fall
 * back to false on any error. Login state and user id come from the Method helper built in the
 * constructor. getMaxViewableFiles and getAccessMessage do no I/O: callers run the checks first,
 * then pass in the booleans they got. When the user is not logged in, either check calls back at
 * once, before the method returns; otherwise the callback runs later, when the request completes.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyListAccessManager {

    private static final String TAG = "StudyListAccessManager";

    // Constants
    public static final int MAX_FILES_NON_SUBSCRIBER = 5;
    /**
     * File count below which the ineligible-download message explains the study-list requirement.
     */
    public static final int MIN_FILES_TO_DOWNLOAD = 3;

    // Access levels
    public static final int ACCESS_FULL_VIEW = 1;
    public static final int ACCESS_LIMITED_VIEW = 2;
    public static final int ACCESS_DOWNLOAD = 3;

    private Activity context;
    private Method method;

    public StudyListAccessManager(Activity context) {
        this.context = context;
        this.method = new Method(context);
    }

    /**
     * Check if user is past paper subscriber
     */
    public void checkPastPaperSubscription(SubscriptionCallback callback) {
        // No request is sent for a logged-out user; the callback fires at once with false.
        if (!method.getIsLogin()) {
            callback.onResult(false);
            return;
        }

        API api = new API(context);
        JsonObject jsObj = (JsonObject) new Gson().toJsonTree(api);
        // The user id and device fields are added on top of the fields serialized from the API
        // object before the whole object is Base64-encoded.
        jsObj.addProperty("user_id", method.getUserId());
        jsObj.addProperty("device_type", "mobile");
        jsObj.addProperty("os_type", "android");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getMySubscriptionData(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For an unsuccessful HTTP response body() is null, so this throws, and the
                    // catch reports false.
                    String responseBody = response.body().string();
                    JSONObject mainJson = new JSONObject(responseBody);
                    // Expects a response shaped like {"EBOOK_APP": {"success": "1", ...}}; a
                    // missing object or key throws and also yields false.
                    JSONObject ebookJson = mainJson.getJSONObject("EBOOK_APP");
                    boolean isSubscribed = ebookJson.getString("success").equals("1");
                    callback.onResult(isSubscribed);
                } catch (Exception e) {
                    Log.e(TAG, "Error checking subscription", e);
                    callback.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Failed to check subscription", t);
                callback.onResult(false);
            }
        });
    }

    /**
     * Get maximum number of files user can view
     */
    public int getMaxViewableFiles(int fileCount, boolean isPastPaperSubscriber) {
        // Example: with 12 files a subscriber sees 12 and a non-subscriber sees 5; with 3 files
        // both see 3.
        if (isPastPaperSubscriber) {
            return fileCount; // Can view all files
        } else {
            return Math.min(fileCount, MAX_FILES_NON_SUBSCRIBER); // Only first 5
        }
    }

    /**
     * Check if user can download files
     * Required: login, then a server-side eligibility check on the user's study lists
     */
    public void checkDownloadEligibility(DownloadEligibilityCallback callback) {
        if (!method.getIsLogin()) {
            // Answers at once, without calling the server, when the user is not logged in.
            callback.onResult(false, "Please login to download files");
            return;
        }

        checkUserStudyListCount(callback);
    }

    /**
     * Asks the server whether the user has a study list with enough files to download
     */
    private void checkUserStudyListCount(DownloadEligibilityCallback callback) {
        // Only user_id is sent, and it is encoded with Method.createEncodedData instead of the
        // API-object-plus-Base64 path used for the subscription check.
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("user_id", method.getUserId());

        try {
            String encodedData = method.createEncodedData(jsObj);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<ResponseBody> call = apiService.checkDownloadEligibility(encodedData);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String responseBody = response.body().string();
                        JSONObject mainJson = new JSONObject(responseBody);
                        // getBoolean needs the "eligible" key; if it is missing an exception is
                        // thrown and the generic error message is returned.
                        boolean eligible = mainJson.getBoolean("eligible");
                        // Missing values default to 0 files and an empty message.
                        int studyListFileCount = mainJson.optInt("file_count", 0);
                        String message = mainJson.optString("message", "");

                        if (eligible) {
                            callback.onResult(true, "You can download files");
                        } else {
                            // Check how many files in study list
                            if (studyListFileCount < MIN_FILES_TO_DOWNLOAD) {
                                callback.onResult(false,
                                        "To download files, you must create a study list and upload at least " +
                                                MIN_FILES_TO_DOWNLOAD + " files. You currently have " +
                                                studyListFileCount + " files.");
                            } else {
                                callback.onResult(false, message);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error checking download eligibility", e);
                        callback.onResult(false, "Error checking download eligibility");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "Failed to check download eligibility", t);
                    callback.onResult(false, "Failed to check download eligibility");
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Error creating request", e);
            callback.onResult(false, "Error checking download eligibility");
        }
    }

    /**
     * Get access message for UI
     */
    public String getAccessMessage(boolean isPastPaperSubscriber, boolean canDownload) {
        // Chooses one of four fixed texts, one for each pairing of subscription and download
        // ability; the numbers in them come from the two limit constants.
        if (isPastPaperSubscriber && canDownload) {
            return "You have full access to view and download all files";
        } else if (isPastPaperSubscriber) {
            return "You can view all files. To download, create a study list with at least " +
                    MIN_FILES_TO_DOWNLOAD + " files";
        } else if (canDownload) {
            return "You can view up to " + MAX_FILES_NON_SUBSCRIBER + " files and download";
        } else {
            return "You can view up to " + MAX_FILES_NON_SUBSCRIBER +
                    " files. To download, create a study list with at least " +
                    MIN_FILES_TO_DOWNLOAD + " files";
        }
    }
    /**
     * Receives false for a logged-out user, for any request or parse error, and for a success
     * value other than "1".
     */
    public interface SubscriptionCallback {
        void onResult(boolean isSubscribed);
    }

    /**
     * The message is always user-facing text; it is empty only when an ineligible response reports
     * at least 3 files and carries no message.
     */
    public interface DownloadEligibilityCallback {
        void onResult(boolean eligible, String message);
    }
}
