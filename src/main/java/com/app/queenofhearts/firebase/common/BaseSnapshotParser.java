/*
 * Single-method contract turning a snapshot of type S into a T.
 */
package com.app.queenofhearts.firebase.common;

import androidx.annotation.NonNull;

public interface BaseSnapshotParser<S, T> {
    T parseSnapshot(@NonNull S snapshot);
}
