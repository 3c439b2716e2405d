package com.app.queenofhearts.firebase.database;

import com.app.queenofhearts.firebase.common.BaseSnapshotParser;
import com.google.firebase.database.DataSnapshot;

/**
 * Converts a Realtime Database snapshot into a model T.
 */
public interface SnapshotParser<T> extends BaseSnapshotParser<DataSnapshot, T> {
}
