// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore is not in a
// registry): one collection of the local Firestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>(), new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        // Any slash is rejected here, whereas the real client accepts a relative path that ends at
        // a document.
        if (documentPath == null || documentPath.isEmpty() || documentPath.contains("/")) {
            throw new IllegalArgumentException("Invalid document id: " + documentPath);
        }
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }

    /** Stores the data as a new document with a generated 20-character id. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        DocumentReference doc = document(id.toString());
        try {
            firestore.write(doc.path, data, false);
            return Tasks.forResult(doc);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
