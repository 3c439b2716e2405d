package com.app.queenofhearts.game.fragment

import com.app.queenofhearts.game.dialog.ShowSTWSelectedCardDialog
import java.util.TimerTask

/**
 * Timer task showing dialog for card selection
 */
class CardSelectedDialogTask(private val task: CardSelectedTask) : TimerTask() {

    /**
     * Run by CardSelectedStatusListener once the status is read; UI work goes to the main thread,
     * and nothing happens without an activity.
     */
    override fun run() {
        task.listener.fragment.activity?.let { activity ->
            activity.runOnUiThread {
                // Once the screen's state is saved, showing a dialog would throw.
                if (task.listener.fragment.isStateSaved) {
                    return@runOnUiThread
                }
                task.listener.fragment.dismissTokenGenerator()
                // The message is the one read from the status, which may be empty.
                ShowSTWSelectedCardDialog.newInstance(
                    task.message,
                    task.listener.fragment.gameEntryObject.contestId!!,
                    "selected_token"
                ).show(task.listener.fragment.childFragmentManager, "ShowSTWSelectedDialog")
            }
        }
    }
}
