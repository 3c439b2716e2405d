package com.app.queenofhearts.game.fragment

import com.app.queenofhearts.game.dialog.ShowSTWSelectedCardDialog

/**
 * Runnable for displaying the STW selection dialog
 */
class STWSelectedDialogRunnable(private val task: STWSelectedTask) : Runnable {

    /**
     * This runs on the UI thread and uses the tag shared with the card-selected dialog.
     */
    override fun run() {
        // Once the screen's state is saved, showing a dialog would throw.
        if (task.listener.fragment.isStateSaved) {
            return
        }
        ShowSTWSelectedCardDialog.newInstance(
            task.message,
            task.listener.fragment.gameEntryObject.contestId!!,
            "selected_user_STW"
        ).show(task.listener.fragment.childFragmentManager, "ShowSTWSelectedDialog")
    }
}
