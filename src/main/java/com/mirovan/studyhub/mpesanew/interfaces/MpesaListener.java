/*
 * Callback for one payment request. Success passes the two request IDs and the customer message,
 * and failure passes a code-message Pair.
 */
package com.mirovan.studyhub.mpesanew.interfaces;

import com.mirovan.studyhub.mpesanew.utils.Pair;

public interface MpesaListener {
    void onMpesaSuccess(String merchantRequestId, String checkoutRequestId, String customerMessage);

    void onMpesaError(Pair<Integer, String> error);
}
