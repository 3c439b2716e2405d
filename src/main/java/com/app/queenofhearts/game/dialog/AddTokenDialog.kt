/*
 * Shows a dialog where a player commits some of their available tokens to a game entry. onCreate
 * reads the game and user objects from the arguments and gets the activity-scoped
 * GameViewModelReprise. The dialog and its host screen then share that view model's LiveData. Plus
 * and minus move tokens between the available count (tv_token) and the entry field (tvTokenCount).
 * OK checks the entry and sends it through updateToken. The updateTokenResponse observer writes
 * the results to TinyDB and Firebase Realtime Database, pushes values back into the view model and
 * dismisses the dialog.
 */
package com.app.queenofhearts.game.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.queenofhearts.R
import com.app.queenofhearts.Utils.TinyDB
import com.app.queenofhearts.activity.PurchaseActivity
import com.app.queenofhearts.game.model.GameEntryObject
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise
import com.app.queenofhearts.model.User
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * Create it through newInstance: onCreate fills the lateinit fields only when arguments are set,
 * and onViewCreated reads them all.
 */
class AddTokenDialog : DialogFragment() {

    private lateinit var gameObject: GameEntryObject
    /**
     * The ceiling that OK checks the entry against; onViewCreated sets it from the count first
     * shown, and plus or minus do not change it.
     */
    private var newAvailableTokens = 0
    private lateinit var userObject: User.Datum
    private lateinit var tinyDB: TinyDB
    private lateinit var mDatabase: DatabaseReference
    private lateinit var gameViewModel: GameViewModelReprise
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the dialog do not close it, so an entry in progress is not lost by
        // accident.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gameObject = requireArguments().getParcelable(KEY_GAME_OBJECT)!!
            userObject = requireArguments().getSerializable(KEY_USER_OBJECT) as User.Datum
            tinyDB = TinyDB(activity)
            mDatabase = FirebaseDatabase.getInstance().reference
            // Scoped to the host activity, so values posted here, such as selectCardVisibility or
            // tokenText, reach the game screen that holds the same view model.
            gameViewModel = ViewModelProvider(activity!!)[GameViewModelReprise::class.java]

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_token_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
        val tvTokenCount = view.findViewById<EditText>(R.id.tvTokenCount)
        val flProgressView = view.findViewById<ConstraintLayout>(R.id.flProgressViiew)
        val tvToken = view.findViewById<TextView>(R.id.tv_token)


        // Starts from the user's own count, or 0 when it is null. Example: noOfToken null and
        // key_tokens "12" gives a shown count of 12 and a ceiling of 12.
        var token: Any = if (userObject.noOfToken != null) {
            userObject.noOfToken!!
        } else {
            0
        }
        // The locally stored token count, when present, overrides the user's count
        if (tinyDB.getString("key_tokens") != null) {
            if (!tinyDB.getString("key_tokens")
                    .toString().equals("", ignoreCase = true)
            ) {
                // Throws if the stored text is not an integer.
                token = tinyDB.getString("key_tokens").toInt()
                newAvailableTokens = token
            }
        }
        // The count shown here, stored or the user's own, is also what OK checks against.
        newAvailableTokens = "$token".toInt()
        tvToken.setText("$token")

        // For duo games, a note shows the card_selection_tokens minimum needed for the split
        // jackpot.
        if (gameObject.game_type != null) {
            if (gameObject.game_type!!.equals("duo", ignoreCase = true)) {

                val info = view.findViewById<TextView>(R.id.info)
                info.visibility = View.VISIBLE

                info.text =
                    "Enter minimum of ${gameObject.card_selection_tokens} tokens NOW  to unlock the SPLIT Jackpot feature"

            }
        }

        val btnPlus = view.findViewById<Button>(R.id.btnPlus)
        val btnMinus = view.findViewById<Button>(R.id.btnMinus)
        val btnClose = view.findViewById<ImageButton>(R.id.btnClose)

        // Split games commit a fixed amount: the step buttons are hidden and the entry field is
        // prefilled with card_selection_tokens.
        if (gameObject.game_type.equals("split", ignoreCase = true)) {
            btnPlus.visibility = View.GONE
            btnMinus.visibility = View.GONE
            tvTokenCount.setText(gameObject.card_selection_tokens.toString())
        }
        btnPlus.setOnClickListener {
            increaseInteger(tvToken, tvTokenCount)
        }
        btnMinus.setOnClickListener {
            decreaseInteger(tvToken, tvTokenCount)
        }

