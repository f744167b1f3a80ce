/*
 * Gson fills the payment-record answer shared by the transaction_add, ai_transaction_add and
 * transaction_rent_add endpoints: a success text and an EBOOK_APP list whose entries carry only a
 * msg.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Answer of a payment record (transaction_add and its AI and rent forms). */
public class PaymentSuccessRP implements Serializable {

    @SerializedName("success") private String success;
    @SerializedName("EBOOK_APP") private List<ItemSuccess> itemSuccesses;

    public String getSuccess() { return success; }
    public List<ItemSuccess> getItemSuccesses() { return itemSuccesses; }

    public static class ItemSuccess implements Serializable {
        @SerializedName("msg") private String msg;

        public String getMsg() { return msg; }
    }
}
