/*
 * Gson maps the answer of the follow, unfollow, toggle-follow and credit-download calls into a
 * boolean success, a message and an optional data object with the download results.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer of a follow change or of a download paid with credits. */
public class StudyListActionRP implements Serializable {

    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;
    @SerializedName("data") private Data data;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public Data getData() { return data; }

    public static class Data implements Serializable {
        @SerializedName("download_url") private String downloadUrl;
        /**
         * Integer rather than int, so an answer without these keys, such as a follow answer,
         * leaves null. That tells an absent value apart from 0 credits spent.
         */
        @SerializedName("credits_spent") private Integer creditsSpent;
        @SerializedName("new_balance") private Integer newBalance;

        public String getDownloadUrl() { return downloadUrl; }
        public Integer getCreditsSpent() { return creditsSpent; }
        public Integer getNewBalance() { return newBalance; }
    }
}
