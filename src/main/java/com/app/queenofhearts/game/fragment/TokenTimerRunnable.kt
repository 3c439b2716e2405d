/*
 * Runs a timed reveal of a six-character token across six slots of GameFragment. The loop sleeps
 * 50 ms per step for steps 0 to 60, about three seconds in all, blocking whichever thread calls
 * run. It posts each step through fragment.mHandler, and the view updates happen in those posted
 * runnables. Each posted step writes token characters into textView to textView6, colours them and
 * their backgrounds ForestGreen, and interrupts the matching thread fields. The step counter lives
 * in fragment.j, which is shared with the fragment.
 */
package com.app.queenofhearts.game.fragment

import androidx.core.content.ContextCompat
import com.app.queenofhearts.R

class TokenTimerRunnable(private val fragment: GameFragment) : Runnable {

    override fun run() {
        // Resets the shared counter so that a second run starts again from step 0.
        fragment.j = 0
        while (fragment.j <= 60) {
            // Copied into a local because fragment.j keeps changing after the post; the posted
            // block must see the step it was posted for.
            val i = fragment.j
            try {
                // An interrupted sleep is only logged, so the loop goes straight on to the next
                // step.
                Thread.sleep(50)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            fragment.mHandler!!.post(object : Runnable {//Make something on UI thread
                override fun run() {//Operation on UI thread
                    // The thresholds are checked independently, not as else-if. Step 5 passes all
                    // six tests and fills every slot, step 35 fills slots 4 to 6, and step 55
                    // fills only slot 6.
                    if (i < 10) {
                        // randomToken is read again for every slot and must hold at least six
                        // characters (indexes 0 to 5).
                        fragment.textView!!.text = "" + fragment.randomToken!![0]
                        fragment.textView!!.setTextColor(
                            ContextCompat.getColor(
                                fragment.textView?.context!!, R.color.ForestGreen)
                        )
                        fragment.view1!!.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.textView?.context!!, R.color.ForestGreen)
                        )
                        fragment.thread?.interrupt()

                    }
                    if (i < 20) {
                        fragment.textView2!!.text = "" + fragment.randomToken!![1]
                        fragment.textView2!!.setTextColor(
                            ContextCompat.getColor(
                                fragment.textView2?.context!!, R.color.ForestGreen)
                        )
                        fragment.view2!!.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.textView2?.context!!, R.color.ForestGreen)
                        )
                        fragment.thread2?.interrupt()
                    }
                    if (i < 30) {
                        fragment.textView3!!.text = "" + fragment.randomToken!![2]
                        fragment.textView3!!.setTextColor(
                            ContextCompat.getColor(
                                fragment.textView3?.context!!, R.color.ForestGreen)
                        )
                        fragment.view3!!.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.textView3?.context!!, R.color.ForestGreen)
                        )
                        fragment.thread3?.interrupt()
                    }

                    if (i < 40) {
                        fragment.textView4!!.text = "" + fragment.randomToken!![3]
                        fragment.textView4!!.setTextColor(
                            ContextCompat.getColor(
                                fragment.textView4?.context!!, R.color.ForestGreen)
                        )
                        fragment.view4!!.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.textView4?.context!!, R.color.ForestGreen)
                        )
                        fragment.thread4?.interrupt()
                    }
                    if (i <= 50) {
                        fragment.textView5!!.text = "" + fragment.randomToken!![4]
                        fragment.textView5!!.setTextColor(
                            ContextCompat.getColor(
                                fragment.textView5?.context!!, R.color.ForestGreen)
                        )
                        fragment.thread5?.interrupt()
                    }
                    // Always true for steps 0 to 60, so the sixth slot is written on every step.
                    if (i <= 60) {
                        fragment.textView6!!.text = "" + fragment.randomToken!![5]
                        fragment.view5!!.setBackgroundColor(
                            ContextCompat.getColor(
                                fragment.textView6?.context!!, R.color.ForestGreen)
                        )
                        fragment.textView6!!.setTextColor(
                            ContextCompat.getColor(
                                fragment.textView6?.context!!, R.color.ForestGreen)
                        )
                        fragment.thread6?.interrupt()
                    }
                }
            })
            // Incremented after the post, so the loop stops once j reaches 61, after 61 posted
            // steps.
            fragment.j+=1
        }
    }
}
