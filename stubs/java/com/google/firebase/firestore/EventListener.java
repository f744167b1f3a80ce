// Stand-in for com.google.firebase.firestore.EventListener (Cloud Firestore is not in a registry):
// receives each snapshot of a query of the local Firestore, on the main thread.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
