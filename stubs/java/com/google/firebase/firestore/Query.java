// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore is not in a registry): the
// documents of one collection of the local Firestore, ordered by fields. As in Firestore, a
// document without an ordering field is left out, and ties are broken by document id.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;

    Query(FirebaseFirestore firestore, String collectionPath, List<String> orderFields, List<Direction> orderDirections) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, collectionPath, fields, directions);
    }

    /** The listener gets the current result at once (posted to the main thread), then after every change. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.documentsOf(collectionPath).entrySet()) {
            boolean hasAll = true;
            for (String f : orderFields) hasAll &= e.getValue().get(f) != null;
            if (hasAll) docs.add(new DocumentSnapshot(e.getKey(), e.getValue()));
        }
        Comparator<DocumentSnapshot> cmp = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String f = orderFields.get(i);
            boolean desc = orderDirections.get(i) == Direction.DESCENDING;
            Comparator<DocumentSnapshot> byField = (a, b) -> compareValues(a.data().get(f), b.data().get(f));
            cmp = cmp.thenComparing(desc ? byField.reversed() : byField);
        }
        // Ties always go by ascending id here; in Firestore the implicit id order follows the
        // direction of the last orderBy.
        docs.sort(cmp.thenComparing(DocumentSnapshot::getId));
        return new QuerySnapshot(docs);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2: return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 4: return ((String) a).compareTo((String) b);
            // Lists and maps all count as equal here, while Firestore orders arrays before maps
            // and compares their contents.
            default: return 0;
        }
    }
}
