/*
 * Gson maps the answers of both voucher calls, redeem and history, into success and message texts
 * and an EBOOK_APP list of vouchers.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of the voucher requests: success, message and the user's redeemed vouchers. */
public class VoucherRP {

    @SerializedName("success") private String success;
    @SerializedName("message") private String message;
    @SerializedName("EBOOK_APP") private List<Voucher> vouchers;

    public String getSuccess() { return success; }
    public String getMessage() { return message; }
    public List<Voucher> getVouchers() { return vouchers; }

    /**
     * redeemed_at and valid_until stay raw text, so callers format or compare them themselves.
     * Only days_remaining is numeric: it is an int that reads 0 when the key is missing, which
     * cannot be told apart from a real 0.
     */
    public static class Voucher {
        @SerializedName("code") private String code;
        @SerializedName("type") private String type;
        @SerializedName("status") private String status;
        @SerializedName("redeemed_at") private String redeemedAt;
        @SerializedName("valid_until") private String validUntil;
        @SerializedName("days_remaining") private int daysRemaining;

        public String getCode() { return code; }
        public String getType() { return type; }
        public String getStatus() { return status; }
        public String getRedeemedAt() { return redeemedAt; }
        public String getValidUntil() { return validUntil; }
        public int getDaysRemaining() { return daysRemaining; }
    }
}
