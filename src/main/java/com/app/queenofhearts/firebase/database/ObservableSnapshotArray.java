package com.app.queenofhearts.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.queenofhearts.firebase.common.ChangeEventType;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Live list of the children of a query, in the query's key order, parsed into T on read. It listens
 * to the query only while at least one ChangeEventListener is attached; every child event updates
 * the list and is passed on, and each value event after them reports onDataChanged.
 */
public class ObservableSnapshotArray<T> implements ChildEventListener, ValueEventListener {

    private final Query mQuery;
    private final SnapshotParser<T> mParser;
    private final List<DataSnapshot> mSnapshots = new ArrayList<>();
    private final List<ChangeEventListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mHasDataChanged = false;

    public ObservableSnapshotArray(@NonNull Query query, @NonNull SnapshotParser<T> parser) {
        mQuery = query;
        mParser = parser;
    }

    /**
     * Attaches a listener. It is first told about the items already held; the first listener
     * starts listening to the query.
     */
    @NonNull
    public ChangeEventListener addChangeEventListener(@NonNull ChangeEventListener listener) {
        boolean wasListening = isListening();
        mListeners.add(listener);

        for (int i = 0; i < mSnapshots.size(); i++) {
            listener.onChildChanged(ChangeEventType.ADDED, mSnapshots.get(i), i, -1);
        }
        if (mHasDataChanged) {
            listener.onDataChanged();
        }

        if (!wasListening) {
            mQuery.addChildEventListener(this);
            mQuery.addValueEventListener(this);
        }
        return listener;
    }

    /**
     * Detaches a listener; after the last one the query is no longer listened to and the list is
     * emptied.
     */
    public void removeChangeEventListener(@NonNull ChangeEventListener listener) {
        boolean wasListening = isListening();
        mListeners.remove(listener);
        if (wasListening && !isListening()) {
            mQuery.removeEventListener((ChildEventListener) this);
            mQuery.removeEventListener((ValueEventListener) this);
            mHasDataChanged = false;
            mSnapshots.clear();
        }
    }

    public boolean isListening() {
        return !mListeners.isEmpty();
    }

    public boolean isListening(@NonNull ChangeEventListener listener) {
        return mListeners.contains(listener);
    }

    public int size() {
        return mSnapshots.size();
    }

    /**
     * The item at index, parsed from its snapshot.
     */
    public T get(int index) {
        return mParser.parseSnapshot(mSnapshots.get(index));
    }

    @NonNull
    public DataSnapshot getSnapshot(int index) {
        return mSnapshots.get(index);
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        int index = indexAfter(previousChildName);
        mSnapshots.add(index, snapshot);
        notifyOnChildChanged(ChangeEventType.ADDED, snapshot, index, -1);
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        int index = indexOfKey(snapshot.getKey());
        mSnapshots.set(index, snapshot);
        notifyOnChildChanged(ChangeEventType.CHANGED, snapshot, index, -1);
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        int index = indexOfKey(snapshot.getKey());
        mSnapshots.remove(index);
        notifyOnChildChanged(ChangeEventType.REMOVED, snapshot, index, -1);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        int oldIndex = indexOfKey(snapshot.getKey());
        mSnapshots.remove(oldIndex);
        int newIndex = indexAfter(previousChildName);
        mSnapshots.add(newIndex, snapshot);
        notifyOnChildChanged(ChangeEventType.MOVED, snapshot, newIndex, oldIndex);
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        mHasDataChanged = true;
        for (ChangeEventListener listener : mListeners) {
            listener.onDataChanged();
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        for (ChangeEventListener listener : mListeners) {
            listener.onError(error);
        }
    }

    private void notifyOnChildChanged(ChangeEventType type, DataSnapshot snapshot, int newIndex, int oldIndex) {
        for (ChangeEventListener listener : mListeners) {
            listener.onChildChanged(type, snapshot, newIndex, oldIndex);
        }
    }

    /**
     * The position just after the child named previousChildName, or 0 when it is null (first).
     */
    private int indexAfter(@Nullable String previousChildName) {
        return previousChildName == null ? 0 : indexOfKey(previousChildName) + 1;
    }

    private int indexOfKey(String key) {
        for (int i = 0; i < mSnapshots.size(); i++) {
            if (mSnapshots.get(i).getKey().equals(key)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Key not found: " + key);
    }
}
