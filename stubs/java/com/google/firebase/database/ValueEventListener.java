// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database is not
// in a registry): receives the value read from the local database, on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
