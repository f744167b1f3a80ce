// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth is not in a registry): the user
// signed in with the stand-in FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseUser {
    final String uid;
    final String displayName;
    final String email;
    final String phoneNumber;

    FirebaseUser(String uid, String displayName, String email, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
