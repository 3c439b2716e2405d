/*
 * Runs the screen for one live game contest: it reads the entry and the user, then keeps the views
 * and dialogs in step with Realtime Database nodes under the contest id. onViewCreated looks up
 * the token-generator views, then onActivityCreated calls initListeners, which registers every
 * database listener through the listen extension so that onDestroyView can remove them all. The
 * game type chooses which listeners are added: split, duo or any other type. A six-digit token
 * display is run by six started threads. displayToken fills in a padded token, and
 * hideTokenGenerator interrupts the threads; most listeners call it on each update.
 */
package com.app.queenofhearts.game.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.queenofhearts.BR
import com.app.queenofhearts.R
import com.app.queenofhearts.Utils.DialogueUtils
import com.app.queenofhearts.databinding.FragmentGameViewBinding
import com.app.queenofhearts.fragments.BaseFragment
import com.app.queenofhearts.game.dialog.AddTokenDialog
import com.app.queenofhearts.game.dialog.GameClosedDialog
import com.app.queenofhearts.game.dialog.MyTokenRangeDialog
import com.app.queenofhearts.game.dialog.ShowSplitWinnerDialog
import com.app.queenofhearts.game.dialog.ShowWinnerDialog
import com.app.queenofhearts.game.dialog.TimeUpDialog
import com.app.queenofhearts.game.model.GameEntryObject
import com.app.queenofhearts.game.viewmodel.FirebaseViewModel
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise
import com.app.queenofhearts.model.GameResults
import com.app.queenofhearts.model.PrizeModel
import com.app.queenofhearts.model.SplitWinners
import com.app.queenofhearts.model.User
import com.app.queenofhearts.network.model.SelectedCardUpdateResponse
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import java.util.Random