        btnClose.setOnClickListener {
            dismiss()
        }

        val btnOk = view.findViewById<Button>(R.id.btnOk)

        // Captured by both the OK listener and the response observer, so it holds the last
        // submitted amount that the Firebase message reports. An empty field leaves the previous
        // value in place.
        var mtoken = 0
        btnOk.setOnClickListener {
            flProgressView.visibility = View.VISIBLE

            // A non-numeric entry would throw from toInt.
            if (tvTokenCount.getText().toString().length > 0) {
                mtoken = tvTokenCount.getText().toString().toInt()
            }

            // Example: with 5 available, an entry of 7 gives "Insufficient Tokens" and an entry of
            // 3 goes on to the request.
            if (mtoken == 0) {
                flProgressView.visibility = View.GONE
                Toast.makeText(context, "Add more tokens", Toast.LENGTH_SHORT).show()
            } else if (newAvailableTokens < mtoken) {
                flProgressView.visibility = View.GONE
                Toast.makeText(context, "Insufficient Tokens", Toast.LENGTH_SHORT).show()

            } else {
                if (gameObject.game_type.equals("split", ignoreCase = true)) {
                    // Once the entry reaches the split threshold, card selection is posted visible
                    // before the request is sent; card_selection_tokens must be non-null here.
                    if (mtoken >= gameObject.card_selection_tokens!!) {
                        if (gameObject.game_type.equals(
                                "split",
                                ignoreCase = true
                            )
                        ) {
                            gameViewModel.selectCardVisibility.postValue(true)
                        }
                    }
                    // Each game type sends the field's text unchanged to addMoreTokens.
                    addMoreTokens(
                        tvTokenCount.getText().toString()
                    )
                } else if (gameObject.game_type.equals("duo", ignoreCase = true)) {
                    addMoreTokens(tvTokenCount.getText().toString())
                } else {
                    addMoreTokens(
                        tvTokenCount.getText().toString()
                    )
                }
            }
        }

        val buttonWatchMore = view.findViewById<ImageButton>(R.id.buttonWatchMore)
        buttonWatchMore.setOnClickListener {
            dismiss()
            startActivity(Intent(context, PurchaseActivity::class.java))
        }
        // Runs only if updateTokenResponse is non-null when the view is created, and is tied to
        // this fragment's lifecycle.
        gameViewModel.updateTokenResponse?.observe(this, Observer { updateTokenResponse ->


            flProgressView.visibility = View.GONE
            if (updateTokenResponse.success) {
                val no_of_tokens = updateTokenResponse.no_of_tokens
                // Writes the count returned by the server, not the entered amount, to the split
                // jackpot node.
                sendTokenstoFirebaseSplit(no_of_tokens)

                if (no_of_tokens > 0) {
                    // Only positive counts are kept; sendTokenstoFirebaseSplit reads this key back
                    // when a later response reports 0.
                    tinyDB.putString("addToknensbyUser", "" + no_of_tokens)
                }
                gameViewModel.tokenText.value = no_of_tokens.toString()
                gameViewModel.cardSelectionView.value = true


                // Message 2 means entries are closed: key_tokens and addedTokenInfo stay as they
                // were, but the dialog still closes.
                if (updateTokenResponse.message == 2) {
                    Toast.makeText(
                        context,
                        "Entries are closed",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The next time the dialog opens, this value is read as the available count.
                    tinyDB.putString(
                        "key_tokens",
                        updateTokenResponse.remainingTokens.toString()
                    )
                    Toast.makeText(context, "Tokens added to the game", Toast.LENGTH_SHORT).show()

                    if (mtoken != 0) {
                        // Picks singular or plural text: 1 gives "added 1 token", 3 gives "added 3
                        // tokens".
                        if (mtoken == 1) {
                            mDatabase.child(gameObject.contestId!!).child("addedTokenInfo")
                                .setValue("${userObject.username} added $mtoken token to this game")
                        } else {
                            mDatabase.child(gameObject.contestId!!).child("addedTokenInfo")
                                .setValue("${userObject.username} added $mtoken tokens to this game")
                        }
                    }
                    gameViewModel.onMyTokenRangeClick()
                }
                dismiss()
            }
        })
        // A failed request ends the wait, so the user can try again.
        gameViewModel.updateTokenStatus.observe(this, Observer {
            flProgressView.visibility = View.GONE
            Toast.makeText(context, "Tokens could not be added", Toast.LENGTH_SHORT).show()
        })

    }

