/*
 * Holds a send-otp reply, filled in by OtpResponseDeserializer when parsed through
 * RetrofitClient's Gson, and turns nullable wire fields into plain answers. The server's success
 * key may be a WhatsApp result object or a boolean, so it lands in either success or
 * directSuccess, and isSuccess reads whichever one is set. Helpers supply defaults for absent
 * rate-limit data, pick a message to show, and read the status of the first WhatsApp message.
 */
package com.mirovan.studyhub.activities.login.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtpResponse {
    @SerializedName("message")
    public String message;

    @SerializedName("user_status")
    public String userStatus;

    @SerializedName("otp")
    public Integer otp;

    // Flag to track which method was used
    @SerializedName("method_used")
    public String methodUsed; // "whatsapp" or "sms"

    // Rate limiting information
    @SerializedName("rateLimited")
    public Boolean rateLimited;

    @SerializedName("retryAfter")
    public Integer retryAfter;

    // WhatsApp API response structure
    public SuccessData success;

    // Set when "success" arrives as a plain boolean
    public Boolean directSuccess;

    /**
     * The object form wins; with neither form set, the reply counts as a failure.
     */
    public boolean isSuccess() {
        if (success != null) {
            return success.success;
        }
        return directSuccess != null && directSuccess;
    }

    public boolean isRateLimited() {
        return rateLimited != null && rateLimited;
    }

    public int getRetryAfterSeconds() {
        // An absent retryAfter yields 60, so callers always get a wait time.
        return retryAfter != null ? retryAfter : 60; // Default to 60 seconds
    }

    public String getResponseMessage() {
        // An empty top-level message falls through to the nested success message, and then to a
        // fixed fallback.
        if (message != null && !message.isEmpty()) {
            return message;
        }
        if (success != null && success.message != null) {
            return success.message;
        }
        return "Unknown response.";
    }

    public boolean isWhatsAppResponse() {
        return "whatsapp".equalsIgnoreCase(methodUsed);
    }

    public boolean isSmsResponse() {
        return "sms".equalsIgnoreCase(methodUsed);
    }

    // Status of the first WhatsApp message, if any
    public String getWhatsAppMessageStatus() {
        // Only the first message's status is read; a missing level anywhere in the chain yields
        // null.
        if (success != null && success.data != null && success.data.messages != null && !success.data.messages.isEmpty()) {
            return success.data.messages.get(0).messageStatus;
        }
        return null;
    }

    public boolean isWhatsAppAccepted() {
        String status = getWhatsAppMessageStatus();
        // The match ignores case, so ACCEPTED also counts; a null status gives false.
        return status != null && status.equalsIgnoreCase("accepted");
    }

    public static class SuccessData {
        @SerializedName("message")
        public String message;

        @SerializedName("success")
        public boolean success;

        @SerializedName("data")
        public WhatsAppData data;
    }

    public static class WhatsAppData {
        @SerializedName("messaging_product")
        public String messagingProduct;

        @SerializedName("contacts")
        public List<Contact> contacts;

        @SerializedName("messages")
        public List<Message> messages;
    }

    public static class Contact {
        @SerializedName("wa_id")
        public String waId;

        @SerializedName("input")
        public String input;
    }

    public static class Message {
        @SerializedName("id")
        public String id;

        @SerializedName("message_status")
        public String messageStatus;
    }
}
