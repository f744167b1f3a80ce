// Stand-in for com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError (WhatsApp's OTP autofill SDK,
// not in a registry): why an incoming intent gave no code.
package com.whatsapp.otp.android.sdk.enums;

public enum WhatsAppOtpError {
    NULL_INTENT,
    INVALID_INTENT,
    MISSING_CODE
}
