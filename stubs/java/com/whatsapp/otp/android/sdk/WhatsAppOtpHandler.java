// Stand-in for com.whatsapp.otp.android.sdk.WhatsAppOtpHandler (WhatsApp's OTP autofill SDK, not in
// a registry). It does what the login flow needs of it: it hands the request to the WhatsApp app
// as a broadcast (the "handshake"), carrying a PendingIntent that tells WhatsApp which app asks,
// so that WhatsApp can later deliver the code to that app (see WhatsAppOtpIncomingIntentHandler).
package com.whatsapp.otp.android.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class WhatsAppOtpHandler {
    static final String ACTION_OTP_REQUESTED = "com.whatsapp.otp.OTP_REQUESTED";
    static final String EXTRA_CALLER_INFO = "_ci_";
    private static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};

    public void sendOtpIntentToWhatsApp(Context context) {
        // The PendingIntent identifies the calling app to WhatsApp; it is never sent itself.
        PendingIntent callerInfo = PendingIntent.getActivity(context, 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        for (String pkg : WHATSAPP_PACKAGES) {
            Intent intent = new Intent(ACTION_OTP_REQUESTED);
            intent.setPackage(pkg);
            intent.putExtra(EXTRA_CALLER_INFO, callerInfo);
            context.sendBroadcast(intent);
        }
    }
}
