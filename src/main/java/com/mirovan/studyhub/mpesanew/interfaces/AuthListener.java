/*
 * Callback pair that reports authentication success, or failure as a code-message Pair.
 */
package com.mirovan.studyhub.mpesanew.interfaces;

import com.mirovan.studyhub.mpesanew.utils.Pair;

public interface AuthListener {
    void onAuthSuccess();

    void onAuthError(Pair<Integer, String> error);
}
