package com.mirovan.studyhub.mpesa.client;

import com.google.gson.annotations.SerializedName;

/** The payment result handed to MpesaPaymentSuccess as JSON. */
public class PaymentResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
