/*
 * Shows a contest winner's name and optional picture in a full-width dialog that ignores taps
 * outside it, and clears that contest's status entries in Firebase Realtime Database as it closes.
 * newInstance packs the winner, image URL, contest id and other-user flag into the arguments.
 * onCreate unpacks them and takes the database root, so both steps must happen before
 * onViewCreated wires the buttons and starts a five-second countdown. Every way out (OK, close or
 * timer end) removes "Status_after_card_select" under the contest id. OK also removes
 * "Status_after_spin_wheel" only when the flag is set, while the timer always removes it.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.queenofhearts.R
import com.bumptech.glide.Glide
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class ShowWinnerDialog : DialogFragment() {
    // The close countdown; it stops with the dialog's view.
    private var closeTimer: CountDownTimer? = null

    /**
     * Cancelling here means a dialog closed early by a button never reaches onFinish, so the
     * status entries are not removed again and no second dismissal is attempted.
     */
    override fun onDestroyView() {
        closeTimer?.cancel()
        super.onDestroyView()
    }

    lateinit var mDatabase: DatabaseReference


    private lateinit var winner: String
    private lateinit var imageUrl: String
    lateinit var contestId: String
    /**
     * Read from the arguments; when true the amount text is hidden and OK also clears the
     * spin-wheel status.
     */
    private var isOtherUser:Boolean =  false


    companion object {
        const val TAG = "ShowWinnerDialog"
        private const val KEY_WINNER = "KEY_WINNER"
        private const val KEY_IMAGE_URL = "KEY_IMAGE_URL"
        private const val KEY_CONTEST_ID = "KEY_CONTEST_ID"
        private const val KEY_OTHER_USER = "KEY_OTHER_USER"

        /**
         * Values travel in the arguments Bundle so the fragment manager can rebuild the dialog
         * with them after a configuration change.
         */
        fun newInstance(winner: String, imageUrl: String, contestId: String, isOtherUser: Boolean): ShowWinnerDialog {
            val args = Bundle().apply {
                putString(KEY_WINNER, winner)
                putString(KEY_IMAGE_URL, imageUrl)
                putString(KEY_CONTEST_ID, contestId)
                putBoolean(KEY_OTHER_USER,isOtherUser)
            }
            val fragment = ShowWinnerDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create this dialog only through newInstance: without arguments this block is skipped and
        // the lateinit fields stay unset, so setupView would throw on first access.
        arguments?.let {
            winner = requireArguments().getString(KEY_WINNER)!!
            contestId =requireArguments().getString(KEY_CONTEST_ID)!!
            isOtherUser = requireArguments().getBoolean(KEY_OTHER_USER)
            imageUrl = requireArguments().getString(KEY_IMAGE_URL)!!
        }
        val mFirebaseDatabaseInstance = FirebaseDatabase.getInstance()
        mDatabase = mFirebaseDatabaseInstance.reference
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside touches are blocked; cancelability itself is left unchanged here, so the
        // back key can still close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_show_winner_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-width, content-height size is applied again whenever
        // the dialog window is shown.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun setupView(view: View) {

        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            dismissAllowingStateLoss()
            // The path is built straight under the database root, giving
            // <contestId>/Status_after_card_select.
            mDatabase.child(contestId).child("Status_after_card_select").removeValue()
            if (isOtherUser)
                mDatabase.child(contestId).child("Status_after_spin_wheel").removeValue()

        }
        view.findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            dismiss()
            mDatabase.child(contestId).child("Status_after_card_select").removeValue()
        }

        if (isOtherUser)
            view.findViewById<TextView>(R.id.tvAmt).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.tvAmt).visibility = View.VISIBLE


        view.findViewById<TextView>(R.id.tvName).text = winner
        // A blank URL skips Glide entirely, leaving whatever image the layout defines.
        if (imageUrl.isNotBlank()) {
            Glide.with(requireContext())
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.winer_pop_up)
                .into(view.findViewById<ImageView>(R.id.imageWin))
        }

        // Counts down five seconds, then clears the contest status and closes the dialog
        closeTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The seconds use integer division, so 4,990 ms remaining shows "Closes in 4
                // secs".
                activity?.runOnUiThread {
                    view.findViewById<TextView>(R.id.tvclose).text =
                        "Closes in ${millisUntilFinished / 1000} secs"
                }
            }

            override fun onFinish() {

                // Unlike the OK button, the timer clears both entries whatever isOtherUser is.
                mDatabase.child(contestId).child("Status_after_card_select").removeValue()
                mDatabase.child(contestId).child("Status_after_spin_wheel").removeValue()

                // If the fragment is already detached, activity is null and dismissal is skipped,
                // but the removals above have still run.
                activity?.runOnUiThread {
                    dismissAllowingStateLoss()

                }
            }
        }.start()
    }

    private fun setupClickListeners(view: View) {

    }
}
