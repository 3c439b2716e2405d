/*
 * Drives textView3 from a background loop: after each randomTime pause, the text is replaced with
 * gen output and animationfile is started, until the fragment's thread3 reports interrupted.
 */
package com.app.queenofhearts.game.fragment

import android.view.animation.AnimationUtils

import com.app.queenofhearts.R
import com.unity3d.services.core.misc.Utilities

class TokenGeneratorThread3(private val gameFragment: GameFragment) : Thread() {
    override fun run() {
        try {
            while (!gameFragment.thread3!!.isInterrupted) {
                Thread.sleep(gameFragment.randomTime().toLong())
                Utilities.runOnUiThread {
                    gameFragment.textView3?.text = "" + gameFragment.gen()
                    val theAnim = AnimationUtils.loadAnimation(
                        gameFragment.textView3?.context,
                        R.anim.animationfile
                    )
                    // gen runs twice per tick, and this second result is the text left on screen
                    // while the animation plays.
                    gameFragment.textView3?.text = "" + gameFragment.gen()
                    gameFragment.textView3?.startAnimation(theAnim)
                }
            }
        } catch (e: InterruptedException) {
        }
    }
}
