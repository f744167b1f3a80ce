// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database is not in a
// registry): why a read of the local database failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
