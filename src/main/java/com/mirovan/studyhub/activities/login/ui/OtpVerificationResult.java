/*
 * Carries the outcome of an OTP verification: a Status, a message, optional user details and the
 * raw VerifyOtpResponse. Callers check isSuccess first, then isNewUser or isExistingUser, which
 * compare the userStatus text, to choose what happens next.
 */
package com.mirovan.studyhub.activities.login.ui;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.activities.login.api.VerifyOtpResponse;

/**
 * Represents the result of OTP verification.
 */
public class OtpVerificationResult {

    public enum Status {
        SUCCESS,
        FAILURE,
        NETWORK_ERROR,
        VALIDATION_ERROR,
        RATE_LIMITED
    }

    private final Status status;
    /**
     * These three are not final because only the seven-argument constructor assigns them; with the
     * other two constructors they stay null.
     */
    private  String email;
    private  Integer userId;
    private   String name;
    private final String message;
    /**
     * The annotation maps the JSON key user_status when Gson builds this object; the helper
     * methods below compare it against the exact lowercase strings "new" and "existing".
     */
    @SerializedName("user_status") // "new" or "existing"
    private final String userStatus;
    private final VerifyOtpResponse response; // Full response for accessing user data

    /**
     * Full constructor
     */
    public OtpVerificationResult(Status status, String message, String name, Integer userId,
                                 String email,String userStatus, VerifyOtpResponse response) {
        this.status = status;
        this.message = message;
        this.name = name;
        this.userId = userId;
        this.email = email;
        this.userStatus = userStatus;
        this.response = response;
    }


    /**
     * Minimal constructor for simple results
     */
    public OtpVerificationResult(Status status, String message) {
        // Delegates to the four-argument constructor, so userStatus and response are null, and
        // name, userId and email are never assigned.
        this(status, message, null, null);
    }

    /**
     * Constructor without name, user id and email
     */
    public OtpVerificationResult(Status status, String message, String userStatus, VerifyOtpResponse response) {
        // Name, userId and email are not set here, so their getters return null for results built
        // this way.
        this.status = status;
        this.message = message;
        this.userStatus = userStatus;
        this.response = response;
    }

    public String getEmail() {
        return email;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public VerifyOtpResponse getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isNewUser() {
        // The literal comes first so a null userStatus yields false instead of throwing; matching
        // is case-sensitive, so "New" also yields false.
        return "new".equals(userStatus);
    }

    public boolean isExistingUser() {
        return "existing".equals(userStatus);
    }

}
