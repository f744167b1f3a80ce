// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database is not in
// a registry): a local JSON tree kept in memory and saved to files/firebase/database.json of the
// app after every write. Objects are stored by their fields (fields marked @Exclude are skipped),
// ServerValue.TIMESTAMP becomes the write time in epoch ms, and whole numbers read back as Long.
package com.google.firebase.database;

import com.google.firebase.standin.AppFiles;
import com.google.gson.FieldAttributes;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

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

public class FirebaseDatabase {
    /**
     * Gson writes every field that is not excluded, private fields included, whereas the real
     * client writes only public fields and getters.
     */
    static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Only fields are checked for @Exclude, so the annotation on a getter has no
                    // effect here, unlike the real client, which honors it on getters too.
                    return f.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private static FirebaseDatabase instance;

    private final File file;
    private Map<String, Object> root;

    private FirebaseDatabase(File file) {
        this.file = file;
    }

    public static synchronized FirebaseDatabase getInstance() {
        File file = new File(AppFiles.dir("firebase"), "database.json");
        // A new application (each test run has its own files dir) gets its own database.
        if (instance == null || !instance.file.equals(file)) instance = new FirebaseDatabase(file);
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (part.contains(".") || part.contains("#") || part.contains("$") || part.contains("[") || part.contains("]")) {
                throw new IllegalArgumentException("Invalid path: " + path);
            }
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    synchronized Object read(String path) {
        Object node = root();
        if (path.isEmpty()) return copy(node);
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        // ServerValue.TIMESTAMP becomes the device clock at the moment of the write here, where
        // the real database puts in the server's time.
        Object tree = value == null ? null : toTree(GSON.toJsonTree(value), System.currentTimeMillis());
        if (path.isEmpty()) {
            root = tree instanceof Map ? (Map<String, Object>) tree : new LinkedHashMap<>();
        } else {
            String[] parts = path.split("/");
            Map<String, Object> node = root();
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (tree == null) node.remove(parts[parts.length - 1]);
            else node.put(parts[parts.length - 1], tree);
        }
        // Each write rewrites the whole JSON file before returning, so the task from setValue is
        // already complete, whereas the real one completes once the server accepts the write.
        save();
    }

    private Map<String, Object> root() {
        if (root == null) {
            root = new LinkedHashMap<>();
            if (file.isFile()) {
                try (Reader r = new FileReader(file)) {
                    Object tree = toTree(GSON.fromJson(r, JsonElement.class), 0);
                    if (tree instanceof Map) root.putAll(castMap(tree));
                } catch (IOException | RuntimeException e) {
                    throw new IllegalStateException("Unreadable database file " + file, e);
                }
            }
        }
        return root;
    }

    private void save() {
        try (Writer w = new FileWriter(file)) {
            GSON.toJson(root, w);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    /** JSON to plain values; nulls are not stored, and the server-time placeholder becomes now. */
    private static Object toTree(JsonElement e, long now) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (now > 0 && o.size() == 1 && o.has(".sv") && "timestamp".equals(o.get(".sv").getAsString())) {
                return now;
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> c : o.entrySet()) {
                Object v = toTree(c.getValue(), now);
                if (v != null) map.put(c.getKey(), v);
            }
            return map.isEmpty() ? null : map;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            List<Object> list = new ArrayList<>();
            for (JsonElement c : a) list.add(toTree(c, now));
            return list.isEmpty() ? null : list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && !p.getAsString().contains(".") && Math.abs(d) < 9.0E18) return p.getAsLong();
            return d;
        }
        return p.getAsString();
    }

    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put(String.valueOf(e.getKey()), copy(e.getValue()));
            return out;
        }
        if (node instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) node) out.add(copy(o));
            return out;
        }
        return node;
    }
}
