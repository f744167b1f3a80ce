// Stand-in for com.google.firebase.firestore.WriteBatch (Cloud Firestore is not in a registry):
// field updates of the local Firestore applied together on commit, or none when a document is
// missing.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Object[]> updates = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch update(DocumentReference document, String field, Object value) {
        updates.add(new Object[]{document.path, field, value});
        return this;
    }

    public Task<Void> commit() {
        try {
            firestore.update(updates);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
