// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth is not in a registry):
// turns a Google ID token into a credential. The token is a JWT; the user's id, e-mail and name
// are read from its claims (sub, email, name). A token without claims signs in a user whose id is
// derived from the token.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.firebase.FirebaseException;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            FirebaseUser resolve() throws Exception {
                if (idToken == null || idToken.isEmpty()) {
                    throw new FirebaseException("A Google ID token is required to sign in.");
                }
                JSONObject claims = new JSONObject();
                String[] parts = idToken.split("\\.");
                if (parts.length == 3) {
                    try {
                        byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                        claims = new JSONObject(new String(json, StandardCharsets.UTF_8));
                    } catch (Exception ignored) {
                        // Not a JWT: the user id comes from the token itself.
                    }
                }
                String sub = claims.optString("sub", "");
                String uid = FirebaseAuth.uidFor("google:" + (sub.isEmpty() ? idToken : sub));
                String email = claims.optString("email", "");
                String name = claims.optString("name", "");
                return new FirebaseUser(uid, name.isEmpty() ? null : name, email.isEmpty() ? null : email, null);
            }
        };
    }
}
