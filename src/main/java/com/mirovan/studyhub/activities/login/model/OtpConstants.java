package com.mirovan.studyhub.activities.login.model;

/**
 * Constants for OTP broadcasting and event handling
 */
public class OtpConstants {
    // Broadcast actions
    public static final String ACTION_OTP_RECEIVED = "com.mirovan.studyhub.OTP_RECEIVED";
    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app process see these
     * actions.
     */
    public static final String ACTION_OTP_ERROR = "com.mirovan.studyhub.OTP_ERROR";

    // Extras
    public static final String EXTRA_OTP_CODE = "otp_code";
    public static final String EXTRA_OTP_SOURCE = "otp_source";
    public static final String EXTRA_ERROR_MESSAGE = "error_message";
}
