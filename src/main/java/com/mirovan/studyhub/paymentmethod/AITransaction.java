/*
 * Records a paid AI plan or rental on the backend and shows the outcome. purchasedItem takes the
 * Gson-serialised API object, adds the purchase and device fields to it, and sends it through
 * ApiClient to one of two endpoints. The reply is handled asynchronously in a Retrofit callback.
 * The progress dialog built in the constructor is shown before the call, and both callback paths
 * dismiss it first. A reply whose success field is "1" opens showSuccessDialog, whose button
 * restarts the app at SplashActivity. Every other outcome ends in an alert from Method, including
 * an exception while the reply is read.
 */
package com.mirovan.studyhub.paymentmethod;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.response.PaymentSuccessRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AITransaction {

    private static final String TAG = "AITransaction";

    /**
     * Activity that serves as the context for resources, settings and intents. The callback later
     * dismisses and shows dialogs against it.
     */
    private Activity mContext;
    private ProgressDialog pDialog;
    private Method method;

    public AITransaction(Activity context) {
        mContext = context;
        // Built once per instance, so repeated purchasedItem calls reuse the same progress dialog.
        pDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        method = new Method(mContext);
    }

    /**
     * @param id             – plan or rent ID
     * @param userId         – user ID
     * @param paymentId      – transaction/payment reference ID
     * @param paymentGateway – gateway name
     * @param isRent         – true = POST to transaction_rent_add; false = ai_transaction_add (buy)
     */
    public void purchasedItem(String id, String userId,
                               String paymentId, String paymentGateway, boolean isRent) {
        // Made non-cancellable so the user cannot leave while the request is pending. Only the
        // callbacks dismiss it.
        pDialog.show();
        pDialog.setMessage(mContext.getResources().getString(R.string.loading));
        pDialog.setCancelable(false);

        // Rentals and AI plan purchases go to different endpoints
        String endPoint = isRent ? "transaction_rent_add" : "ai_transaction_add";
        Log.d(TAG, "purchasedItem → endpoint=" + endPoint
                + " planId=" + id + " userId=" + userId
                + " paymentId=" + paymentId + " gateway=" + paymentGateway
                + " isRent=" + isRent);

        // Serialising the API object gives the base fields of the request. The cast assumes the
        // result is a JSON object, and the purchase fields below are added on top of it.
        JsonObject jsObj = (JsonObject) new Gson().toJsonTree(new API(mContext));
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The ID key follows the endpoint, rent_id for rentals and plan_id for plans, so the one
        // id argument serves both.
        jsObj.addProperty(isRent ? "rent_id" : "plan_id", id);
        jsObj.addProperty("user_id", userId);
        jsObj.addProperty("payment_id", paymentId);
        jsObj.addProperty("payment_gateway", paymentGateway);
        jsObj.addProperty("device_id", android_id);
        jsObj.addProperty("device_type", "mobile");
        jsObj.addProperty("os_type", "android");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The endpoint name is passed as a parameter, and the JSON string goes through
        // API.toBase64 before it is sent. On Android, Retrofit delivers the callbacks on the main
        // thread, which is why they can touch dialogs directly.
        Call<PaymentSuccessRP> userCall = apiService.getPaymentSuccessData(endPoint, API.toBase64(jsObj.toString()));
        userCall.enqueue(new Callback<PaymentSuccessRP>() {
            @Override
            public void onResponse(@NonNull Call<PaymentSuccessRP> call, @NonNull Response<PaymentSuccessRP> response) {
                pDialog.dismiss();
                Log.d(TAG, "onResponse HTTP " + response.code());
                try {
                    // A non-2xx reply is only logged here. Retrofit leaves body() null in that
                    // case, so control falls through to the failure alert below.
                    if (!response.isSuccessful()) {
                        String errBody = "(null)";
                        try { if (response.errorBody() != null) errBody = response.errorBody().string(); } catch (Exception ignored) {}
                        Log.e(TAG, "HTTP " + response.code() + " error body: " + errBody);
                    }
                    PaymentSuccessRP paymentSuccessRP = response.body();
                    if (paymentSuccessRP == null) {
                        Log.e(TAG, "response.body() is null — HTTP " + response.code());
                    } else {
                        Log.d(TAG, "success=" + paymentSuccessRP.getSuccess()
                                + " items=" + (paymentSuccessRP.getItemSuccesses() != null ? paymentSuccessRP.getItemSuccesses().size() : 0));
                    }
                    // Success needs the literal string "1", and the message shown is the first
                    // ItemSuccess entry. Any exception while these fields are read is handled by
                    // the catch block, which shows the generic failure text.
                    if (paymentSuccessRP != null && paymentSuccessRP.getSuccess().equals("1")) {
                        showSuccessDialog(paymentSuccessRP.getItemSuccesses().get(0).getMsg());
                    } else {
                        // The server's first message is preferred. For example, a reply with
                        // success "0" and one item shows that item's msg, and a reply with no
                        // items uses failed_try_again.
                        String msg = (paymentSuccessRP != null && paymentSuccessRP.getItemSuccesses() != null && !paymentSuccessRP.getItemSuccesses().isEmpty())
                                ? paymentSuccessRP.getItemSuccesses().get(0).getMsg()
                                : mContext.getResources().getString(R.string.failed_try_again);
                        Log.e(TAG, "Transaction not successful: " + msg);
                        method.alertBox(msg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse parse error", e);
                    method.alertBox(mContext.getResources().getString(R.string.failed_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentSuccessRP> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: network/timeout error", t);
                // Network and timeout failures carry no server message, so the generic failure
                // text is shown.
                pDialog.dismiss();
                method.alertBox(mContext.getResources().getString(R.string.failed_try_again));
            }
        });
    }

    /**
     * Shows a non-cancellable, full-width success dialog. Its only way out is the home button,
     * which starts SplashActivity in a new, cleared task and discards the back stack.
     */
    public void showSuccessDialog(String msg) {
        final Dialog dialog = new Dialog(mContext, R.style.RoundedCornersDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_payment_success);
        dialog.setCancelable(false);

        // Mirrors the layout for right-to-left locales, as reported by Method.
        if (method.isRtl()) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // Sets the width after setContentView so the dialog spans the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvSuccessMsg = dialog.findViewById(R.id.tvSuccessMsg);
        MaterialButton btnHome = dialog.findViewById(R.id.btnHome);

        tvSuccessMsg.setText(msg);
        btnHome.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intentMain = new Intent(mContext, SplashActivity.class);
            intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intentMain);
        });
        dialog.show();
    }
}
