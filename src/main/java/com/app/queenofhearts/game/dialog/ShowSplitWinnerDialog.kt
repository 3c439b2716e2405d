/*
 * Shows the result of a split jackpot draw in a dialog that ignores outside taps: a grid of the
 * split winners and a message that depends on whether the given user id is among them. Callers
 * build it with newInstance, which packs the winner list, user id and prize model into the
 * fragment arguments, and onCreate reads them back into lateinit fields. Once the view exists,
 * setupView fills the grid and text and starts a 30-second countdown that updates the close label
 * each second and then dismisses the dialog.
 */
package com.app.queenofhearts.game.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.queenofhearts.R
import com.app.queenofhearts.adapter.SplitWinnersGridAdapter
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise
import com.app.queenofhearts.model.PrizeModel
import com.app.queenofhearts.model.SplitWinners
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import android.os.CountDownTimer

class ShowSplitWinnerDialog : DialogFragment() {
    // The close countdown; it stops with the dialog's view.
    private var closeTimer: CountDownTimer? = null

    override fun onDestroyView() {
        // Cancel before the view is torn down, so that no later tick writes to the old view's
        // label and onFinish does not dismiss once the view is gone.
        closeTimer?.cancel()
        super.onDestroyView()
    }

    private lateinit var mDatabase: DatabaseReference

    companion object {
        const val TAG = "ShowSplitWinnerDialog"
        private const val KEY_SPLIT_WINNER_LIST = "KEY_SPLIT_WINNER_LIST"
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_PRIZE_MODEL = "KEY_PRIZE_MODEL"


        /**
         * The values travel in a Bundle rather than as constructor parameters because the
         * framework re-creates fragments with the no-argument constructor. The list and the prize
         * model go in through putSerializable, so SplitWinners and PrizeModel must be
         * Serializable.
         */
        fun newInstance(
            lstSplitWinners: ArrayList<SplitWinners>,
            userId: String,
            prizeModel: PrizeModel
        ): ShowSplitWinnerDialog {
            val args = Bundle().apply {
                putSerializable(KEY_SPLIT_WINNER_LIST, lstSplitWinners)
                putString(KEY_USER_ID, userId)
                putSerializable(KEY_PRIZE_MODEL, prizeModel)
            }
            return ShowSplitWinnerDialog().apply {
                arguments = args
            }
        }
    }
    private lateinit var splitWinnerList: ArrayList<SplitWinners>
    private lateinit var userId: String
    private lateinit var prizeModel : PrizeModel

    private lateinit var gameViewModel: GameViewModelReprise

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the dialog must be built through newInstance. Without arguments these
        // lateinit fields stay unset, and setupView throws when it first reads them.
        arguments?.let { bundle ->
            // Retrieve the passed data
            splitWinnerList = requireArguments().getSerializable(KEY_SPLIT_WINNER_LIST) as ArrayList<SplitWinners>
            // The !! makes a missing user id fail here at creation rather than later while the
            // text is chosen.
            userId = requireArguments().getString(KEY_USER_ID)!!
            prizeModel = requireArguments().getSerializable(KEY_PRIZE_MODEL) as PrizeModel
        }
        // The view model is scoped to the activity, so this dialog shares one GameViewModelReprise
        // instance with the host activity and its other fragments.
        gameViewModel = ViewModelProvider(activity!!).get(GameViewModelReprise::class.java)
        // Initialize Firebase
        val database = FirebaseDatabase.getInstance()
        mDatabase = database.reference
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside taps are blocked. The back key still cancels the dialog.
        dialog.setCanceledOnTouchOutside(false) // Prevent dismissing when clicking outside
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_split_winner_dialog, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog window exists. The dialog fills the screen
        // width and its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupView(view: View) {
        view.findViewById<ImageButton>(R.id.btnClose).apply {
            setOnClickListener {
                dismiss()
            }
        }
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvSplitWin = view.findViewById<TextView>(R.id.splitwin)
        val tvNoWinner = view.findViewById<TextView>(R.id.nowinner)
        val tvclose = view.findViewById<TextView>(R.id.tvclose)
        val gridView = view.findViewById<GridView>(R.id.winner_gridview)
        if (splitWinnerList.isNotEmpty()) {
            val splitWinnerAdapter = SplitWinnersGridAdapter(splitWinnerList, requireContext())
            gridView.adapter = splitWinnerAdapter
            for (i in 0 until splitWinnerList.size) {
                // Ids are compared case-insensitively, and the loop stops at the first entry that
                // matches the user. Example: with three winners and the user second in the list,
                // the first pass takes the non-winner branch and sets the generic text. The second
                // pass matches, overwrites it with the personal message and breaks.
                if (splitWinnerList.size == 1 && splitWinnerList[i].userId != null && splitWinnerList[i].userId.equals(userId,true)) {
                    if (prizeModel != null)
                        tvName.text = "Wow. Congratulations, you won $${prizeModel.price_per_user}"
                    break
                } else if (splitWinnerList.size > 1 && splitWinnerList[i].userId != null && splitWinnerList[i].userId.equals(userId,true)) {
                    if (prizeModel != null)
                        tvName.text = "Wow. Congratulations, you have won $${prizeModel.price_per_user}" +"\n ${splitWinnerList.size} Winners won $${prizeModel.price_per_user}"
                    break
                } else {
                    // not a winner
                    if (prizeModel != null) {

                        // When no entry matches and the list holds one entry, the header is
                        // relabelled as a split jackpot and the count comes from
                        // prizeModel.winnerCount, not from the list size.
                        if (splitWinnerList.size == 1)
                        {
                            tvSplitWin.text = "Split Jackpot Winner"
                            tvName.text = "${prizeModel.winnerCount.toString()} Winner won $${prizeModel.price_per_user}"

                        }
                        else {
                            tvName.text =
                                "Wow. Congratulations ${prizeModel.winnerCount} Winners won $${prizeModel.price_per_user}"

                        }

                    }

                }
            }
        } else {
            // no winners
            tvNoWinner.visibility = View.VISIBLE
            tvName.visibility = View.GONE
            gridView.visibility = View.GONE
        }

        // The countdown runs 30000 ms and ticks every 1000 ms. The label shows whole seconds by
        // integer division, so 29500 ms left shows 29 secs. The timer is kept in closeTimer so
        // that onDestroyView can cancel it.
        closeTimer = object : CountDownTimer(30000, 1000) {

            // Callback function, fired on regular interval
            override fun onTick(millisUntilFinished: Long) {
                // The activity?. guard skips the label update once the fragment has detached from
                // its activity.
                activity?.runOnUiThread {
                    view.findViewById<TextView>(R.id.tvclose).apply {
                        text = "Closes in ${millisUntilFinished / 1000} secs"
                    }
                }
            }

            // Callback function, fired
            // when the time is up
            override fun onFinish() {
                activity?.runOnUiThread {
                    // dismissAllowingStateLoss is used because the timer can end after the host
                    // has saved its state, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                }

            }
        }.start()
    }

    private fun setupClickListeners(view: View) {


    }

}
