package com.mirovan.studyhub.activities.login.receiver;

import static com.mirovan.studyhub.activities.login.model.OtpConstants.ACTION_OTP_ERROR;
import static com.mirovan.studyhub.activities.login.model.OtpConstants.ACTION_OTP_RECEIVED;
import static com.mirovan.studyhub.activities.login.model.OtpConstants.EXTRA_ERROR_MESSAGE;
import static com.mirovan.studyhub.activities.login.model.OtpConstants.EXTRA_OTP_CODE;
import static com.mirovan.studyhub.activities.login.model.OtpConstants.EXTRA_OTP_SOURCE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mirovan.studyhub.activities.login.ui.VerificationActivity;
import com.whatsapp.otp.android.sdk.WhatsAppOtpIncomingIntentHandler;
import com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError;

/**
 * Broadcast receiver for handling OTP codes from WhatsApp
 * Uses WhatsApp OTP Auto-Fill SDK for automatic code detection
 */
public class OtpCodeReceiver extends BroadcastReceiver {

    private static final String TAG = "OtpCodeReceiver";

    /**
     * Creates a fresh SDK handler per broadcast and forwards either the code or the error.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: OTP broadcast received");

        WhatsAppOtpIncomingIntentHandler whatsAppOtpIncomingIntentHandler = new WhatsAppOtpIncomingIntentHandler();

        whatsAppOtpIncomingIntentHandler.processOtpCode(intent,
                code -> {
                    handleOtpCodeReceived(context, code);
                },
                (error, exception) -> {
                    handleOtpError(context, error, exception);
                });
    }

    /**
     * Handle successful OTP code reception
     */
    private void handleOtpCodeReceived(Context context, String code) {
        Log.d(TAG, "handleOtpCodeReceived: OTP code received: " + maskOtpForLog(code));

        // Broadcast the OTP code to any listening activities
        Intent otpIntent = new Intent(ACTION_OTP_RECEIVED);
        otpIntent.putExtra(EXTRA_OTP_CODE, code);
        otpIntent.putExtra(EXTRA_OTP_SOURCE, "whatsapp");
        // Sent first, so listening screens get the code even if the activity start below fails.
        LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);

        // If VerificationActivity is not in foreground, start it with the OTP
        Intent activityIntent = new Intent(context, VerificationActivity.class);
        activityIntent.putExtra(EXTRA_OTP_CODE, code);
        // "auto_fill" is a plain literal, not in OtpConstants, so the activity must read the same
        // key.
        activityIntent.putExtra("auto_fill", true);
        // CLEAR_TOP with SINGLE_TOP reuses an existing VerificationActivity through onNewIntent
        // instead of stacking a new one.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(activityIntent);
        } catch (Exception e) {
            // A failed start is only logged. The code has still arrived through the local
            // broadcast.
            Log.w(TAG, "Could not start VerificationActivity directly: " + e.getMessage());
            // Activity might already be in the back stack or context doesn't allow this
        }
    }

    /**
     * Handle OTP reception error
     */
    private void handleOtpError(Context context, WhatsAppOtpError error, Exception exception) {
        Log.e(TAG, "handleOtpError: " + error, exception);

        // Broadcast error to activities
        Intent errorIntent = new Intent(ACTION_OTP_ERROR);
        // The extra holds the WhatsAppOtpError enum as a Serializable, not a text message.
        errorIntent.putExtra(EXTRA_ERROR_MESSAGE, error);
        LocalBroadcastManager.getInstance(context).sendBroadcast(errorIntent);
    }

    /**
     * Validate the OTP code format
     */
    private boolean validateCode(String code) {
        if (code == null || code.trim().isEmpty()) {
            return false;
        }

        // Remove any non-digit characters for validation
        String cleanCode = code.replaceAll("[^0-9]", "");

        // Accept codes of 4 to 8 digits
        return cleanCode.length() >= 4 && cleanCode.length() <= 8;
    }

    /**
     * Mask OTP for secure logging
     */
    private String maskOtpForLog(String otp) {
        // Codes of two characters or fewer are fully hidden. "123456" logs as "1***6".
        if (otp == null || otp.length() <= 2) {
            return "***";
        }
        return otp.charAt(0) + "***" + otp.charAt(otp.length() - 1);
    }
}
