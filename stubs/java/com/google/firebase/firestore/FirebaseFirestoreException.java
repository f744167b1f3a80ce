// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore is not in
// a registry): why an operation of the local Firestore failed.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
