package com.app.queenofhearts.firebase.common;

import androidx.annotation.NonNull;

/**
 * Generic over snapshot type S and error type E, so one callback set can serve different data
 * sources.
 */
public interface BaseChangeEventListener<S, E> {
    /**
     * Triggered when an item is added, removed, changed, or moved.
     */
    void onChildChanged(@NonNull ChangeEventType type,
                        @NonNull S snapshot,
                        int newIndex,
                        int oldIndex);

    /**
     * Triggered when the data set changes.
     */
    void onDataChanged();

    /**
     * Triggered when there is an error fetching data.
     */
    void onError(@NonNull E e);
}
