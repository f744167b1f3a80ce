// Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase Auth is not in a registry):
// a verification id with the code the user typed; it signs in only when the code is the one that
// PhoneAuthProvider.verifyPhoneNumber issued for that id.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    FirebaseUser resolve() throws Exception {
        String phone = PhoneAuthProvider.phoneFor(verificationId, smsCode);
        if (phone == null) {
            throw new FirebaseException("The verification code is invalid or has expired.");
        }
        return new FirebaseUser(FirebaseAuth.uidFor("phone:" + phone), null, null, phone);
    }
}
