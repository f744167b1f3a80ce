// Stand-in for com.google.firebase.database.Exclude (Firebase Realtime Database is not in a
// registry): marks a field or getter that the local database (FirebaseDatabase) neither writes
// nor reads.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Exclude {
}
