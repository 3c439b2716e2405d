/*
 * Runs five seconds after NewAddedTokensListener shows a notice. It deletes the contest's
 * addedTokenInfo node, then hides the label on the main thread, since the timer thread must not
 * touch views.
 */
package com.app.queenofhearts.game.fragment

import android.view.View
import java.util.TimerTask

/**
 * Timer task clearing new added tokens
 */
class NewAddedTokensClearTask(private val listener: NewAddedTokensListener) : TimerTask() {

    override fun run() {
        listener.fragment.mDatabase
            .child(listener.fragment.gameEntryObject.contestId!!)
            .child("addedTokenInfo")
            .removeValue()

        listener.fragment.activity?.let { activity ->
            activity.runOnUiThread {
                listener.fragment.viewBinding.newAddedTokenLebel.visibility = View.GONE
            }
        }
    }
}
