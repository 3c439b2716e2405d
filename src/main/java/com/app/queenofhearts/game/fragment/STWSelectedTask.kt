/*
 * From a snapshot of the selected user, it dismisses the token generator and builds a message. The
 * message says "Your token" when user_id matches the current user, and names user_name otherwise.
 * It then posts STWSelectedDialogRunnable to the main thread to show the message.
 */
package com.app.queenofhearts.game.fragment

import android.util.Log
import com.google.firebase.database.DataSnapshot
import java.util.TimerTask

/**
 * TimerTask for STW (Spin the Wheel) selection notifications
 */
class STWSelectedTask(
    val listener: STWSelectedListener,
    private val dataSnapshot: DataSnapshot
) : TimerTask() {
    /**
     * Set in run before the runnable is posted, then read by STWSelectedDialogRunnable on the main
     * thread.
     */
    var message = ""

    override fun run() {
        Log.e("", "Data snap shot $dataSnapshot")

        if (listener.fragment.isAdded &&
            dataSnapshot.value != null
        ) {
            listener.fragment.dismissTokenGenerator()

            // user_id is compared as text, ignoring case. A missing user_id gives null, which
            // never equals a non-null userId, so the other-user message is used; token 12 for user
            // p2 gives "p2's token 12 has been selected to spin the wheel".
            message =
                if (dataSnapshot.child("user_id").value?.toString()
                        .equals(listener.fragment.userObj.userId, ignoreCase = true)
                ) {
                    Log.e(
                        "",
                        "Data snap user Id is ${listener.fragment.userObj.userId}"
                    )
                    "Your token number ${dataSnapshot.child("token_number").value} has been selected to spin the wheel"
                } else {
                    Log.e(
                        "",
                        "Data snap user Id is ${listener.fragment.userObj.userId}"
                    )
                    "${dataSnapshot.child("user_name").value}'s token ${dataSnapshot.child("token_number").value} has been selected to spin the wheel"
                }

            // With no activity there is no dialog, and none is posted while the activity is
            // finishing or destroyed.
            val activity = listener.fragment.activity ?: return
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.runOnUiThread(STWSelectedDialogRunnable(this))
            }
        }
    }
}
