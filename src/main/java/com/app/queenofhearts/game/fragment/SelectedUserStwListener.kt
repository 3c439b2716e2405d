/*
 * While the token generator exists, shows the token_number from selected_user_STW on it and
 * dismisses the generator five seconds later; a cancelled read dismisses it at once.
 */
package com.app.queenofhearts.game.fragment

import android.os.Handler
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener for selected_user_STW - registered by AnimationDialogListener.
 */
class SelectedUserStwListener(
    private val listener: AnimationDialogListener
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val fragment = listener.fragment

        if (fragment.isAdded && snapshot.child("token_number").getValue(Long::class.java) != null && fragment.tokenGenerator != null) {
            // A Long such as 42 becomes the text "42" for displayToken.
            val data = snapshot.child("token_number").getValue(Long::class.java).toString()

            fragment.displayToken(data)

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
