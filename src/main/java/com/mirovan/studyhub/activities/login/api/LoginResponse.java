package com.mirovan.studyhub.activities.login.api;

import com.google.gson.annotations.SerializedName;

/** Answer of the sign-in service's plain actions (handle-device-change): success flag and message. */
public class LoginResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
}
