// Stands in for the Firebase Realtime Database client (not served by the registry; an in-memory tree on this device).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * One in-memory tree shared by the whole process. Every change is checked against each listener's
 * last delivered view; changed views are delivered on the main looper, child events before value
 * events.
 */
public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private final int[] lastRandomChars = new int[12];
    private long lastPushTime;

    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean single;
        volatile boolean active = true;
        Object last;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean single) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.single = single;
        }
    }

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** For tests: empties the tree and drops every listener, including events not yet delivered. */
    public static synchronized void reset() {
        if (instance == null) return;
        synchronized (instance) {
            instance.root = null;
            for (Registration r : instance.registrations) r.active = false;
            instance.registrations.clear();
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /**
     * Writes only change this in-memory tree and post events. Unlike the Firebase client, nothing
     * is sent to a server, so no write is ever rejected and no listener's onCancelled is ever
     * reached from here.
     */
    synchronized void write(Map<List<String>, Object> writes) {
        for (Map.Entry<List<String>, Object> e : writes.entrySet()) root = Values.setAt(root, e.getKey(), 0, e.getValue());
        for (boolean childPass : new boolean[]{true, false}) {
            for (Registration r : registrations) {
                if ((r.childListener != null) != childPass) continue;
                Object now = r.query.view(root);
                if (Objects.equals(now, r.last)) continue;
                post(r, r.last, now);
                r.last = now;
            }
        }
    }

    synchronized void register(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean single) {
        Registration r = new Registration(query, valueListener, childListener, single);
        r.last = query.view(root);
        if (!single) registrations.add(r);
        post(r, null, r.last);
    }

    synchronized void unregister(Query query, Object listener) {
        for (Registration r : new ArrayList<>(registrations)) {
            if ((r.valueListener == listener || r.childListener == listener) && r.query.path.equals(query.path)
                    && (query.limitLast < 0 || r.query.limitLast == query.limitLast)) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    /** Keys made of the time (8 chars) and 12 random chars, counted up within one millisecond. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) lastRandomChars[i] = random.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandomChars[i] == 63) lastRandomChars[i--] = 0;
            if (i >= 0) lastRandomChars[i]++;
        }
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastRandomChars[i]);
        return new String(key);
    }

    private void post(Registration r, Object before, Object now) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.active) deliver(r, before, now);
        });
    }

    /**
     * Deliveries never call onChildMoved or onCancelled. The Firebase client calls onCancelled
     * when a listener is refused, for example by security rules.
     */
    private static void deliver(Registration r, Object before, Object now) {
        DatabaseReference ref = r.query.getRef();
        if (r.valueListener != null) {
            if (r.single) r.active = false;
            r.valueListener.onDataChange(new DataSnapshot(ref, now));
            return;
        }
        Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
        Map<?, ?> fresh = now instanceof Map ? (Map<?, ?>) now : Collections.emptyMap();
        for (Map.Entry<?, ?> e : old.entrySet()) {
            if (r.active && !fresh.containsKey(e.getKey()))
                r.childListener.onChildRemoved(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
        }
        String previous = null;
        for (Map.Entry<?, ?> e : fresh.entrySet()) {
            if (r.active && !old.containsKey(e.getKey()))
                r.childListener.onChildAdded(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()), previous);
            previous = (String) e.getKey();
        }
        previous = null;
        for (Map.Entry<?, ?> e : fresh.entrySet()) {
            if (r.active && old.containsKey(e.getKey()) && !Objects.equals(old.get(e.getKey()), e.getValue()))
                r.childListener.onChildChanged(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()), previous);
            previous = (String) e.getKey();
        }
    }
}
