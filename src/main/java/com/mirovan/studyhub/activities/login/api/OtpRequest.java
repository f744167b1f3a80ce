/*
 * Request body for send-otp, which Gson serializes with the keys phone and method.
 */
package com.mirovan.studyhub.activities.login.api;

import com.google.gson.annotations.SerializedName;

public class OtpRequest {
    @SerializedName("phone")
    private String phoneNumber;

    @SerializedName("method")
    private String deliveryMethod; // "whatsapp" or "sms"

    public OtpRequest(String phoneNumber, String deliveryMethod) {
        this.phoneNumber = phoneNumber;
        // A null method defaults to whatsapp, and any other value is lower-cased, so "SMS" is sent
        // as sms.
        this.deliveryMethod = deliveryMethod != null ? deliveryMethod.toLowerCase() : "whatsapp";
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }
}
