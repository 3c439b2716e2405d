package com.app.queenofhearts.game.fragment

import android.util.Log
import com.google.firebase.database.DataSnapshot
import java.util.TimerTask

/**
 * Timer task for card selected handling
 */
class CardSelectedTask internal constructor(
    val listener: CardSelectedListener,
    val dataSnapshot: DataSnapshot
) : TimerTask() {
    /**
     * Written by CardSelectedStatusListener and read by CardSelectedDialogTask, which it runs once
     * the status is read; it stays empty if the status holds no token number.
     */
    var message = ""

    override fun run() {
        Log.e("", "Data snap shot $dataSnapshot")

        if (listener.fragment.isAdded && dataSnapshot.getValue() != null) {
            // Only another user's selection is announced; the user ids are compared ignoring case.
            if (!dataSnapshot.child("userId").getValue()?.toString()
                    .equals(listener.fragment.userObj.userId, ignoreCase = true)
            ) {
                this.message = ""

                listener.fragment.mDatabase
                    .child(listener.fragment.gameEntryObject.contestId!!)
                    .child("Select_Card_Status")
                    .addListenerForSingleValueEvent(CardSelectedStatusListener(this))
            }
        }
    }
}
