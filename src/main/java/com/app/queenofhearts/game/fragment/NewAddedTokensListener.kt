/*
 * Whenever the contest's addedTokenInfo text is present, shows it in a label and schedules
 * NewAddedTokensClearTask to delete the node and hide the label five seconds later.
 */
package com.app.queenofhearts.game.fragment

import android.view.View
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.Timer

/**
 * ValueEventListener for new added tokens with timer
 */
class NewAddedTokensListener(val fragment: GameFragment) : ValueEventListener {
    /**
     * There is one timer per listener, so the clear task for every notice runs on the same
     * background thread.
     */
    private val timer = Timer()

    override fun onDataChange(snapshot: DataSnapshot) {
        if (fragment.isAdded && snapshot.value != null) {
            fragment.viewBinding.newAddedTokenLebel.visibility = View.VISIBLE

            if (fragment.userObj.username != null) {
                // If the text contains the current user's name, every occurrence is replaced: "p1
                // added 3 tokens" for user p1 becomes "You have added 3 tokens".
                if ("${snapshot.value}".contains(if (fragment.userObj != null) fragment.userObj.username!! else "ANDROID_USER")) {
                        fragment.viewBinding.newAddedTokenLebel.text = "${snapshot.value}".replace(
                            if (fragment.userObj != null) fragment.userObj.username!! else "ANDROID_USER",
                            "You have"
                        )
                } else {
                    fragment.viewBinding.newAddedTokenLebel.text = "${snapshot.value}"
                }

            } else {
                fragment.viewBinding.newAddedTokenLebel.text = "${snapshot.value}"
            }
            timer.schedule(NewAddedTokensClearTask(this), 5000)
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
