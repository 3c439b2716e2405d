/*
 * Tells the player that time is up in a full-width dialog that ignores outside taps, and on
 * closing restores the game screen and resets the contest's timer flag. newInstance stores the
 * contest id in the arguments, and onCreate reads it back. onCreate also fetches the
 * GameViewModelReprise shared with the host activity and the database root. OK and the end of the
 * five-second countdown do the same three things: post false to timerVisibility, post true to
 * logoVisibility and write "no" to <contestId>/TimerEnd/end. onDestroyView cancels the countdown,
 * so pressing OK before it ends does not run these steps twice.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.queenofhearts.R
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class TimeUpDialog : DialogFragment() {
    // The close countdown; it stops with the dialog's view.
    private var closeTimer: CountDownTimer? = null

    override fun onDestroyView() {
        // Dismissing via OK destroys the view, so this cancel is what stops onFinish from
        // repeating the flag reset afterwards.
        closeTimer?.cancel()
        super.onDestroyView()
    }

    lateinit var mDatabase: DatabaseReference
    /**
     * Read from the arguments in onCreate and used as the top-level key of the TimerEnd path.
     */
    lateinit var contestId: String

    companion object {
        const val TAG = "TimeUpDialog"
        private const val KEY_CONTEST_ID = "KEY_CONTEST_ID"

        /**
         * The contest id goes into the arguments Bundle so a recreated dialog gets it back.
         */
        fun newInstance( contestId: String): TimeUpDialog {
            val args = Bundle().apply {
                putString(KEY_CONTEST_ID, contestId)
            }
            val fragment = TimeUpDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var gameViewModel: GameViewModelReprise
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments this block is skipped and contestId stays unset, so a dialog not
            // made by newInstance fails when it first writes to the database.
            contestId = requireArguments().getString(KEY_CONTEST_ID)!!
        }
        // Scoped to the activity, so the dialog and the game screen share one ViewModel and its
        // LiveData; the !! throws if no activity is attached yet.
        gameViewModel = activity?.let { ViewModelProvider(it) }!!.get(GameViewModelReprise::class.java)
        val mFirebaseDatabaseInstance = FirebaseDatabase.getInstance()
        mDatabase = mFirebaseDatabaseInstance.reference
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_time_up_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun setupView(view: View) {


        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            dismiss()
            // Hides the timer and shows the logo and resets the TimerEnd flag, as the timeout does.
            gameViewModel.timerVisibility.postValue(false)
            gameViewModel.logoVisibility.postValue(true)
            // Overwrites whatever is stored at end with the string "no".
            mDatabase.child(contestId).child("TimerEnd").child("end").setValue("no")
        }

        // Counts down five seconds, then resets the timer flag and closes the dialog
        closeTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division turns, for example, 3,990 ms left into "Closes in 3 secs".
                activity?.runOnUiThread {
                    view.findViewById<TextView>(R.id.tvclose).text =
                        "Closes in ${millisUntilFinished / 1000} secs"
                }
            }

            override fun onFinish() {
                // These run even if the fragment is detached; only the dismissal below depends on
                // activity being non-null.
                gameViewModel.timerVisibility.postValue(false)
                gameViewModel.logoVisibility.postValue(true)
                mDatabase.child(contestId).child("TimerEnd").child("end").setValue("no")
                activity?.runOnUiThread {
                    dismissAllowingStateLoss()

                }
            }
        }.start()
    }

    private fun setupClickListeners(view: View) {

    }
}
