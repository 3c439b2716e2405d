/*
 * Reacts to a yes/no value. On "true" it starts the token generator. On "false" it attaches the
 * two listeners that fill in the generator and later dismiss it. A missing value, a detached
 * fragment or a cancelled read dismisses the generator.
 */
package com.app.queenofhearts.game.fragment

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * ValueEventListener for handling token data changes
 */
class AnimationDialogListener(val fragment: GameFragment) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        if (fragment.isAdded && snapshot.value != null) {
            // The value is compared as a string, ignoring case, so both a Boolean true and the
            // string "TRUE" match; any other value takes neither branch.
            if (snapshot.value.toString().equals("true", ignoreCase = true)) {
                if (fragment.activity == null)
                    return

                // The generator is not started on a screen that is finishing or already destroyed.
                if (!fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed) {
                    fragment.startTokenGenerator()
                }
            }

            if (snapshot.value.toString().equals("false", ignoreCase = true)) {
                fragment.mDatabase
                    .child(fragment.gameEntryObject.contestId!!)
                    .child("Select_Card_Status")
                    .addValueEventListener(SelectCardStatusListener(this))

                fragment.mDatabase
                    .child(fragment.gameEntryObject.contestId!!)
                    .child("selected_user_STW")
                    .addValueEventListener(SelectedUserStwListener(this))
            }
        } else {
            // Ensure dialog is dismissed
            fragment.dismissTokenGenerator()
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // Ensure dialog is dismissed
        fragment.dismissTokenGenerator()
    }
}
