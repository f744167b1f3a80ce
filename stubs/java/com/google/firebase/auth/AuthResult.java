// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth is not in a registry): the
// result type of a sign-in with the stand-in FirebaseAuth.
package com.google.firebase.auth;

public interface AuthResult {
}
