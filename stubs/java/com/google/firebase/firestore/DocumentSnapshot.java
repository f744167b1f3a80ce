// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore is not in a
// registry): a copy of one document of the local Firestore. toObject fills a new instance of the
// class (made with its no-argument constructor) field by field from the document's fields of the
// same names; fields the document lacks keep their defaults.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    Map<String, Object> data() {
        return data;
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        try {
            java.lang.reflect.Constructor<T> ctor = valueType.getDeclaredConstructor();
            ctor.setAccessible(true);
            T object = ctor.newInstance();
            // Every non-static, non-transient declared field is set directly, private ones
            // included; the real client goes through setters and public fields.
            for (Class<?> c = valueType; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || !data.containsKey(f.getName())) continue;
                    f.setAccessible(true);
                    f.set(object, convert(data.get(f.getName()), f.getType(), f.getName()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. " + e, e);
        }
    }

    private static Object convert(Object v, Class<?> type, String name) {
        if (v == null) {
            if (type.isPrimitive()) throw new RuntimeException("Null value for primitive field " + name);
            return null;
        }
        if (type.isInstance(v)) return v;
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (v instanceof Boolean && type == boolean.class) return v;
        if (v instanceof Timestamp && type == Date.class) return ((Timestamp) v).toDate();
        // Any value is turned into a String here; the real client throws for a non-string value.
        if (type == String.class) return String.valueOf(v);
        throw new RuntimeException("Could not convert field " + name + " (" + v.getClass().getSimpleName()
                + ") to " + type.getSimpleName());
    }
}
