package com.mirovan.studyhub.util;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

/**
 * Base of every request: serialised with Gson into a JsonObject, given the call's own properties,
 * then sent Base64-encoded (toBase64) in the single form field "data".
 */
public class API {

    @SerializedName("package_name")
    private final String packageName;

    @SerializedName("salt")
    private final String salt;

    public API(Activity activity) {
        this.packageName = activity != null ? activity.getPackageName() : "";
        this.salt = String.valueOf(System.currentTimeMillis());
    }

    /** Base64 (no line breaks) of the UTF-8 JSON text. */
    public static String toBase64(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Body of the feedback request. */
    public static class Feedback {
        @SerializedName("email")
        private final String email;
        @SerializedName("feedback")
        private final String feedback;
        @SerializedName("rating")
        private final float rating;

        public Feedback(String email, String feedback, float rating) {
            this.email = email;
            this.feedback = feedback;
            this.rating = rating;
        }
    }
}
