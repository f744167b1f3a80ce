// Stand-in for com.google.firebase.firestore.FieldValue (Cloud Firestore is not in a registry): a
// placeholder that the local Firestore (FirebaseFirestore) replaces with the write time.
package com.google.firebase.firestore;

public final class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    boolean isServerTimestamp() {
        return this == SERVER_TIMESTAMP;
    }
}
