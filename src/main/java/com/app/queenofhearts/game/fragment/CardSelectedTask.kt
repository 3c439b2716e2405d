package com.app.queenofhearts.game.fragment

import android.util.Log
import com.google.firebase.database.DataSnapshot
import java.util.Timer
import java.util.TimerTask

/**
 * Timer task for card selected handling
 */
class CardSelectedTask internal constructor(
    val listener: CardSelectedListener,
    val dataSnapshot: DataSnapshot
) : TimerTask() {
    /**
     * Written by CardSelectedStatusListener and read by CardSelectedDialogTask; it stays empty if
     * no status arrives first.
     */
    var message = ""

    override fun run() {
        Log.e("", "Data snap shot $dataSnapshot")

        if (listener.fragment.isAdded && dataSnapshot.getValue() != null) {
            // Only another user's selection is announced; the user ids are compared ignoring case.
            if (!dataSnapshot.child("userId").getValue().toString()
                    .equals(listener.fragment.userObj.userId, ignoreCase = true)
            ) {
                this.message = ""

                listener.fragment.mDatabase
                    .child(listener.fragment.gameEntryObject.contestId!!)
                    .child("Select_Card_Status")
                    .addValueEventListener(CardSelectedStatusListener(this))

                // The dialog runs 2000 ms later, after the status listener has had time to fill in
                // the message.
                Timer().schedule(CardSelectedDialogTask(this), 2000)
            }
        }
    }
}
