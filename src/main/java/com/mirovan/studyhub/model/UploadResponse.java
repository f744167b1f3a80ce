/*
 * Gson fills success and message. A missing success key reads as false, and a missing message as
 * null.
 */
package com.mirovan.studyhub.model;

import com.google.gson.annotations.SerializedName;

/** Answer of a material upload. */
public class UploadResponse {

    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
}
