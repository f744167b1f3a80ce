/*
 * Maps a verify-otp reply that Gson parses field by field with no custom adapter: a status code, a
 * success flag and an EBOOK_APP list of result entries.
 */
package com.mirovan.studyhub.activities.login.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyOtpResponse {
    @SerializedName("status_code")
    public int statusCode;

    /**
     * If the key is absent from the JSON, this list stays null rather than empty.
     */
    @SerializedName("EBOOK_APP")
    public List<EbookAppData> ebookApp;

    /**
     * Here success is an int, while each entry's success is a string; an absent key leaves it at
     * 0.
     */
    @SerializedName("success")
    public int success;

    public static class EbookAppData {
        @SerializedName("success")
        public String success;

        @SerializedName("msg")
        public String message;

        /**
         * The boxed fields in this class let an absent key stay null instead of becoming 0 or
         * false.
         */
        @SerializedName("user_id")
        public Integer userId;

        @SerializedName("user_status")
        public String userStatus;

        @SerializedName("user_image")
        public String userImage;

        @SerializedName("email")
        public String email;

        @SerializedName("plan_id")
        public Integer planId;

        @SerializedName("exp_date")
        public Long expDate;

        @SerializedName("name")
        public String name;

        @SerializedName("phone")
        public String phone;

        @SerializedName("attempts_remaining")
        public Integer attemptsRemaining;

        @SerializedName("locked_out")
        public Boolean lockedOut;

        @SerializedName("retry_after")
        public Integer retryAfter;

        @SerializedName("migration_completed")
        public Boolean migrationCompleted;
    }
}
