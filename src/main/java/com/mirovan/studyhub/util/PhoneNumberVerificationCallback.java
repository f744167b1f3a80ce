/*
 * Shows short toasts for a Context and formats a resend countdown; elapsedCountDownTimer takes
 * seconds, and any '.' separator in the DateUtils output becomes ':'.
 */
package com.mirovan.studyhub.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.Toast;

public class PhoneNumberVerificationCallback {
    private final Context context;

    public PhoneNumberVerificationCallback(Context context) {
        this.context = context;
    }
    public void onToast(String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    public String elapsedCountDownTimer(long time){
        return "Code verification resend in... "+ DateUtils.formatElapsedTime(time).replace(".",":");
    }
}
