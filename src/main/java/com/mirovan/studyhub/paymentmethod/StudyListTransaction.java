/*
 * Reports completed StudyList payments to the backend and moves the user on once the server
 * accepts them. Both public methods follow the same sequence: show the shared progress dialog,
 * build a JSON body from the Gson-serialised API object plus their own fields, and send it via
 * ApiClient through API.toBase64. The reply is handled in an asynchronous Retrofit callback. A
 * successful subscription restarts the app at SplashActivity in a cleared task, while a successful
 * download returns RESULT_OK to the caller and finishes the activity. Failures and exceptions show
 * a toast and leave the activity open.
 */
package com.mirovan.studyhub.paymentmethod;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles StudyList transaction recording on the backend
 */
public class StudyListTransaction {

    private static final String TAG = "StudyListTransaction";
    /**
     * Host activity. It provides the context for resources, toasts and intents, and it is the one
     * finished with a result after a download.
     */
    private Activity activity;
    private Method method;
    /**
     * One progress dialog per instance, shared by both methods. The callbacks dismiss it only if
     * it is still showing.
     */
    private ProgressDialog pDialog;

    public StudyListTransaction(Activity activity) {
        this.activity = activity;
        this.method = new Method(activity);
        this.pDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
    }

    /**
     * Record StudyList subscription transaction
     *
     * @param planId         Subscription plan ID
     * @param userId         User ID
     * @param transactionId  Payment transaction ID
     * @param gateway        Payment gateway name
     */
    public void purchasedSubscription(String planId, String userId,
                                      String transactionId, String gateway) {
        // Unlike the other transaction classes, the dialog is never made non-cancellable here, so
        // the user may close it while the request runs. The isShowing checks in the callbacks
        // cover that case.
        pDialog.show();
        pDialog.setMessage(activity.getString(R.string.loading));

        Log.d(TAG, "Recording StudyList subscription transaction");
        Log.d(TAG, "Plan ID: " + planId);
        Log.d(TAG, "User ID: " + userId);
        Log.d(TAG, "Transaction ID: " + transactionId);
        Log.d(TAG, "Gateway: " + gateway);

        // The fields below are added to the same object as the serialised API fields, so any base
        // field with the same name is replaced.
        JsonObject jsObj = new Gson().toJsonTree(new API(activity)).getAsJsonObject();
        // ANDROID_ID identifies this device to the backend and is sent as device_id.
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        jsObj.addProperty("user_id", userId);
        jsObj.addProperty("plan_id", planId);
        jsObj.addProperty("payment_id", transactionId);
        jsObj.addProperty("payment_gateway", gateway);
        jsObj.addProperty("device_id", androidId);
        jsObj.addProperty("device_type", "mobile");
        jsObj.addProperty("os_type", "android");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The reply is a raw ResponseBody, so success depends only on the HTTP status and a
        // non-null body, not on what the body says.
        Call<ResponseBody> call = apiService.recordStudyListSubscription(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (pDialog.isShowing()) pDialog.dismiss();

                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The body string is read here for logging only. A ResponseBody can be
                        // consumed once, so any later use would need this string.
                        String responseString = response.body().string();
                        Log.d(TAG, "Subscription Response: " + responseString);

                        // Success - restart from the splash screen
                        android.content.Intent intentMain = new android.content.Intent(
                                activity, SplashActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops the whole back stack, including
                        // the payment screen, so the app starts again from the splash screen.
                        intentMain.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK |
                                android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intentMain);
                    } else {
                        // A non-2xx status or a missing body lands here. The activity stays open
                        // and nothing is retried.
                        Log.e(TAG, "Response not successful: " + response.code());
                        Toast.makeText(activity, "Transaction recording failed. Please contact support.",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Exceptions while the body is read, such as an IOException from string(),
                    // show their message in a short toast.
                    Log.e(TAG, "Error parsing response", e);
                    Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (pDialog.isShowing()) pDialog.dismiss();
                Log.e(TAG, "API call failed", t);
                // Connection and timeout errors show the Throwable's message directly to the user.
                Toast.makeText(activity, "Network error: " + t.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Record StudyList download transaction
     *
     * @param fileId         File ID
     * @param userId         User ID
     * @param transactionId  Payment transaction ID
     * @param gateway        Payment gateway name
     */
    public void purchasedDownload(String fileId, String userId,
                                  String transactionId, String gateway) {
        pDialog.show();
        pDialog.setMessage(activity.getString(R.string.loading));

        Log.d(TAG, "Recording StudyList download transaction");
        Log.d(TAG, "File ID: " + fileId);
        Log.d(TAG, "User ID: " + userId);
        Log.d(TAG, "Transaction ID: " + transactionId);
        Log.d(TAG, "Gateway: " + gateway);

        // Download requests carry transaction_id rather than payment_id and send no device fields,
        // unlike purchasedSubscription.
        JsonObject jsObj = new Gson().toJsonTree(new API(activity)).getAsJsonObject();

        jsObj.addProperty("user_id", userId);
        jsObj.addProperty("file_id", fileId);
        jsObj.addProperty("transaction_id", transactionId);
        jsObj.addProperty("payment_gateway", gateway);
        // Amount and currency are fixed strings, not taken from the arguments, so every download
        // record carries the same amount whatever the caller passes.
        jsObj.addProperty("amount", "50");
        jsObj.addProperty("currency", "KES");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.recordStudyListDownload(API.toBase64(jsObj.toString()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (pDialog.isShowing()) pDialog.dismiss();

                try {
                    // Same success rule as the subscription call: an HTTP success and a non-null
                    // body, without inspecting the content.
                    if (response.isSuccessful() && response.body() != null) {
                        String responseString = response.body().string();
                        Log.d(TAG, "Download Response: " + responseString);

                        Toast.makeText(activity, "Download unlocked successfully!",
                                Toast.LENGTH_LONG).show();

                        // Close payment activity and return success
                        activity.setResult(android.app.Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        Log.e(TAG, "Response not successful: " + response.code());
                        Toast.makeText(activity, "Transaction recording failed. Please contact support.",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing response", e);
                    Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (pDialog.isShowing()) pDialog.dismiss();
                Log.e(TAG, "API call failed", t);
                Toast.makeText(activity, "Network error: " + t.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        });
    }
}
