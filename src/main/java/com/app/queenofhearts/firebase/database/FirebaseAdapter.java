package com.app.queenofhearts.firebase.database;

import androidx.lifecycle.LifecycleObserver;

import com.google.firebase.database.DatabaseReference;

/**
 * Adapter over an observable snapshot array. As a LifecycleObserver, startListening and
 * stopListening can follow a lifecycle owner.
 */
interface FirebaseAdapter<T> extends ChangeEventListener, LifecycleObserver {

    /**
     * Get the object at the given position.
     *
     * @param position position of the item
     */
    T getItem(int position);

    /**
     * Get the ref of the item at the given position.
     *
     * @param position position of the item
     */
    DatabaseReference getRef(int position);

    /**
     * Get the array of snapshots.
     */
    ObservableSnapshotArray<T> getSnapshots();

    /**
     * Start listening for changes.
     */
    void startListening();

    /**
     * Stop listening for changes.
     */
    void stopListening();
}
