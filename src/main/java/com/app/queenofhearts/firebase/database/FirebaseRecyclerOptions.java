package com.app.queenofhearts.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.database.Query;

/**
 * What a FirebaseRecyclerAdapter shows (the snapshot array of a query) and, optionally, the
 * lifecycle owner whose start and stop turn its listening on and off.
 */
public final class FirebaseRecyclerOptions<T> {

    private final ObservableSnapshotArray<T> mSnapshots;
    private final LifecycleOwner mOwner;

    private FirebaseRecyclerOptions(ObservableSnapshotArray<T> snapshots, @Nullable LifecycleOwner owner) {
        mSnapshots = snapshots;
        mOwner = owner;
    }

    @NonNull
    public ObservableSnapshotArray<T> getSnapshots() {
        return mSnapshots;
    }

    @Nullable
    public LifecycleOwner getOwner() {
        return mOwner;
    }

    public static final class Builder<T> {

        private ObservableSnapshotArray<T> mSnapshots;
        private LifecycleOwner mOwner;

        /**
         * The children of query, each read into modelClass.
         */
        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull Class<T> modelClass) {
            mSnapshots = new ObservableSnapshotArray<>(query, new ClassSnapshotParser<>(modelClass));
            return this;
        }

        /**
         * The adapter starts listening on the owner's ON_START and stops on its ON_STOP.
         */
        @NonNull
        public Builder<T> setLifecycleOwner(@Nullable LifecycleOwner owner) {
            mOwner = owner;
            return this;
        }

        @NonNull
        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(mSnapshots, mOwner);
        }
    }
}
