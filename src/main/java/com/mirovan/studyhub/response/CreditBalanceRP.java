/*
 * Gson parses the balance answer into a boolean success flag and a nested data object.
 * current_balance is an int, so a missing key reads as 0 and a missing data object as null.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

/** A user's study-credit balance. */
public class CreditBalanceRP {

    @SerializedName("success") private boolean success;
    @SerializedName("data") private Data data;

    public boolean isSuccess() { return success; }
    public Data getData() { return data; }

    public static class Data {
        @SerializedName("current_balance") private int currentBalance;

        public int getCurrentBalance() { return currentBalance; }
    }
}
