/*
 * The game-closed layout is shown as a DialogFragment. The layout is inflated in onCreateView, the
 * OK button is wired in onViewCreated, and onStart sets the window size once it exists.
 */
package com.app.queenofhearts.game.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.app.queenofhearts.R

/**
 * Tells the player the game is closed; OK dismisses it.
 */
class GameClosedDialog : DialogFragment() {

    companion object {
        const val TAG = "GameClosedDialog"

        fun newInstance(): GameClosedDialog {
            return GameClosedDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside does not close the dialog, so OK is the on-screen way out; the back key is
        // not blocked here.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game_closed_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The window is sized here because by onStart the dialog has its window, so it spans the
     * screen width and is as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
