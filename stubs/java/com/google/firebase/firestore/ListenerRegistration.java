// Stand-in for com.google.firebase.firestore.ListenerRegistration (Cloud Firestore is not in a
// registry): a snapshot listener of the local Firestore, removable.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
