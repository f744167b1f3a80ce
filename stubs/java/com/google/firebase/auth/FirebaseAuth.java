// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not in a registry; a sign-in
// service is not rebuilt): signs in with the credentials of GoogleAuthProvider and
// PhoneAuthProvider, keeps the signed-in user in the app's preferences (as a real sign-in
// survives a restart) until signOut.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.standin.AppFiles;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FirebaseAuth {
    private static final String PREFS = "firebase_auth_standin";

    private final SharedPreferences prefs;

    private FirebaseAuth(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(AppFiles.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public FirebaseUser getCurrentUser() {
        String uid = prefs.getString("uid", null);
        if (uid == null) return null;
        return new FirebaseUser(uid, prefs.getString("name", null), prefs.getString("email", null),
                prefs.getString("phone", null));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        try {
            user = credential.resolve();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        prefs.edit()
                .putString("uid", user.uid)
                .putString("name", user.displayName)
                .putString("email", user.email)
                .putString("phone", user.phoneNumber)
                .apply();
        return Tasks.forResult(new AuthResult() {
        });
    }

    public void signOut() {
        prefs.edit().clear().apply();
    }

    /** A stable 28-character user id for a sign-in identity. */
    static String uidFor(String identity) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(identity.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