    /**
     * Writes the user's count under contestId/split_jackpot/joined_users/userId, sets isTokenAdded
     * once the threshold is met, then shows the split card view. Only when tokens is 0 does it
     * read the earlier saved count into split_active. Example: tokens 0, stored "4" and threshold
     * 3 still set isTokenAdded.
     */
    private fun sendTokenstoFirebaseSplit(tokens: Int) {
        var split_active = 0
        if (tokens == 0) {
            val tokenString = tinyDB.getString("addToknensbyUser")
            // An empty stored string counts as 0.
            split_active = if (tokenString.isNotEmpty()) tinyDB.getString("addToknensbyUser")
                .toInt() else 0

            mDatabase.child(gameObject.contestId!!).child("split_jackpot")
                .child("joined_users").child(userObject.userId)
                .child("no_of_tokens").setValue(tokens)
        } else {
            mDatabase.child(gameObject.contestId!!).child("split_jackpot")
                .child("joined_users").child(userObject.userId)
                .child("no_of_tokens").setValue(tokens)
        }

        // Either the new count or the earlier saved count can meet the threshold;
        // card_selection_tokens must be non-null.
        if (tokens >= gameObject.card_selection_tokens!! || split_active >= gameObject.card_selection_tokens!!) {
            mDatabase.child(gameObject.contestId!!).child("split_jackpot")
                .child("joined_users").child(userObject.userId)
                .child("isTokenAdded").setValue(true)
        }
        // Setting .value needs the main thread; this is called from the LiveData observer, which
        // runs there.
        gameViewModel.splitCardView.value = true

    }

    /**
     * The server request is sent only when game_type is non-null, since game_type goes along with
     * it.
     */
    private fun addMoreTokens(noOfTokenUsed: String) {

        gameObject.game_type?.let {
            gameViewModel.updateToken(
                gameObject.contestId.toString(),
                userObject.userId, noOfTokenUsed, it
            )
        }

    }

    /**
     * Moves one token from the available count to the entry. Example: available 4 and entry 2
     * become 3 and 3. At 0 available it shows a toast and writes back the same values. Both texts
     * must parse as integers.
     */
    private fun increaseInteger(tvToken: TextView, tvTokenCount: TextView) {
        var availableToken = tvToken.getText().toString().toInt()
        var mToken = tvTokenCount.getText().toString().toInt()

        if (availableToken != 0) {
            ++mToken
            --availableToken
        } else {
            Toast.makeText(
                context,
                "Watch more videos",
                Toast.LENGTH_SHORT
            ).show()
        }
        updateTokenView(tvToken, tvTokenCount, mToken, availableToken)
    }

    private fun updateTokenView(
        tvToken: TextView?, tvTokenCount: TextView?,
        mToken: Int, availableToken: Int
    ) {
        // Writes only when both views are non-null.
        tvToken?.let { token ->
            tvTokenCount?.let { count ->
                count.text = mToken.toString()
                token.text = availableToken.toString()
                Log.e("token increase", "" + (mToken) + (availableToken))
            }
        }
    }


    /**
     * Returns one token from the entry to the available count; at an entry of 0 nothing changes.
     */
    private fun decreaseInteger(tvToken: TextView, tvTokenCount: TextView) {
        var availableToken = tvToken.getText().toString().toInt()
        var mToken = tvTokenCount.getText().toString().toInt()

        if (mToken > 0) {
            --mToken
            ++availableToken
            Log.e("token increase", "" + (mToken) + (availableToken))

        }
        updateTokenView(tvToken, tvTokenCount, mToken, availableToken)

    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then, so the dialog can span the full
        // width.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun setupView(view: View) {

    }

    private fun setupClickListeners(view: View) {

    }

    companion object {
        private const val KEY_GAME_OBJECT = "KEY_GAME_OBJECT"
        private const val KEY_USER_OBJECT = "KEY_USER_OBJECT"
        const val TAG = "AddTokenDialog"
        /**
         * Packs the game as a Parcelable and the user as a Serializable under the keys that
         * onCreate reads.
         */
        fun newInstance(
            gameObject: GameEntryObject,
            userObject: User.Datum
        ) = AddTokenDialog().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_GAME_OBJECT, gameObject)
                putSerializable(KEY_USER_OBJECT, userObject)
            }
        }
    }
}
