/*
 * Loops in the background and, after each pause of randomTime milliseconds, puts a new gen value
 * into the fragment's textView and replays animationfile on it, until the fragment's thread field
 * is interrupted.
 */
package com.app.queenofhearts.game.fragment

import android.view.animation.AnimationUtils

import com.app.queenofhearts.R
import com.unity3d.services.core.misc.Utilities

class TokenGeneratorThread1(private val gameFragment: GameFragment) : Thread() {
    override fun run() {
        try {
            // The fragment's thread must be set before this runs, and an interrupt during sleep
            // ends run through the empty catch.
            while (!gameFragment.thread!!.isInterrupted) {
                Thread.sleep(gameFragment.randomTime().toLong())
                Utilities.runOnUiThread {
                    gameFragment.textView?.text = "" + gameFragment.gen()
                    val theAnim = AnimationUtils.loadAnimation(
                        gameFragment.textView?.context,
                        R.anim.animationfile
                    )

                    gameFragment.textView?.startAnimation(theAnim)
                }
            }
        } catch (e: InterruptedException) {
        }
    }
}
