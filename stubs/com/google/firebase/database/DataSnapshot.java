// Stands in for the Firebase Realtime Database client (not served by the registry; an in-memory tree on this device).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An unchanging copy of the data at one location, as it was when the event was raised. */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** String, Long, Double, Boolean, Map of these, or null when there is no data. */
    public Object getValue() {
        return Values.plain(node);
    }

    /** The data as the given class: String, Boolean, Integer, Long, Double (boxed or primitive), Map, List or a bean. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Values.convert(node, valueType);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Values.getAt(node, Values.split(path)));
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean exists() {
        return node != null;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet())
                children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
