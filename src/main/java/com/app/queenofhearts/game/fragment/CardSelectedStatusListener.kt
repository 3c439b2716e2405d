/*
 * Reads Select_Card_Status once for a CardSelectedTask, builds a message naming the selecting user
 * and the token number, then runs CardSelectedDialogTask directly to show it.
 */
package com.app.queenofhearts.game.fragment

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener for Select_Card_Status in card selected scenario
 */
class CardSelectedStatusListener(private val task: CardSelectedTask) : ValueEventListener {
    /**
     * Taken from the card-selection snapshot when the listener is built; a missing userName
     * becomes the text "null".
     */
    val selectedUserName = "${task.dataSnapshot.child("userName").value}"

    override fun onDataChange(snapshot: DataSnapshot) {
        val fragment = task.listener.fragment
        if (fragment.isAdded &&
            snapshot.child("selected_token_no").getValue(Long::class.java) != null
        ) {
            fragment.selectedTokenByQOH =
                snapshot.child("selected_token_no").getValue(Long::class.java)
                    .toString()

            // selectedTokenByQOH was just set from a non-null Long, so the first form applies:
            // userName "p1" with token 7 gives "p1's token number 7 has been selected".
            task.message = if (fragment.selectedTokenByQOH != null)
                "$selectedUserName's token number ${fragment.selectedTokenByQOH} has been selected"
            else
                "$selectedUserName's token number has been selected"
        }
        // The dialog shows once the status has been read.
        CardSelectedDialogTask(task).run()
    }

    override fun onCancelled(error: DatabaseError) {
        task.listener.fragment.dismissTokenGenerator()
    }
}
