// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database is not in a
// registry): a placeholder that the local database replaces with the write time in epoch ms.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
