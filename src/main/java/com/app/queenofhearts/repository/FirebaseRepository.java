package com.app.queenofhearts.repository;

import androidx.lifecycle.LiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * The value at a database location as LiveData: it listens while it has an active observer and
 * holds the latest snapshot.
 */
public class FirebaseRepository extends LiveData<DataSnapshot> {

    private final DatabaseReference reference;
    private final ValueEventListener listener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            setValue(dataSnapshot);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    public FirebaseRepository(DatabaseReference reference) {
        this.reference = reference;
    }

    @Override
    protected void onActive() {
        reference.addValueEventListener(listener);
    }

    @Override
    protected void onInactive() {
        reference.removeEventListener(listener);
    }
}
