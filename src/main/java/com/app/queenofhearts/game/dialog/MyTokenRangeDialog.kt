/*
 * Shows a contest's token ranges for one user in a dialog that the user can close. newInstance
 * stores the contest and user ids in the arguments, and onCreate reads them back. onViewCreated
 * asks the activity-scoped GameViewModelReprise to fetch the ranges for that pair. Results arrive
 * through the view model's tokenRangeResponse stream, which fills the adapter built in setupView
 * and rewrites the title with the token total. setupView runs before observe is called, so the
 * adapter exists before any response can reach it.
 */
package com.app.queenofhearts.game.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.queenofhearts.R
import com.app.queenofhearts.game.adapter.TokenRangeAdapterReprise
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise
import com.app.queenofhearts.network.model.GetTokenRangeResponse

class MyTokenRangeDialog : DialogFragment() {

    private lateinit var gameViewModel: GameViewModelReprise
    private lateinit var tokenRangeAdapterReprise: TokenRangeAdapterReprise
    private lateinit var contestId: String
    private lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Both keys must be present, since the !! on each read throws if one is missing;
            // newInstance always sets both.
            contestId = requireArguments().getString(KEY_CONTEST_ID)!!
            userId = requireArguments().getString(KEY_USER_ID)!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside the dialog closes it.
        onCreateDialog.setCanceledOnTouchOutside(true)
        return onCreateDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_token_range_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the hosting activity, so this dialog shares its state,
        // including the latest tokenRangeResponse, with anything else that gets it from the same
        // activity.
        gameViewModel = ViewModelProviders.of(activity!!).get(GameViewModelReprise::class.java)
        // Starts the fetch; the result is read only through the observer registered below.
        gameViewModel.getTokenRange(contestId, userId)

        setupView(view)
        val title = view.findViewById<TextView>(R.id.title)

        // The observer is bound to this dialog's view, so it goes when the dialog is dismissed.
        gameViewModel.tokenRangeResponse.observe(
            viewLifecycleOwner,
            Observer<GetTokenRangeResponse> { tokenRangeResponse ->
                if (tokenRangeResponse.data.isNotEmpty()) {
                    // An empty data list leaves both the list and the default title unchanged. For
                    // example, a response with total_token 12 and three ranges shows three rows
                    // and the title "12 Tokens added".
                    tokenRangeAdapterReprise.setItems(tokenRangeResponse.data)
                    // Redraws every row after the list is replaced.
                    tokenRangeAdapterReprise.notifyDataSetChanged()
                    title.text = "${tokenRangeResponse.total_token} Tokens added"
                }
            })

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Sizing is set in onStart because the dialog window exists by then; both dimensions wrap
        // the layout's content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun setupView(view: View) {
        val closeDialog = view.findViewById<ImageView>(R.id.close_dialog)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        val draftLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = draftLayoutManager

        // Starts empty; rows come only from the observer's setItems call.
        tokenRangeAdapterReprise = TokenRangeAdapterReprise(listOf())
        recyclerView.adapter = tokenRangeAdapterReprise

        closeDialog.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "MyTokenRangeDialog"
        private const val KEY_CONTEST_ID = "KEY_CONTEST_ID"
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * Builds the dialog with both ids in its arguments, which is what onCreate's reads rely
         * on.
         */
        fun newInstance(contestId: String, userId: String): MyTokenRangeDialog {
            val args = Bundle()
            args.putString(KEY_CONTEST_ID, contestId)
            args.putString(KEY_USER_ID, userId)
            val instance = MyTokenRangeDialog()
            instance.arguments = args
            return instance
        }
    }
}
