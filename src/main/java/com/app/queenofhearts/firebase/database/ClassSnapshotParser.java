package com.app.queenofhearts.firebase.database;

import androidx.annotation.NonNull;

import com.app.queenofhearts.firebase.common.Preconditions;
import com.google.firebase.database.DataSnapshot;

public class ClassSnapshotParser<T> implements SnapshotParser<T> {

    private Class<T> mClass;

    /**
     * Creates a new SnapshotParser implementation that automatically deserializes to the given class
     * by using {@code DataSnapshot.getValue(mClass)}.
     */
    public ClassSnapshotParser(@NonNull Class<T> clazz) {
        // A null class is rejected here rather than failing later at parse time.
        mClass = Preconditions.checkNotNull(clazz);
    }

    @Override
    public T parseSnapshot(@NonNull DataSnapshot snapshot) {
        // Returns null when the snapshot holds no data.
        return snapshot.getValue(mClass);
    }
}
