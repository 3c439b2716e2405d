// Stands in for the Firebase Realtime Database client (not served by the registry; an in-memory tree on this device).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, -1);
    }

    /** The location below this one; the path may hold several segments separated by '/'. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Values.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new key that is unique and sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        database.write(Collections.singletonMap(path, Values.normalize(value)));
    }

    /** Writes each value at its path (relative to here, may hold '/') in one change. */
    public void updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(Values.split(e.getKey()));
            writes.put(childPath, Values.normalize(e.getValue()));
        }
        database.write(writes);
    }

    public void removeValue() {
        setValue(null);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
