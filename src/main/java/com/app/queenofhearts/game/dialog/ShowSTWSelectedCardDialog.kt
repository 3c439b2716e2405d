/*
 * Shows a selected-card message that closes itself after a five-second countdown and then deletes
 * a node in Firebase Realtime Database. newInstance packs the message, contest id and database tag
 * into the arguments, and onCreate reads them and takes the root database reference. setupView
 * shows the message and wires the OK button, the close button and the timer. Each of the three
 * removes the node at contestId/dbTag. The timer is held in closeTimer so that onDestroyView can
 * cancel it when the view goes.
 */
package com.app.queenofhearts.game.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.queenofhearts.R
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class ShowSTWSelectedCardDialog : DialogFragment() {
    // The close countdown; it stops with the dialog's view.
    private var closeTimer: CountDownTimer? = null

    override fun onDestroyView() {
        // Cancelling first stops onTick from touching a view that is being torn down, and keeps
        // onFinish from running after the dialog is gone.
        closeTimer?.cancel()
        super.onDestroyView()
    }

    private lateinit var message: String
    /**
     * Root reference; the node to delete is addressed under it as contestId, then dbTag.
     */
    private lateinit var mDatabase: DatabaseReference
    private lateinit var contestId: String
    private lateinit var dbTag: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            message = requireArguments().getString(KEY_MESSAGE)!!
            contestId = requireArguments().getString(KEY_CONTEST_ID)!!
            // Each key must be present, since !! throws on a missing one; newInstance always sets
            // all three.
            dbTag = requireArguments().getString(KEY_DB_TAG)!!
        }

        val firebaseInstance = FirebaseDatabase.getInstance()

        mDatabase = firebaseInstance.reference

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog are ignored, so a tap elsewhere does not trigger the node
        // removal the buttons and timer perform.
        onCreateDialog.setCanceledOnTouchOutside(false)
        return onCreateDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_selected_card_layout_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Full screen width, with height set by the content; done in onStart once the window
        // exists.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupView(view: View) {
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = message

        view.findViewById<Button>(R.id.btnok).setOnClickListener(View.OnClickListener {
            dismiss()
            // The node is removed after dismiss is requested; removeValue runs asynchronously and
            // its result is not checked here.
            mDatabase.child(contestId).child(dbTag).removeValue()
        })


        view.findViewById<ImageButton>(R.id.close).setOnClickListener(View.OnClickListener {
            dismiss()
            // Same cleanup as the OK button.
            mDatabase.child(contestId).child(dbTag).removeValue()
        })

        // Auto-close after 5 seconds, showing the remaining time each second
        closeTimer = object : CountDownTimer(5 * 1000, 1000) {
            // With a 5000 ms total and a 1000 ms interval, integer division by 1000 shows whole
            // seconds, and values just under a second round down, so 4999 ms shows "Closes in 4
            // secs".
            override fun onTick(millisUntilFinished: Long) {
                activity?.runOnUiThread {
                    view.findViewById<TextView>(R.id.tvclose).text =
                        "Closes in " + millisUntilFinished / 1000 + " secs"
                }
            }

            override fun onFinish() {
                // The node is removed even if the user never pressed a button.
                mDatabase.child(contestId).child(dbTag).removeValue()
                activity?.runOnUiThread {
                    // dismissAllowingStateLoss lets the close go through even if the activity has
                    // already saved its state when the timer ends.
                    dismissAllowingStateLoss()
                }
            }

        }.start()
    }

    private fun setupClickListeners(view: View) {

    }


    companion object {
        const val TAG = "ShowSTWSelectedDialog"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_CONTEST_ID = "KEY_CONTEST_ID"
        private const val KEY_DB_TAG = "KEY_DB_TAG"


        /**
         * Builds the dialog with all three values that onCreate expects.
         */
        fun newInstance(message: String,contestId: String,dbTag : String): ShowSTWSelectedCardDialog {
            val args = Bundle()
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_CONTEST_ID, contestId)
            args.putString(KEY_DB_TAG, dbTag)
            val instance = ShowSTWSelectedCardDialog()
            instance.arguments = args
            return instance
        }
    }
}