class GameFragment : BaseFragment<FragmentGameViewBinding, GameViewModelReprise>(),
    View.OnClickListener {
    /**
     * Bundle key used by both newInstance and getDataFromIntentExtras. It is an instance field,
     * but every instance holds the same "param1", so the key written on a new fragment matches the
     * key read back.
     */
    private val ARG_PARAM1 = "param1"
    /**
     * Set from the duo isCardSelected node. Once true, cardSelectionView no longer opens the split
     * card grid.
     */
    private var isCardSelected = false
    var tokens = 0
    /**
     * Created by startTokenGenerator on the calling thread. displayToken refuses to run while this
     * is null, so startTokenGenerator must come first.
     */
    var mHandler: Handler? = null
    internal var textView: TextView? = null
    internal var textView2: TextView? = null
    internal var textView3: TextView? = null
    internal var textView4: TextView? = null
    internal var textView5: TextView? = null
    internal var textView6: TextView? = null

    internal var view1: View? = null
    internal var view2: View? = null
    internal var view3: View? = null
    internal var view4: View? = null
    internal var view5: View? = null

    private var layout: LinearLayout? = null
    internal var tokenGenerator: RelativeLayout? = null

    /**
     * The six generator threads are kept here so that hideTokenGenerator can interrupt them and
     * drop the references.
     */
    internal var thread: Thread? = null
    internal var thread2: Thread? = null
    internal var thread3: Thread? = null
    internal var thread4: Thread? = null
    internal var thread5: Thread? = null
    internal var thread6: Thread? = null

    /**
     * True while the add_token_status node says entries are closed. splitJackpot reads it to hide
     * the add-token controls.
     */
    private var iSentryOff = false
    /**
     * True after btnAddMoreClearAnimation has stopped the blinking. stopNewEntries restarts the
     * animation on "on" only in that state, so repeated "on" values do not restart it.
     */
    private var isbtnAnimationExcute = false
    internal lateinit var gameEntryObject: GameEntryObject
    internal lateinit var userObj: User.Datum

    internal lateinit var mDatabase: DatabaseReference

    private lateinit var chatFragmentReprise: ChatFragmentReprise
    private lateinit var streamingFragment: StreamingFragment

    private lateinit var firebaseViewModel: FirebaseViewModel

    private lateinit var splitPOPUPoNStatus: String

    var j = 0

    /**
     * Filled by the getWinnerList listener with the joined users whose isWinner is true.
     * getWinnerPrices passes it to the split-winner dialog.
     */
    var winnersList = ArrayList<SplitWinners>()
    /**
     * Assigned by both the checkIsCardSelection and getPriceAmount listeners on the split_jackpot
     * node. getWinnerPrices checks isInitialized before it shows a dialog.
     */
    internal lateinit var prizeModel: PrizeModel
    internal lateinit var showSplitWinnerDialog: ShowSplitWinnerDialog

    var randomToken: String? = null
    internal lateinit var selectedTokenByQOH: String


    /**
     * Android calls onViewCreated before this, so setupView has already looked up the token views
     * when the listeners start.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListeners()
    }

    /**
     * Each query and listener pair registered through listen is kept here until onDestroyView
     * removes it.
     */
    private val dbListeners = ArrayList<Pair<Query, ValueEventListener>>()
    /**
     * Non-null once getPriceAmount has registered its listener. This stops repeated calls from
     * adding duplicates, and it is reset in onDestroyView so that a new view registers again.
     */
    private var priceAmountListener: ValueEventListener? = null

    /**
     * Records the pair before attaching. It returns the listener it was given, because Firebase's
     * addValueEventListener returns its argument.
     */
    private fun Query.listen(listener: ValueEventListener): ValueEventListener {
        dbListeners.add(Pair(this, listener))
        return addValueEventListener(listener)
    }

    override fun onDestroyView() {
        // The database listeners added for this view stop with it.
        for ((query, listener) in dbListeners) {
            query.removeEventListener(listener)
        }
        dbListeners.clear()
        priceAmountListener = null
        super.onDestroyView()
    }

    /**
     * Wires the clicks, then subscribes to the database and view-model sources. Every later call
     * reads gameEntryObject, userObj and mDatabase, so the two assignments below must come first.
     */
    private fun initListeners() {
        viewBinding.btnAddMore.setOnClickListener(this)
        viewBinding.selectCard.setOnClickListener(this)

        // Must run before anything else here, because the calls that follow dereference
        // gameEntryObject and userObj.
        getDataFromIntentExtras()

        mDatabase = FirebaseDatabase.getInstance().reference
        firebaseViewModel = ViewModelProvider(this).get(FirebaseViewModel::class.java)

        setupCardsAdapter()
        getCardFlags()
        timeEnds()
        getStatusAfterCard()
        showCardSelected()
        getSTWStatusAfterCard()
        showNewAddedTokens()
        showSTWSelected()
        showAnimationDialog()
        getWinnerPrices()
        getPriceAmount()
        getWinnerList()

        btnAddMoreVisibilityAnimation()
        initOnlineUserCountFirebaseListener()

        // Split games create the split jackpot node for this user and watch card selection. They
        // do not call stopNewEntries, so iSentryOff stays false for them.
        if (gameEntryObject.game_type != null && gameEntryObject.game_type.equals(
                "split", true
            )
        ) {
            firebaseViewModel.createSplitJackpotNode(gameEntryObject.contestId, userObj)
            splitJackpot()
            checkSplitCardSelection()
            checkIsCardSelection()
        } else if (gameEntryObject.game_type != null && gameEntryObject.game_type.equals(
                "duo", true
            )
        ) {
            // Duo games add everything split does, plus the add_token_status watcher and the
            // per-user isCardSelected watcher that can open the split grid.
            btnAddMoreVisibilityAnimation()
            stopNewEntries()
            firebaseViewModel.createSplitJackpotNode(gameEntryObject.contestId, userObj)
            splitJackpot()
            checkSplitCardSelection()
            checkIsCardSelection()
            checkIsDuoCardSelected()
        } else {
            // Every other game type, including a null type, only blinks the add button and watches
            // add_token_status.
            btnAddMoreVisibilityAnimation()
            stopNewEntries()

        }
        // Must be registered before showTokenRange is called, because showTokenRange reads the
        // lateinit splitPOPUPoNStatus.
        getSplitPopUPON()

        // A positive entry token count shows the token label and seeds tokenText.
        // cardSelectionView later parses that text and compares it with card_selection_tokens.
        val token: Int = gameEntryObject.entry_token

        if (token > 0) {
            viewBinding.txtMyToken.visibility = View.VISIBLE


            viewModel.tokenText.postValue(token.toString())

        } else {
            viewBinding.txtMyToken.visibility = View.GONE
        }

        val myTokenRangeClick = viewModel.myTokenRangeClick


        // Each click on the token range reopens the label and shows the range dialog for this
        // contest and user. The isAdded check skips events that arrive after the fragment is
        // detached.
        myTokenRangeClick?.observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(v: Void?) {

                if (!isAdded) {
                    return
                }

                viewBinding.txtMyToken.visibility = View.VISIBLE

                val dialogFragment = MyTokenRangeDialog.newInstance(
                    gameEntryObject.contestId!!,
                    userObj.getUserId()
                )
                dialogFragment.show(childFragmentManager, "MyTokenRangeDialog")

            }
        })

        val selectCardUpdateResponse = viewModel.selectCardUpdateResponse

        selectCardUpdateResponse?.observe(viewLifecycleOwner, object : Observer<SelectedCardUpdateResponse> {
            override fun onChanged(response: SelectedCardUpdateResponse) {
                // An index_update of 1 marks the contest's card selection as done. Either way,
                // selected_user/user_id is then reset to "0", so the getCardFlags listener stops
                // matching this user's id and hides the grid and timer.
                if (response.index_update == 1) {

                    mDatabase.child(gameEntryObject.contestId!!).child("Select_Card_Status")
                        .child("select_card").setValue("true")

                }
                mDatabase.child(gameEntryObject.contestId!!).child("selected_user")
                    .child("user_id").setValue("0")
            }
        })

        // Only true values act. A false value leaves the grid as it is.
        viewModel.cardSelectionView.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(v: Boolean) {
                if (v) {
                    cardSelectionView()
                }
            }
        })

        viewModel.splitCardView.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(v: Boolean) {
                if (v) {
                    splitJackpot()
                }
            }
        })

        var logoClick = viewModel.logoClick

        // The exit dialog gets the database reference, contest id and user, so that it can act on
        // this contest when the user leaves.
        logoClick?.observe(this, object : Observer<Void> {
            override fun onChanged(t: Void?) {
                DialogueUtils.ExitDialog(
                    activity,
                    mDatabase,
                    gameEntryObject.contestId,
                    userObj
                )
            }
        })
    }

    private fun getDataFromIntentExtras() {
        // The entry must have been stored by newInstance. The non-null assertion throws if the
        // fragment was created without arguments.
        gameEntryObject = arguments?.getParcelable<GameEntryObject>(ARG_PARAM1)!!

        // The user is read from tinyDB under "userObj" and cast to User.Datum. The cast throws if
        // another type is stored there.
        userObj = tinyDB.getObject("userObj", User.Datum::class.java) as User.Datum

        // Both child fragments are built from the entry just read, so they must be created after
        // gameEntryObject is set.
        initChatFragment()
        initStreamingFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    /**
     * Resets the six digit labels, the five separators and the border to their idle look, shows
     * the generator and starts six threads, each given this fragment. It returns early until
     * setupView has found every view. The Handler uses the calling thread's Looper, so this must
     * be called on a thread that has one, such as the main thread.
     */
    internal fun startTokenGenerator() {

        if (textView == null || textView2 == null || textView3 == null || textView4 == null
            || textView5 == null || textView6 == null || view1 == null || view2 == null
            || view3 == null || view4 == null || view5 == null || layout == null
        ) {
            return
        }

        // Every colour lookup uses textView's context. All these views sit in the same layout, so
        // they share one context.
        textView!!.setTextColor(ContextCompat.getColor(textView!!.context, R.color.White))
        textView2!!.setTextColor(ContextCompat.getColor(textView!!.context, R.color.White))
        textView3!!.setTextColor(ContextCompat.getColor(textView!!.context, R.color.White))
        textView4!!.setTextColor(ContextCompat.getColor(textView!!.context, R.color.White))
        textView5!!.setTextColor(ContextCompat.getColor(textView!!.context, R.color.White))
        textView6!!.setTextColor(ContextCompat.getColor(textView!!.context, R.color.White))

        view1!!.setBackgroundColor(ContextCompat.getColor(textView!!.context, R.color.White))
        view2!!.setBackgroundColor(ContextCompat.getColor(textView!!.context, R.color.White))
        view3!!.setBackgroundColor(ContextCompat.getColor(textView!!.context, R.color.White))
        view4!!.setBackgroundColor(ContextCompat.getColor(textView!!.context, R.color.White))
        view5!!.setBackgroundColor(ContextCompat.getColor(textView!!.context, R.color.White))
        layout!!.setBackgroundResource(R.drawable.border)

        // The nullable-safe call lets this run even if token_generator is missing from the layout,
        // since it is not part of the guard above.
        tokenGenerator?.visibility = View.VISIBLE
        mHandler = Handler()

        // Calling this again replaces the stored references without interrupting the earlier
        // threads. Only hideTokenGenerator interrupts them.
        thread = TokenGeneratorThread1(this)
        thread?.start()
        thread2 = TokenGeneratorThread2(this)
        thread2?.start()
        thread3 = TokenGeneratorThread3(this)
        thread3?.start()
        thread4 = TokenGeneratorThread4(this)
        thread4?.start()
        thread5 = TokenGeneratorThread5(this)
        thread5?.start()
        thread6 = TokenGeneratorThread6(this)
        thread6?.start()

    }

    /**
     * Looks up the views by id in the inflated layout. Any id missing from the layout leaves its
     * field null, and the token methods then return early.
     */
    private fun setupView(view: View) {
        textView = view.findViewById(R.id.txtView)
        textView2 = view.findViewById(R.id.txtView2)
        textView3 = view.findViewById(R.id.txtView3)
        textView4 = view.findViewById(R.id.txtView4)
        textView5 = view.findViewById(R.id.txtView5)
        textView6 = view.findViewById(R.id.txtView6)

        view1 = view.findViewById(R.id.view1)
        view2 = view.findViewById(R.id.view2)
        view3 = view.findViewById(R.id.view3)
        view4 = view.findViewById(R.id.view4)
        view5 = view.findViewById(R.id.view5)
        layout = view.findViewById(R.id.layout)
        tokenGenerator = view.findViewById(R.id.token_generator)

    }

    /**
     * Returns a delay between 350 and 449. nextInt(100) gives 0 to 99, and 350 is added; for
     * example, 37 yields 387. The set only ever holds that one value, so the loop returns it, and
     * the starting 350 is replaced every time.
     */
    fun randomTime(): Int {
        val random = Random()
        val randomTimeHashset: MutableSet<Int> = HashSet()
        randomTimeHashset.add(random.nextInt(100) + 350)
        var randomTime = 350 // 350 is the default time
        for (i in randomTimeHashset) {
            randomTime = i
        }
        return randomTime
    }

    /**
     * nextInt(9) excludes its bound, so the result is a single value from 0 to 8.
     */
    fun gen(): Int {
        val r = Random()
        return r.nextInt(9)
    }

    /**
     * Needs the views and mHandler from startTokenGenerator. It zeroes the six labels, left-pads
     * the token to six digits into randomToken, turns the border red and starts a
     * TokenTimerRunnable on a new thread.
     */
    fun displayToken(myToken: String) {
        if (textView == null || textView2 == null || textView3 == null || textView4 == null
            || textView5 == null || textView6 == null || view1 == null || view2 == null
            || view3 == null || view4 == null || view5 == null || layout == null || mHandler == null
        ) {
            return
        }

        // Cleared first, so a token whose length is 0 or greater than six leaves randomToken null.
        randomToken = null
        textView!!.text = "0"
        textView2!!.text = "0"
        textView3!!.text = "0"
        textView4!!.text = "0"
        textView5!!.text = "0"
        textView6!!.text = "0"

        // Pads with zeros to six characters; for example, "42" has length 2 and becomes "000042".
        when (myToken.length) {
            1 -> randomToken = "00000$myToken"
            2 -> randomToken = "0000$myToken"
            3 -> randomToken = "000$myToken"
            4 -> randomToken = "00$myToken"
            5 -> randomToken = "0$myToken"
            6 -> randomToken = myToken
        }

        layout!!.setBackgroundResource(R.drawable.border_red)
        val t2 = Thread(TokenTimerRunnable(this))
        t2.start()
    }

    /**
     * Hides the generator and interrupts each thread that exists. An interrupt only requests a
     * stop, so each thread ends when its own code reacts to it. The references are nulled, so a
     * second call does nothing to the threads.
     */
    fun hideTokenGenerator() {
        tokenGenerator?.visibility = View.GONE

        if (thread != null) {
            thread!!.interrupt()
        }
        thread = null

        if (thread2 != null) {
            thread2!!.interrupt()
        }
        thread2 = null

        if (thread3 != null) {
            thread3!!.interrupt()
        }
        thread3 = null

        if (thread4 != null) {
            thread4!!.interrupt()
        }
        thread4 = null

        if (thread5 != null) {
            thread5!!.interrupt()
        }
        thread5 = null

        if (thread6 != null) {
            thread6!!.interrupt()
        }
        thread6 = null
    }


    fun showTokenRange(isShowTokenDialog: Boolean) {

        // The label shows only when a token range has been loaded, the game type is known and not
        // split, and the split popup status is "false" in any case. Any other combination,
        // including a null type, hides it.
        if (viewModel.tokenRangeResponse.value != null &&
            gameEntryObject.game_type != null &&
            !gameEntryObject.game_type.equals("split", true)
            && splitPOPUPoNStatus.equals("false", true)
        ) {
            viewBinding.txtMyToken.visibility = View.VISIBLE
        } else {
            viewBinding.txtMyToken.visibility = View.GONE
        }
    }


    /**
     * Observes the split popup flag for this contest and user. The first delivered value
     * initializes splitPOPUPoNStatus, which showTokenRange depends on.
     */
    fun getSplitPopUPON() {
        val contestId = gameEntryObject.contestId
        firebaseViewModel.getSplitPopupOn(contestId, userObj.getUserId())
            .observe(viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    // A null value from the view model throws here, so the source must always
                    // deliver a string.
                    splitPOPUPoNStatus = s!!
                    if (splitPOPUPoNStatus.equals("true", true)) {
                        viewBinding.tvToken.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Hides the Select Card button when split_jackpot/card_selection is the Boolean false. True or
     * non-Boolean values leave the button as it is.
     */
    private fun checkSplitCardSelection() {
        mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
            .child("card_selection")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val value = dataSnapshot.value
                    if (value is Boolean) {
                        if (!value) {
                            viewBinding.selectCard.visibility = View.GONE
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Watches this user's isCardSelected flag under split_jackpot/joined_users. Each existing
     * value updates the field and reruns cardSelectionView.
     */
    private fun checkIsDuoCardSelected() {
        mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
            .child("joined_users")
            .child(userObj.getUserId()).child("isCardSelected")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (isAdded) {
                        if (dataSnapshot.exists()) {
                            try {
                                // A value that is not a Boolean is logged and skipped, and the
                                // previous isCardSelected is kept. cardSelectionView still runs
                                // afterwards.
                                isCardSelected = dataSnapshot.getValue(Boolean::class.java)!!
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            cardSelectionView()
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Opens the split card grid when no card is chosen yet and the tokens in tokenText reach
     * card_selection_tokens, for any known game type other than classic. For example, tokenText
     * "12" against a threshold of 10 passes. tokenText must already hold a number, because it is
     * parsed with toInt.
     */
    private fun cardSelectionView() {
        if (!isCardSelected &&
            viewModel.tokenText.value!!.toInt() >= gameEntryObject.card_selection_tokens!!
        ) {
            if (gameEntryObject.game_type != null && !gameEntryObject.game_type.equals(
                    "classic",
                    true
                )
            ) {
                viewBinding.txtMyToken.visibility = View.INVISIBLE
                // Writing isSplitCardSelectionOn before the grid opens records in the database
                // that this user is choosing a card.
                mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
                    .child("joined_users")
                    .child(userObj.getUserId()).child("isSplitCardSelectionOn")
                    .setValue(true)
                setupSplitCardsAdapter()
            }
        }
    }

    /**
     * Shows the split message and grid. It then attaches a listener on Already_selected_card_no
     * that is given this fragment, a new empty index list and a fresh 55-card list each time it is
     * called.
     */
    private fun setupSplitCardsAdapter() {
        viewBinding.splitmsg.visibility = View.VISIBLE
        viewBinding.splitGridview.visibility = View.VISIBLE

        // Cards 1..55 for the split card grid
        val cardIndexList = ArrayList<Int>()

        mDatabase.child(gameEntryObject.contestId!!).child("Already_selected_card_no")
            .listen(SplitCardsEventListener(this, cardIndexList, cardList))
    }

    /**
     * Records a split card pick for this user. Numbers up to 55 write the card and three flags and
     * hide the grid. Larger numbers only hide the message and show the token label, so the grid
     * stays open.
     */
    internal fun sendSplitJackpot(cardNumber: Int) {
        viewBinding.splitmsg.visibility = View.INVISIBLE
        viewBinding.txtMyToken.visibility = View.VISIBLE
        if (cardNumber <= 55) {

            // The card number is written first, then isTokenAdded, isCardSelected and
            // isSplitCardSelectionOn each as a separate set under the same joined_users entry.
            mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
                .child("joined_users")
                .child(userObj.getUserId()).child("card_no").setValue(cardNumber)

            mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
                .child("joined_users")
                .child(userObj.getUserId()).child("isTokenAdded").setValue(true)

            // In a duo game, this write fires the checkIsDuoCardSelected listener. That listener
            // sets isCardSelected, so cardSelectionView will not reopen the grid.
            mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
                .child("joined_users")
                .child(userObj.getUserId()).child("isCardSelected").setValue(true)

            mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
                .child("joined_users")
                .child(userObj.getUserId()).child("isSplitCardSelectionOn").setValue(false)

            viewBinding.splitGridview.visibility = View.GONE
        }
    }

    /**
     * Watches the whole split_jackpot node and hides Select Card once winnerDeclared is true. A
     * snapshot that does not map to PrizeModel returns without touching prizeModel.
     */
    private fun checkIsCardSelection() {
        mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (isAdded) {
                        // Replaces the shared prizeModel that getWinnerPrices hands to the winner
                        // dialog.
                        prizeModel = dataSnapshot.getValue(PrizeModel::class.java) ?: return
                        if (prizeModel.winnerDeclared == true) {
                            viewBinding.selectCard.visibility = View.GONE
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Keeps the Select Card and Add More controls in step with this user's joined_users entry.
     * Nothing changes until both no_of_tokens and isTokenAdded are present.
     */
    private fun splitJackpot() {
        mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot").child("joined_users")
            .child(userObj.getUserId()).listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (isAdded) {
                        // no_of_tokens must be an integer when present; the assertion throws if it
                        // cannot be read as Int.
                        if (dataSnapshot.hasChild("no_of_tokens")) {
                            val userTokens =
                                dataSnapshot.child("no_of_tokens").getValue(Int::class.java)!!
                            val isToken = dataSnapshot.child("isTokenAdded").getValue(Boolean::class.java)
                            if (isToken != null) {
                                // Example with card_selection_tokens 10: 12 tokens with
                                // isTokenAdded true in a split game show Select Card and hide Add
                                // More. With 8 tokens, Select Card and the split grid are hidden
                                // instead. 12 tokens in a duo game match neither branch.
                                if (userTokens >= gameEntryObject.card_selection_tokens!!
                                    && isToken
                                    && (gameEntryObject.game_type.equals("split", true))
                                ) {
                                    viewBinding.selectCard.visibility = View.VISIBLE
                                    viewBinding.btnAddMore.visibility = View.INVISIBLE
                                } else if (userTokens < gameEntryObject.card_selection_tokens!!) {
                                    // When entries are closed, the token count label is hidden;
                                    // otherwise it is shown.
                                    if (iSentryOff) {
                                        viewBinding.btnAddMore.visibility = View.INVISIBLE
                                        viewBinding.tvToken.visibility = View.INVISIBLE
                                    } else {
                                        viewBinding.btnAddMore.visibility = View.VISIBLE
                                        viewBinding.tvToken.visibility = View.VISIBLE
                                    }
                                    viewBinding.btnAddMore.visibility = View.VISIBLE
                                    viewBinding.splitGridview.visibility = View.GONE
                                    viewBinding.selectCard.visibility = View.GONE
                                }
                            }
                        }
                        if (dataSnapshot.hasChild("card_no")) {
                            val cardNumber =
                                dataSnapshot.child("card_no").getValue(Int::class.java)
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Shows the spin-the-wheel result dialog whenever Status_after_spin_wheel changes. The node
     * must hold STW_prize, token_number, user_id and user_name. isStateSaved is checked because
     * showing a dialog fragment after state is saved throws IllegalStateException.
     */
    private fun getSTWStatusAfterCard() {
        mDatabase.child(gameEntryObject.contestId!!).child("Status_after_spin_wheel")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (isAdded && !isStateSaved) {
                        if (dataSnapshot.value == null) {
                            return
                        }
                        // Any non-empty result stops the token generator before the dialog
                        // appears.
                        dismissTokenGenerator()
                        // A null user_id becomes a null string here. That never equals the user
                        // id, so the check falls to the other-user branch, where the null check
                        // returns.
                        if (dataSnapshot.child("user_id").value?.toString()
                                .equals(userObj.getUserId(), true)
                        ) {
                            if (dataSnapshot.child("STW_prize").value == null) {
                                return
                            }
                            if (dataSnapshot.child("token_number").value == null) {
                                return
                            }
                            if (dataSnapshot.child("user_id").value == null) {
                                return
                            }
                            if (dataSnapshot.child("user_name").value == null) {
                                return
                            }

                            // This user's win uses the plain prize text with the flag false. Other
                            // users' wins below put the winner's name first and pass true.
                            val message = "You won " + dataSnapshot.child("STW_prize").value
                            val dialogFragment = ShowWinnerDialog.newInstance(
                                message, "", gameEntryObject.contestId!!, false
                            )
                            dialogFragment.show(childFragmentManager, "ShowWinnerDialog")
                        } else {
                            if (dataSnapshot.child("STW_prize").value == null) {
                                return
                            }
                            if (dataSnapshot.child("token_number").value == null) {
                                return
                            }
                            if (dataSnapshot.child("user_id").value == null) {
                                return
                            }
                            if (dataSnapshot.child("user_name").value == null) {
                                return
                            }
                            val message = dataSnapshot.child("user_name").value.toString() +
                                    " won " + dataSnapshot.child("STW_prize").value
                            val dialogFragment = ShowWinnerDialog.newInstance(
                                message, "", gameEntryObject.contestId!!, true
                            )
                            // showNow runs the transaction at once, while the branch above queues
                            // it with show.
                            dialogFragment.showNow(childFragmentManager, "ShowWinnerDialog")
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Each read builds a new list of the strings "1" to "55", so callers never share one instance.
     */
    private val cardList: ArrayList<String>
        get() {
            val cardList = ArrayList<String>()
            for (i in 1..55) {
                cardList.add("" + i)
            }
            return cardList
        }

    /**
     * Attaches a CardsEventListener, given this fragment and the 55 card labels, to the contest's
     * Already_selected_card_no node.
     */
    private fun setupCardsAdapter() {
        mDatabase.child(gameEntryObject.contestId!!).child("Already_selected_card_no")
            .listen(CardsEventListener(this, cardList))
    }

    /**
     * Sends the picked card through the view model. Its reply comes back through the
     * selectCardUpdateResponse observer in initListeners, which updates Select_Card_Status and
     * resets selected_user.
     */
    internal fun sendSelectedCard(cardNumber: Int) {
        viewModel.updateSelectedCard(
            gameEntryObject.contestId.toString(),
            userObj.getUserId(),
            cardNumber,
            "YOUR_API_KEY"
        )
    }

    /**
     * Reacts to Status_after_card_select. It stops the token generator and shows a result dialog
     * that depends on whether this user made the pick and on the status code.
     */
    private fun getStatusAfterCard() {
        mDatabase.child(gameEntryObject.contestId!!).child("Status_after_card_select")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    Log.e("", "getSatusAfterCard    $dataSnapshot")
                    if (isAdded && !isStateSaved) {
                        if (dataSnapshot.value == null) {
                            return
                        }
                        // Runs before the status check, so a node without status still stops the
                        // generator.
                        dismissTokenGenerator()
                        if (dataSnapshot.child("status").value == null) {
                            return
                        }
                        // gameResult may be null when the node does not map to GameResults. The
                        // names and prize then appear as "null" in the messages.
                        val gameResult: GameResults? = dataSnapshot.getValue(GameResults::class.java)
                        val status = dataSnapshot.child("status").value.toString()
                        val winnerName = gameResult?.winner_name
                        val winnerPrice = gameResult?.prize
                        Log.e("", "Selected user id  " + dataSnapshot.child("user_id").value)
                        if (dataSnapshot.child("user_id").value?.toString()
                                .equals(userObj.getUserId(), true)
                        ) {
                            Log.e("", "Game status is  in side If   $status")
                            // Statuses "1", "2" and "5" show the winner and prize. "3" opens the
                            // next-game dialog and hides the select prompt. "4" shows the jackpot
                            // message. Any other status shows nothing to the picking user.
                            when (status) {
                                "1", "2", "5" -> {
                                    val message = "$winnerName won $winnerPrice"
                                    val dialogFragment = ShowWinnerDialog.newInstance(
                                        message,
                                        "",
                                        gameEntryObject.contestId!!,
                                        false
                                    )
                                    dialogFragment.show(childFragmentManager, "ShowWinnerDialog")
                                }
                                "3" -> {
                                    DialogueUtils.showNextGameDialog(
                                        activity,
                                        null,
                                        mDatabase,
                                        gameEntryObject.contestId!!,
                                        gameResult?.next_game.toString(),
                                        gameResult?.prize
                                    )
                                    viewBinding.tvSelect.visibility = View.GONE
                                }
                                "4" -> {
                                    val message = "$winnerName won the Jackpot!! ${gameResult?.prize}"
                                    val dialogFragment = ShowWinnerDialog.newInstance(message, "", gameEntryObject.contestId!!, false)
                                    dialogFragment.show(childFragmentManager, "ShowWinnerDialog")
                                }
                            }
                        } else {
                            // Other users see the same winner-and-prize message for every status,
                            // with the flag true.
                            Log.e("", "Game status is in side else")
                            val message = "$winnerName won $winnerPrice"
                            val dialogFragment = ShowWinnerDialog.newInstance(
                                message,
                                "",
                                gameEntryObject.contestId!!,
                                true
                            )
                            dialogFragment.show(childFragmentManager, "ShowWinnerDialog")
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Watches which user may pick a card now. When it is this user, the grid is shown with a
     * bottom-up layout animation, the logo is swapped for the timer and the countdown starts. Any
     * other id, including the "0" reset, hides the grid and timer.
     */
    private fun getCardFlags() {
        mDatabase.child(gameEntryObject.contestId!!).child("selected_user").child("user_id")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (isAdded) {
                        if (dataSnapshot.value == null) {
                            return
                        }
                        // The stored value is compared as a string, so a numeric id in the
                        // database still matches the string user id.
                        if (dataSnapshot.value.toString() == userObj.getUserId()) {
                            viewModel.gridViewVisibility.value = true
                            viewBinding.gridview.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                                context,
                                R.anim.grid_layout_animation_from_bottom
                            )
                            viewBinding.tvTimmer.visibility = View.VISIBLE
                            viewBinding.logo.visibility = View.INVISIBLE
                            createTimer()
                        } else {
                            viewModel.gridViewVisibility.value = false
                            viewBinding.tvTimmer.visibility = View.GONE
                            viewBinding.logo.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Observes the contest countdown. Each call adds a new observer, so every time getCardFlags
     * selects this user, one more observer is attached.
     */
    fun createTimer() {
        firebaseViewModel.createTimer(gameEntryObject.contestId!!)
            .observe(this, object : Observer<String?> {
                override fun onChanged(remaningTime: String?) {
                    if (remaningTime != null) {
                        // Each value is shown after "00:", for example "7" becomes "00:7". The
                        // value "0" replaces the text with "Ooops..!" and hides the grid.
                        viewBinding.tvTimmer.text = "00:$remaningTime"
                        if (remaningTime.equals("0", true)) {
                            viewBinding.tvTimmer.text = "Ooops..!"
                            viewModel.gridViewVisibility.value = false
                        }
                    }
                }
            })
    }

    /**
     * Watches add_token_status. status "off" or any unknown value closes entries and stops the Add
     * More blink, and "on" reopens them. game_close "yes" clears the stored added-token count and
     * shows the closed dialog.
     */
    private fun stopNewEntries() {
        mDatabase.child(gameEntryObject.contestId!!).child("add_token_status")
            .listen(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (isAdded) {
                        // Only a present status stops the token generator and changes the entry
                        // state; a missing status leaves both alone.
                        if (snapshot.child("status").value != null) {
                            dismissTokenGenerator()
                            if (snapshot.child("status").value.toString() == "off") {
                                Log.e("", "stopNewEntries  in side if" + snapshot.child("status").value)
                                iSentryOff = true
                                btnAddMoreClearAnimation()
                            } else if (snapshot.child("status").value.toString() == "on") {
                                Log.e("", "stopNewEntries  in side else" + snapshot.child("status").value)
                                iSentryOff = false
                                // The blink restarts only if it had been cleared, so repeated "on"
                                // values leave a running animation alone.
                                if (isbtnAnimationExcute) btnAddMoreVisibilityAnimation()
                            } else {
                                iSentryOff = true
                                btnAddMoreClearAnimation()
                            }
                        }
                    }
                    // The game_close branch runs even when the fragment is detached, but the
                    // dialog itself needs isAdded, an activity and unsaved state.
                    if (snapshot.child("game_close").value != null) {
                        if (snapshot.child("game_close").value == "yes") {
                            if (tinyDB != null) {
                                tinyDB.remove("addToknensbyUser")
                            }
                            if (isAdded && activity != null && !isStateSaved) {
                                val dialogFragment = GameClosedDialog.newInstance()
                                dialogFragment.show(childFragmentManager, "GameClosedDialog")
                            }
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            })
    }


    /**
     * Shows the Add More container with a new infinite blink and marks the animation as running.
     */
    private fun btnAddMoreVisibilityAnimation() {
        isbtnAnimationExcute = false
        viewBinding.btnAddMoreParent.visibility = View.VISIBLE
        viewBinding.btnAddMoreParent.startAnimation(getLiveAnimation())
    }

    /**
     * Stops the blink and hides the container. isbtnAnimationExcute then lets a later "on" status
     * restart it.
     */
    private fun btnAddMoreClearAnimation() {
        isbtnAnimationExcute = true
        viewBinding.btnAddMoreParent.clearAnimation()
        viewBinding.btnAddMoreParent.visibility = View.INVISIBLE
    }

    /**
     * Fades from fully opaque to transparent over 1000 ms, then reverses, forever. One full blink
     * takes 2 seconds.
     */
    private fun getLiveAnimation(): AlphaAnimation {
        val anim: AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
        anim.setDuration(1000)
        anim.setInterpolator(LinearInterpolator())
        anim.setRepeatCount(Animation.INFINITE)
        anim.setRepeatMode(Animation.REVERSE)

        return anim
    }


    /**
     * Shows the time-up dialog each time the view model reports true for this contest; false
     * values are ignored.
     */
    private fun timeEnds() {
        firebaseViewModel.isTimeEnds(gameEntryObject.contestId)
            .observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (t) {
                        showTimeUpDialog()
                    }
                }
            })
    }

    private fun showTimeUpDialog() {
        val dialogFragment = TimeUpDialog.newInstance(gameEntryObject.contestId!!)
        dialogFragment.show(childFragmentManager, "TimeUpDialog")
    }

    /**
     * Mirrors split_jackpot/user_count into liveUserCount as a string; missing values leave the
     * count as it was.
     */
    private fun initOnlineUserCountFirebaseListener() {
        mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot").child("user_count")
            .listen(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (isAdded) {
                        if (snapshot.value != null) {
                            try {
                                viewModel.liveUserCount.postValue(snapshot.value.toString() + "")
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            })
    }

    /**
     * Watches isWinnerDeclared. True shows a new split-winner dialog with the current winners and
     * prize model. False, or a missing value, dismisses the last dialog if one was shown. A value
     * that cannot be read as Boolean leaves isDeclared null and does nothing.
     */
    private fun getWinnerPrices() {

        getWinnerList()

        mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
            .child("isWinnerDeclared")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Starts as false, so a missing node or a detached fragment counts as not
                    // declared.
                    var isDeclared: Boolean? = false
                    if (isAdded) {
                        if (dataSnapshot.value != null) {
                            isDeclared = dataSnapshot.getValue(Boolean::class.java)
                        }
                    }
                    // Calling this on every change is harmless, because getPriceAmount returns at
                    // once after its first registration.
                    getPriceAmount()
                    dismissTokenGenerator()
                    // prizeModel must have been loaded by one of the split_jackpot listeners;
                    // until then no dialog is shown or dismissed.
                    if (isDeclared != null && this@GameFragment::prizeModel.isInitialized && !isStateSaved) {
                        if (isDeclared) {
                            showSplitWinnerDialog =
                                ShowSplitWinnerDialog.newInstance(
                                    winnersList,
                                    userObj.getUserId(), prizeModel
                                )
                            showSplitWinnerDialog.show(
                                childFragmentManager,
                                "ShowSplitWinnerDialog"
                            )
                        } else if (this@GameFragment::showSplitWinnerDialog.isInitialized) {
                            showSplitWinnerDialog.dismiss()
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Registers one listener on split_jackpot that keeps prizeModel current. Snapshots that do not
     * map to PrizeModel leave the last model in place.
     */
    fun getPriceAmount() {
        if (priceAmountListener != null) {
            return
        }
        priceAmountListener = mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (isAdded) {

                        val model: PrizeModel? = dataSnapshot.getValue(PrizeModel::class.java)
                        if (model != null) {
                            prizeModel = model
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Replaces winnersList with a new list, then refills it on every joined_users change with only
     * the entries whose isWinner is true. Entries with a null or false isWinner are left out.
     */
    private fun getWinnerList() {
        winnersList = ArrayList()

        mDatabase.child(gameEntryObject.contestId!!).child("split_jackpot").child("joined_users")
            .listen(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (isAdded) {
                        dismissTokenGenerator()
                        // Clearing first keeps users who are no longer winners from lingering
                        // between updates.
                        winnersList.clear()
                        for (postSnapshot in dataSnapshot.children) {
                            val splitWinners: SplitWinners? = postSnapshot.getValue(SplitWinners::class.java)
                            if (splitWinners?.isWinner != null && splitWinners.isWinner!!) {
                                winnersList.add(splitWinners)
                            }
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    /**
     * Hands changes to addedTokenInfo to NewAddedTokensListener, which is given this fragment.
     */
    private fun showNewAddedTokens() {
        mDatabase.child(gameEntryObject.contestId!!).child("addedTokenInfo")
            .listen(NewAddedTokensListener(this))
    }

    private fun showAnimationDialog() {
        mDatabase.child(gameEntryObject.contestId!!).child("show_animation")
            .listen(AnimationDialogListener(this))
    }

    private fun showCardSelected() {

        mDatabase.child(gameEntryObject.contestId!!).child("selected_token")
            .listen(CardSelectedListener(this))
    }

    private fun showSTWSelected() {
        mDatabase.child(gameEntryObject.contestId!!).child("selected_user_STW")
            .listen(STWSelectedListener(this))
    }

    /**
     * Posts hideTokenGenerator to the activity's UI thread, so callers on other threads can use
     * it. It does nothing once the fragment has no activity.
     */
    internal fun dismissTokenGenerator() {
        if (activity == null) {
            return
        }
        activity!!.runOnUiThread(object : Runnable {
            override fun run() {
                hideTokenGenerator()
            }
        })

    }

    /**
     * Puts the chat fragment for this contest into chatFl, tagged with its class name. replace
     * swaps out any fragment already in that container.
     */
    private fun initChatFragment() {
        chatFragmentReprise = ChatFragmentReprise.newInstance(gameEntryObject.contestId)

        val manager = childFragmentManager
        manager.beginTransaction().replace(R.id.chatFl, chatFragmentReprise, ChatFragmentReprise::class.java.name)
            .commit()
    }

    /**
     * Puts the streaming fragment, built from the whole entry, into streamingFrag. It must run
     * after gameEntryObject is read.
     */
    private fun initStreamingFragment() {
        streamingFragment = StreamingFragment.newInstance(gameEntryObject)

        val manager = childFragmentManager
        manager.beginTransaction()
            .replace(
                R.id.streamingFrag, streamingFragment,
                StreamingFragment::class.java.name
            )
            .commit()
    }


    companion object {
        /**
         * Builds the fragment with the entry stored under ARG_PARAM1. getDataFromIntentExtras
         * asserts this entry is non-null, so a null argument fails when the view starts.
         */
        fun newInstance(param1: GameEntryObject?): GameFragment {
            val fragment = GameFragment()
            val args = Bundle()
            args.putParcelable(fragment.ARG_PARAM1, param1)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * These three overrides tell BaseFragment which view model class, data-binding variable and
     * layout to use.
     */
    override fun provideViewModelClass(): Class<GameViewModelReprise> = GameViewModelReprise::class.java

    override fun bindingVariable() = BR.viewModel

    override fun layoutId() = R.layout.fragment_game_view

    /**
     * Add More opens the add-token dialog for this entry and user. Select Card opens the split
     * grid only in split games; other types ignore the click.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddMore -> {
                AddTokenDialog.newInstance(gameEntryObject, userObj)
                    .show(childFragmentManager, "AddTokenDialog")
            }
            R.id.selectCard -> {
                if (gameEntryObject.game_type != null && gameEntryObject.game_type.equals(
                        "split", true
                    )
                ) {
                    setupSplitCardsAdapter()
                }
            }
        }
    }

}
