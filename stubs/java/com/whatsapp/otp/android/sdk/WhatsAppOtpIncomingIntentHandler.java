// Stand-in for com.whatsapp.otp.android.sdk.WhatsAppOtpIncomingIntentHandler (WhatsApp's OTP
// autofill SDK, not in a registry). It reads the code that WhatsApp puts in the incoming intent
// and hands it to the caller, or reports why there is none.
package com.whatsapp.otp.android.sdk;

import android.content.Intent;

import com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class WhatsAppOtpIncomingIntentHandler {
    static final String EXTRA_CODE = "code";

    public void processOtpCode(Intent intent, Consumer<String> onCode,
                               BiConsumer<WhatsAppOtpError, Exception> onError) {
        if (intent == null) {
            onError.accept(WhatsAppOtpError.NULL_INTENT, new IllegalArgumentException("No intent"));
            return;
        }
        String code;
        try {
            code = intent.getStringExtra(EXTRA_CODE);
        } catch (RuntimeException e) {
            onError.accept(WhatsAppOtpError.INVALID_INTENT, e);
            return;
        }
        if (code == null || code.trim().isEmpty()) {
            onError.accept(WhatsAppOtpError.MISSING_CODE,
                    new IllegalArgumentException("The intent carries no OTP code"));
            return;
        }
        onCode.accept(code.trim());
    }
}
