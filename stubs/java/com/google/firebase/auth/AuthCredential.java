// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth is not in a registry): what a
// sign-in with the stand-in FirebaseAuth is checked against.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }

    /** The user this credential signs in, or an exception saying why it is refused. */
    abstract FirebaseUser resolve() throws Exception;
}
