package com.app.queenofhearts.game.fragment

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.app.queenofhearts.R
import com.app.queenofhearts.game.acitivities.GameViewActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import java.util.Timer
import java.util.TimerTask

/**
 * The views it changes belong to the game activity's layout around the fragment container.
 */
private val GameFragment.binding get() = (requireActivity() as GameViewActivity).binding

/**
 * Delays the "waiting" screen by three seconds after each data change, then swaps the fragment
 * container for the text layout.
 */
class ShowSTWSelectedListener(private val gameFragment: GameFragment) : ValueEventListener {

    /**
     * Runs on every value change, including the first read when attached; each call starts its own
     * Timer, ended once it has run, so quick changes queue several reveals.
     */
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Schedule a timer to display the screen after 3 seconds
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so views are changed on the UI
                // thread, and only while the fragment still has its activity.
                gameFragment.activity?.runOnUiThread {
                    // Do UI-related actions here
                    if (gameFragment.activity == null) {
                        return@runOnUiThread
                    }

                    gameFragment.activity!!.window.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    gameFragment.binding.fragmentContainerAll.visibility = View.GONE
                    gameFragment.binding.stwTextLayout.visibility = View.VISIBLE
                    val animation =
                        AnimationUtils.loadAnimation(
                            gameFragment.activity,
                            R.anim.slide_up_animation
                        )
                    gameFragment.binding.gameSelectedView.startAnimation(animation)
                    gameFragment.binding.stwTextLayout.visibility = View.VISIBLE
                    gameFragment.binding.textToShow.text = SpannableStringBuilder(
                        gameFragment.requireActivity().resources.getString(R.string.waiting_for_masters_to_play)
                    )
                    val youWonTextAnimation =
                        AnimationUtils.loadAnimation(
                            gameFragment.activity,
                            R.anim.slide_up_text_animation
                        )
                    gameFragment.binding.textToShow.apply {
                        visibility = View.VISIBLE
                        startAnimation(youWonTextAnimation)
                    }

                }
                // Stop the timer after it runs once
                timer.cancel()
            }
        }, 3000L) // Delay in milliseconds
    }


    /**
     * Failures are ignored, so nothing is shown if the read is cancelled.
     */
    override fun onCancelled(databaseError: DatabaseError) {
    }
}
