package com.app.queenofhearts.game.fragment

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.Timer

/**
 * ValueEventListener for selected_user_STW with Timer
 */
class STWSelectedListener(val fragment: GameFragment) : ValueEventListener {

    /**
     * Each change schedules an STWSelectedTask on a new Timer thread after 3000 ms, holding this
     * snapshot.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        Timer().schedule(
            STWSelectedTask(this, dataSnapshot),
            3000 // Delay 3 seconds
        )
    }

    /**
     * Read failures are ignored here.
     */
    override fun onCancelled(error: DatabaseError) {
    }
}
