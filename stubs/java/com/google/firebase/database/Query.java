// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database is not in a
// registry): a read of the children of one node of the local database, ordered by a child value
// and bounded by start/end values, in the database's order (null < false < true < numbers <
// strings < objects; ties by key).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderByChild;
    private final Object startAt;
    private final Object endAt;

    Query(FirebaseDatabase database, String path, String orderByChild, Object startAt, Object endAt) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    public Query orderByChild(String childPath) {
        return new Query(database, path, childPath, startAt, endAt);
    }

    public Query startAt(String value) {
        return new Query(database, path, orderByChild, value, endAt);
    }

    public Query endAt(String value) {
        return new Query(database, path, orderByChild, startAt, value);
    }

    /** Reads once; the listener is called on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        try {
            // The read runs at once on the calling thread and only the callback is posted; any
            // RuntimeException, such as an unreadable database file, reaches onCancelled, whereas
            // the real client reads in the background and cancels for reasons such as denied
            // permission.
            snapshot = new DataSnapshot(keyOf(path), select(database.read(path)));
        } catch (RuntimeException e) {
            DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(error));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    static String keyOf(String path) {
        if (path.isEmpty()) return null;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private Object select(Object node) {
        if (orderByChild == null && startAt == null && endAt == null) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            entries.add(new AbstractMap.SimpleEntry<>(String.valueOf(e.getKey()), e.getValue()));
        }
        Comparator<Map.Entry<String, Object>> byValue =
                (a, b) -> compareValues(orderValue(a.getValue()), orderValue(b.getValue()));
        entries.sort(byValue.thenComparing(Map.Entry::getKey));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) {
            Object v = orderValue(e.getValue());
            if (startAt != null && compareValues(v, startAt) < 0) continue;
            if (endAt != null && compareValues(v, endAt) > 0) continue;
            out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    private Object orderValue(Object child) {
        if (orderByChild == null) return child;
        Object v = child;
        for (String part : orderByChild.split("/")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (Boolean.FALSE.equals(v)) return 1;
        if (Boolean.TRUE.equals(v)) return 2;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }
}
