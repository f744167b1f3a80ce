// Stand-in for com.google.firebase.auth.PhoneAuthOptions (Firebase Auth is not in a registry): the
// settings of one PhoneAuthProvider.verifyPhoneNumber request.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final String phoneNumber;
    final long timeoutMs;
    final Activity activity;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    final PhoneAuthProvider.ForceResendingToken token;

    private PhoneAuthOptions(Builder b) {
        phoneNumber = b.phoneNumber;
        timeoutMs = b.timeoutMs;
        activity = b.activity;
        callbacks = b.callbacks;
        token = b.token;
    }

    /**
     * The auth argument is ignored here; in Firebase the builder belongs to that FirebaseAuth
     * instance.
     */
    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder();
    }

    public static class Builder {
        private String phoneNumber;
        private long timeoutMs = TimeUnit.SECONDS.toMillis(60);
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
        private PhoneAuthProvider.ForceResendingToken token;

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.timeoutMs = unit.toMillis(timeout);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            this.token = token;
            return this;
        }

        /**
         * Unlike Firebase, build accepts any timeout; Firebase rejects one over 120 seconds.
         */
        public PhoneAuthOptions build() {
            if (phoneNumber == null || callbacks == null) {
                throw new IllegalArgumentException("A phone number and callbacks are required.");
            }
            return new PhoneAuthOptions(this);
        }
    }
}
