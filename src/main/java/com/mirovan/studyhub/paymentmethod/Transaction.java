/*
 * purchasedItem stores the payment reference and resets the success flag. It then posts the
 * Gson-serialised API object, plus the purchase and device fields, to transaction_add or
 * transaction_rent_add through API.toBase64. The Retrofit callback checks the HTTP status, then
 * for a null body, then the success field together with a non-empty item list, and returns early
 * from each failure branch. notifyPaymentSuccess and notifyPaymentFailure wrap UnifiedAppNotifier
 * so that a notifier error is only logged, and both take their reference from
 * getSafePaymentReference. Both callbacks close the progress dialog through safeDismissDialog
 * rather than dismissing it directly.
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
import com.mirovan.studyhub.util.UnifiedAppNotifier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records a plan or rental purchase on the backend, raises an app notification for the outcome,
 * and shows either a success dialog or an alert. Every exit path notifies exactly once and then
 * alerts the user, unless the success dialog itself cannot be shown.
 */
public class Transaction {

    private static final String TAG = "Transaction";

    private final Activity mContext;
    private final ProgressDialog pDialog;
    private final Method method;
    /**
     * Payment ID of the latest purchasedItem call, read later by the notifier helpers. A second
     * call on the same instance before the first reply arrives overwrites it.
     */
    private String currentPaymentReference;
    /**
     * Set once a success notification has been sent. It blocks a repeat success notice, and it
     * makes the catch block skip the failure path.
     */
    private boolean successNotificationSent = false;

    public Transaction(Activity context) {
        mContext = context;
        pDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        method = new Method(mContext);
    }

