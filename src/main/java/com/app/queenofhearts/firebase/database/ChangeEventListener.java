/*
 * Fixes BaseChangeEventListener's generics to Realtime Database types: DataSnapshot for items and
 * DatabaseError for failures.
 */
package com.app.queenofhearts.firebase.database;

import com.app.queenofhearts.firebase.common.BaseChangeEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface ChangeEventListener extends
        BaseChangeEventListener<DataSnapshot, DatabaseError> {}
