// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore is not in a
// registry): documents kept in memory by path and saved to files/firebase/firestore.json of the
// app after every write. FieldValue.serverTimestamp() becomes the write time; snapshot listeners
// are told (on the main thread) after each write to their collection.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;
import com.google.firebase.standin.AppFiles;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static final String TIMESTAMP_KEY = "__timestamp__";
    private static FirebaseFirestore instance;

    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();
    private Map<String, Map<String, Object>> documents;

    private FirebaseFirestore(File file) {
        this.file = file;
    }

    public static synchronized FirebaseFirestore getInstance() {
        File file = new File(AppFiles.dir("firebase"), "firestore.json");
        // A new application (each test run has its own files dir) gets its own store.
        if (instance == null || !instance.file.equals(file)) instance = new FirebaseFirestore(file);
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Object[] entry = {query, listener};
        listeners.add(entry);
        QuerySnapshot snapshot;
        synchronized (this) {
            snapshot = query.run();
        }
        main.post(() -> {
            if (listeners.contains(entry)) listener.onEvent(snapshot, null);
        });
        return () -> listeners.remove(entry);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> doc = store().get(path);
        return doc == null ? null : new LinkedHashMap<>(doc);
    }

    /** Documents directly in the collection, by id. */
    synchronized Map<String, Map<String, Object>> documentsOf(String collectionPath) {
        Map<String, Map<String, Object>> out = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : store().entrySet()) {
            String rest = e.getKey().startsWith(prefix) ? e.getKey().substring(prefix.length()) : null;
            if (rest != null && !rest.contains("/")) out.put(rest, new LinkedHashMap<>(e.getValue()));
        }
        return out;
    }

    void write(String path, Map<String, Object> data, boolean merge) {
        synchronized (this) {
            Timestamp now = Timestamp.now();
            Map<String, Object> doc = merge && store().containsKey(path)
                    ? new LinkedHashMap<>(store().get(path)) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : data.entrySet()) doc.put(e.getKey(), value(e.getValue(), now));
            store().put(path, doc);
            save();
        }
        changed(path);
    }

    void update(List<Object[]> updates) throws FirebaseFirestoreException {
        List<String> paths = new ArrayList<>();
        synchronized (this) {
            for (Object[] u : updates) {
                if (!store().containsKey((String) u[0])) {
                    throw new FirebaseFirestoreException("No document to update: " + u[0]);
                }
            }
            Timestamp now = Timestamp.now();
            for (Object[] u : updates) {
                // The field name is used as one literal key, whereas the real client reads a
                // dotted name as a path into nested maps.
                store().get((String) u[0]).put((String) u[1], value(u[2], now));
                paths.add((String) u[0]);
            }
            save();
        }
        for (String p : paths) changed(p);
    }

    private void changed(String documentPath) {
        String collection = documentPath.substring(0, documentPath.lastIndexOf('/'));
        for (Object[] entry : listeners) {
            Query query = (Query) entry[0];
            // Every write to the collection sends a new snapshot, even when the query result is
            // unchanged; the real client only raises an event when results or metadata change.
            if (!query.collectionPath.equals(collection)) continue;
            @SuppressWarnings("unchecked")
            EventListener<QuerySnapshot> listener = (EventListener<QuerySnapshot>) entry[1];
            QuerySnapshot snapshot;
            synchronized (this) {
                snapshot = query.run();
            }
            main.post(() -> {
                if (listeners.contains(entry)) listener.onEvent(snapshot, null);
            });
        }
    }

    /** Stored form of a value: numbers as Long/Double, lists and maps copied, placeholders resolved. */
    private static Object value(Object v, Timestamp now) {
        // Server timestamps resolve at once to the device clock here; the real client leaves the
        // field null in local snapshots until the server sets its own time.
        if (v instanceof FieldValue) return now;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof java.util.Date) return new Timestamp((java.util.Date) v);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(value(o, now));
            return out;
        }
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put(String.valueOf(e.getKey()), value(e.getValue(), now));
            return out;
        }
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Timestamp) return v;
        // Custom objects and other Firestore types such as GeoPoint are rejected here, though the
        // real client accepts them.
        throw new IllegalArgumentException("Unsupported field value: " + v.getClass().getName());
    }

    private Map<String, Map<String, Object>> store() {
        if (documents == null) {
            documents = new LinkedHashMap<>();
            if (file.isFile()) {
                try (Reader r = new FileReader(file)) {
                    JsonObject all = new Gson().fromJson(r, JsonObject.class);
                    for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> doc = (Map<String, Object>) fromJson(e.getValue());
                        documents.put(e.getKey(), doc);
                    }
                } catch (IOException | RuntimeException e) {
                    throw new IllegalStateException("Unreadable Firestore file " + file, e);
                }
            }
        }
        return documents;
    }

    private void save() {
        JsonObject all = new JsonObject();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) all.add(e.getKey(), toJson(e.getValue()));
        try (Writer w = new FileWriter(file)) {
            new Gson().toJson(all, w);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + file, e);
        }
    }

    private static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Timestamp) {
            JsonArray ts = new JsonArray();
            ts.add(((Timestamp) v).getSeconds());
            ts.add(((Timestamp) v).getNanoseconds());
            JsonObject o = new JsonObject();
            o.add(TIMESTAMP_KEY, ts);
            return o;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), toJson(e.getValue()));
            return o;
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) a.add(toJson(o));
            return a;
        }
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Long) return new JsonPrimitive((Long) v);
        if (v instanceof Double) return new JsonPrimitive((Double) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has(TIMESTAMP_KEY)) {
                JsonArray ts = o.getAsJsonArray(TIMESTAMP_KEY);
                return new Timestamp(ts.get(0).getAsLong(), ts.get(1).getAsInt());
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> c : o.entrySet()) map.put(c.getKey(), fromJson(c.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement c : e.getAsJsonArray()) list.add(fromJson(c));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String s = p.getAsString();
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }
}
