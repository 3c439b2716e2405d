// Stands in for the Firebase Realtime Database client (not served by the registry; an in-memory tree on this device).
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A location in the tree, optionally limited to its last children by key. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final int limitLast;

    Query(FirebaseDatabase database, List<String> path, int limitLast) {
        this.database = database;
        this.path = path;
        this.limitLast = limitLast;
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, listener, null, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(this, listener, null, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(this, null, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener);
    }

    /** What this query sees of the tree with the given root. */
    @SuppressWarnings("unchecked")
    Object view(Object root) {
        Object node = Values.getAt(root, path);
        if (limitLast < 0 || !(node instanceof Map)) return node;
        TreeMap<String, Object> last = new TreeMap<>(Values.KEYS);
        for (Map.Entry<String, Object> e : ((TreeMap<String, Object>) node).descendingMap().entrySet()) {
            if (last.size() == limitLast) break;
            last.put(e.getKey(), e.getValue());
        }
        return last.isEmpty() ? null : last;
    }
}
