package com.app.queenofhearts.game.fragment

import com.app.queenofhearts.game.dialog.ShowSTWSelectedCardDialog
import java.util.TimerTask

/**
 * Timer task showing dialog for card selection
 */
class CardSelectedDialogTask(private val task: CardSelectedTask) : TimerTask() {

    /**
     * This runs on a Timer thread, so UI work goes to the main thread, and nothing happens without
     * an activity.
     */
    override fun run() {
        task.listener.fragment.activity?.let { activity ->
            activity.runOnUiThread {
                task.listener.fragment.dismissTokenGenerator()
                // The dialog shows whatever message is set by now, which may be empty.
                ShowSTWSelectedCardDialog.newInstance(
                    task.message,
                    task.listener.fragment.gameEntryObject.contestId!!,
                    "selected_token"
                ).show(task.listener.fragment.childFragmentManager, "ShowSTWSelectedDialog")
            }
        }
    }
}
