/*
 * Gson fills the answer's "success" and "message" keys into these two fields, which are read only
 * through the getters.
 */
package com.mirovan.studyhub.activities.login.api;

import com.google.gson.annotations.SerializedName;

/** A plain success flag with a message (handle-device-change). */
public class LoginResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
