// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Auth is not in a registry; a
// sign-in service is not rebuilt). verifyPhoneNumber issues a random 6-digit code for the number,
// as Firebase's text messages carry it, and "sends" it the way an SMS would arrive on this
// machine: it is written to the log (tag PhoneAuth). The callbacks then get onCodeSent with a
// verification id; a PhoneAuthCredential made from that id signs in only with that code.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Issued> ISSUED = new ConcurrentHashMap<>();

    private static final class Issued {
        final String phone;
        final String code;
        final long expiresAt;

        Issued(String phone, String code, long expiresAt) {
            this.phone = phone;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private PhoneAuthProvider() {
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber.replaceAll("[\\s()-]", "");
        if (!phone.matches("\\+[1-9][0-9]{6,14}")) {
            FirebaseException e = new FirebaseException("The format of the phone number provided is incorrect.");
            main.post(() -> options.callbacks.onVerificationFailed(e));
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        // A new code for the number replaces the older ones.
        ISSUED.values().removeIf(i -> i.phone.equals(phone));
        ISSUED.put(verificationId, new Issued(phone, code, System.currentTimeMillis() + Math.max(options.timeoutMs, 60_000) * 5));
        Log.i("PhoneAuth", "SMS to " + phone + ": " + code + " is your verification code.");
        ForceResendingToken token = new ForceResendingToken(phone);
        main.post(() -> options.callbacks.onCodeSent(verificationId, token));
    }

    /** The phone number verified by this id and code, or null. A code is used up once it signs in. */
    static String phoneFor(String verificationId, String code) {
        if (verificationId == null || code == null) return null;
        Issued issued = ISSUED.get(verificationId);
        if (issued == null || System.currentTimeMillis() > issued.expiresAt || !issued.code.equals(code.trim())) return null;
        ISSUED.remove(verificationId);
        return issued.phone;
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken implements Parcelable {
        private final String phone;

        ForceResendingToken(String phone) {
            this.phone = phone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phone);
        }

        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel in) {
                return new ForceResendingToken(in.readString());
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };
    }
}
