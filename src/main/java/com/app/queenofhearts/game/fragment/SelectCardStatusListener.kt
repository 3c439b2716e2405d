/*
 * While the token generator exists, shows the selected_token_no from Select_Card_Status on it and
 * dismisses the generator five seconds later; a cancelled read dismisses it at once.
 */
package com.app.queenofhearts.game.fragment

import android.os.Handler
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener for Select_Card_Status - registered by AnimationDialogListener.
 */
class SelectCardStatusListener(
    private val listener: AnimationDialogListener
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val fragment = listener.fragment

        // The token number must read as a Long. A missing value, or one that is not a number, is
        // ignored, and nothing is dismissed.
        if (fragment.isAdded && snapshot.child("selected_token_no").getValue(Long::class.java) != null && fragment.tokenGenerator != null) {
            if (snapshot.hasChild("selected_token_no")) {
                fragment.displayToken(snapshot.child("selected_token_no").getValue(Long::class.java).toString())
            } else {
                fragment.selectedTokenByQOH
            }

            // Schedule dismissal after 5 seconds
            Handler().postDelayed({
                fragment.dismissTokenGenerator()
            }, 5000)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        listener.fragment.dismissTokenGenerator()
    }
}