    /**
     * Same contract as AITransaction.purchasedItem, except that plans post to transaction_add. The
     * notifier state is reset first so each purchase starts unreported.
     */
    public void purchasedItem(String id, String userId,
                               String paymentId, String paymentGateway, boolean isRent) {
        currentPaymentReference = paymentId;
        successNotificationSent = false;
        pDialog.show();
        pDialog.setMessage(mContext.getResources().getString(R.string.loading));
        pDialog.setCancelable(false);
        // Log exact endpoint + all IDs before making the call
        String endPoint = isRent ? "transaction_rent_add" : "transaction_add";
        Log.d(TAG, "purchasedItem → endpoint=" + endPoint
                + " planId=" + id + " userId=" + userId
                + " paymentId=" + paymentId + " gateway=" + paymentGateway
                + " isRent=" + isRent);

        JsonObject jsObj = (JsonObject) new Gson().toJsonTree(new API(mContext));
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        jsObj.addProperty(isRent ? "rent_id" : "plan_id", id);
        jsObj.addProperty("user_id", userId);
        jsObj.addProperty("payment_id", paymentId);
        jsObj.addProperty("payment_gateway", paymentGateway);
        jsObj.addProperty("device_id", android_id);
        jsObj.addProperty("device_type", "mobile");
        jsObj.addProperty("os_type", "android");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<PaymentSuccessRP> userCall = apiService.getPaymentSuccessData(endPoint, API.toBase64(jsObj.toString()));
        userCall.enqueue(new Callback<PaymentSuccessRP>() {
            @Override
            public void onResponse(@NonNull Call<PaymentSuccessRP> call, @NonNull Response<PaymentSuccessRP> response) {
                safeDismissDialog();
                Log.d(TAG, "onResponse HTTP " + response.code());
                try {
                    // Non-2xx replies are handled in full here: the error body is logged, one
                    // failure notice is sent, the generic alert is shown, and the return skips the
                    // later checks.
                    if (!response.isSuccessful()) {
                        String errBody = "(null)";
                        try { if (response.errorBody() != null) errBody = response.errorBody().string(); } catch (Exception ignored) {}
                        Log.e(TAG, "HTTP " + response.code() + " error body: " + errBody);
                        String msg = mContext.getResources().getString(R.string.failed_try_again);
                        notifyPaymentFailure(msg);
                        method.alertBox(msg);
                        return;
                    }
                    PaymentSuccessRP paymentSuccessRP = response.body();
                    // body() is null when JSON deserialisation fails or server sends empty body
                    if (paymentSuccessRP == null) {
                        Log.e(TAG, "response.body() is null — HTTP " + response.code());
                        String msg = mContext.getResources().getString(R.string.failed_try_again);
                        notifyPaymentFailure(msg);
                        method.alertBox(msg);
                        return;
                    }
                    Log.d(TAG, "success=" + paymentSuccessRP.getSuccess()
                            + " items=" + (paymentSuccessRP.getItemSuccesses() != null ? paymentSuccessRP.getItemSuccesses().size() : 0));

                    // Null-safe success check + null/empty ItemSuccess list
                    if ("1".equals(paymentSuccessRP.getSuccess())
                            && paymentSuccessRP.getItemSuccesses() != null
                            && !paymentSuccessRP.getItemSuccesses().isEmpty()) {
                        String msg = paymentSuccessRP.getItemSuccesses().get(0).getMsg();
                        // Notifies before the dialog is shown, so the flag is already set if
                        // showSuccessDialog throws.
                        notifyPaymentSuccess(msg);
                        showSuccessDialog(msg);
                    } else {
                        // The server's first item message is preferred, and the generic string
                        // covers a missing or empty list.
                        String msg = (paymentSuccessRP.getItemSuccesses() != null && !paymentSuccessRP.getItemSuccesses().isEmpty())
                                ? paymentSuccessRP.getItemSuccesses().get(0).getMsg()
                                : mContext.getResources().getString(R.string.failed_try_again);
                        Log.e(TAG, "Transaction not successful: " + msg);
                        notifyPaymentFailure(msg);
                        method.alertBox(msg);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse parse error", e);
                    // An exception raised after notifyPaymentSuccess, such as one from
                    // showSuccessDialog, returns here with no failure notice and no alert.
                    if (successNotificationSent) return;
                    String msg = mContext.getResources().getString(R.string.failed_try_again);
                    notifyPaymentFailure(msg);
                    method.alertBox(msg);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentSuccessRP> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: network/timeout error", t);
                safeDismissDialog();
                String msg = mContext.getResources().getString(R.string.failed_try_again);
                notifyPaymentFailure(msg);
                method.alertBox(msg);
            }
        });
    }

    /**
     * Sends at most one success notification per purchasedItem call. Notifier exceptions are
     * logged and swallowed, so the success dialog still opens.
     */
    private void notifyPaymentSuccess(String msg) {
        if (successNotificationSent) return;
        successNotificationSent = true;
        try {
            UnifiedAppNotifier.notifyPaymentSuccess(mContext, getSafePaymentReference(), msg);
        } catch (Exception e) {
            Log.e(TAG, "notifyPaymentSuccess error", e);
        }
    }

    /**
     * Not guarded by the flag, so each failure branch sends its own notice. Notifier exceptions
     * are logged, so the alert that follows still shows.
     */
    private void notifyPaymentFailure(String msg) {
        try {
            UnifiedAppNotifier.notifyPaymentFailure(mContext, getSafePaymentReference(), msg);
        } catch (Exception e) {
            Log.e(TAG, "notifyPaymentFailure error", e);
        }
    }

    /**
     * Falls back to "payment_" plus the current epoch milliseconds when the reference is null or
     * blank, for example when paymentId is "  ". Each call produces a fresh fallback value.
     */
    private String getSafePaymentReference() {
        return (currentPaymentReference != null && !currentPaymentReference.trim().isEmpty())
                ? currentPaymentReference
                : "payment_" + System.currentTimeMillis();
    }

    // Guard against IllegalArgumentException when Activity is gone before the callback fires
    private void safeDismissDialog() {
        try {
            if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "safeDismissDialog error", e);
        }
    }

    /**
     * Same dialog as AITransaction.showSuccessDialog: non-cancellable and full width, with a home
     * button that restarts at SplashActivity in a cleared task.
     */
    public void showSuccessDialog(String msg) {
        final Dialog dialog = new Dialog(mContext, R.style.RoundedCornersDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_payment_success);
        dialog.setCancelable(false);

        if (method.isRtl()) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvSuccessMsg = dialog.findViewById(R.id.tvSuccessMsg);
        MaterialButton btnHome = dialog.findViewById(R.id.btnHome);

        tvSuccessMsg.setText(msg);
        // Since cancel is disabled, this button is the only way to close the dialog.
        btnHome.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intentMain = new Intent(mContext, SplashActivity.class);
            intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intentMain);
        });
        dialog.show();
    }
}
