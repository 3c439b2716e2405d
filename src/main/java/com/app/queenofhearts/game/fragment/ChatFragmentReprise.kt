/*
 * Shows and sends chat messages for the game path passed in as the fragment argument. onCreate
 * reads that path. onViewCreated builds a query for the last 50 children under "<path>/Messages"
 * and wires up the send observer, the show/hide toggle and the input filter. onStart then builds a
 * Firebase-backed adapter from the query, so onViewCreated must run first. Sent messages are
 * written under the same Messages path, where the adapter's listener picks them up, and chat
 * visibility lives in the view model's chatVisibility.
 */
package com.app.queenofhearts.game.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.app.queenofhearts.BR
import com.app.queenofhearts.R
import com.app.queenofhearts.Utils.Utils
import com.app.queenofhearts.databinding.FragmentChatRepriseBinding
import com.app.queenofhearts.firebase.database.FirebaseRecyclerAdapter
import com.app.queenofhearts.firebase.database.FirebaseRecyclerOptions
import com.app.queenofhearts.fragments.BaseFragment
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise
import com.app.queenofhearts.helper.ProfanityFilter
import com.app.queenofhearts.model.Message
import com.app.queenofhearts.model.User
import com.bumptech.glide.Glide
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

class ChatFragmentReprise : BaseFragment<FragmentChatRepriseBinding, GameViewModelReprise>() {

    private var param1: String? = null
    /**
     * Instance field, so newInstance reads it from the new fragment, and onCreate reads it back
     * under the same key.
     */
    private val ARG_PARAM1 = "param1"
    private var userObj: User.Datum? = null
    /**
     * Null until onViewCreated sets it, and initFirebaseAdapter asserts it is non-null.
     */
    var sChatQuery: Query? = null

    companion object {
        fun newInstance(param1: String?): ChatFragmentReprise {
            val fragment = ChatFragmentReprise()
            val args = Bundle()
            args.putString(fragment.ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getString(ARG_PARAM1)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast needs a user stored under "userObj", because a missing one throws
        // here.
        userObj = tinyDB.getObject("userObj", User.Datum::class.java) as User.Datum

        // For example, a param1 of "room7" queries "room7/Messages", and only its last 50 children
        // are loaded.
        val postRef = "$param1/Messages"
        val firebaseDatabase = FirebaseDatabase.getInstance()
        sChatQuery = firebaseDatabase.reference
            .child(postRef).limitToLast(50)

        viewModel.sendClick.observe(viewLifecycleOwner, Observer {
            val message = viewBinding.etChatMessage.text.toString()
            // Blank or whitespace-only text is not sent, but the keyboard is hidden and the field
            // cleared either way.
            if (message.trim().isNotEmpty()) {
                sendMessage(
                    param1,
                    userObj,
                    message,
                    if (userObj!!.profileImgUrl != null) userObj!!.profileImgUrl else ""
                )
            }
            Utils.hideKeyBord(mContext, viewBinding.etChatMessage)
            viewBinding.etChatMessage.text.clear()

        })

        viewBinding.tvShowHideChat.setOnClickListener {
            // Flips the current value, so chatVisibility must already hold one. A current false
            // gives true and the hide_chat label.
            val isClick = !viewModel.chatVisibility.value!!
            if(isClick){
                viewBinding.tvShowHideChat.text = getString(R.string.hide_chat)
            }else{
                viewBinding.tvShowHideChat.text = getString(R.string.show_chat)
            }
            viewModel.chatVisibility.postValue(isClick)
            postValue(isClick)
        }

        // source is the text being inserted, and the whole chunk must equal a list entry to be
        // replaced by "*" with a toast. Returning null keeps the input unchanged.
        val filter = InputFilter { source, _, _, _, _, _ ->
            if (listOf(*ProfanityFilter.ENGLISH).contains(source.toString() + "")) {
                Toast.makeText(context, "Foul language not allowed", Toast.LENGTH_SHORT).show()
                "*"
            } else null
        }
        viewBinding.etChatMessage.filters = arrayOf(filter)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_chat_reprise
    }

    override fun provideViewModelClass(): Class<GameViewModelReprise> {
        return GameViewModelReprise::class.java
    }

    /**
     * url is stored as given, and the caller turns a missing profile image into "".
     */
    private fun sendMessage(path: String?, author: User.Datum?, message: String, url: String?) {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val databaseReference: DatabaseReference = firebaseDatabase.reference


        // push() only produces a unique key here, and nothing is written under Event1. The key
        // names the new message under path/Messages.
        val postImpl: DatabaseReference = databaseReference.child("Event1").push()
        val postKey: String? = postImpl.key

        // Runs a second pass over the full text with ProfanityFilter.check, and shadows the
        // parameter so the filtered text is what gets stored.
        val message = ProfanityFilter.check(message)
        val messageObj = Message(author!!.username, url, message)
        val messageV = messageObj.toMap()

        //creating childs
        val childUpdates: MutableMap<String, Any> = HashMap()
        // For example, path "room7" writes to "room7/Messages/<pushed key>". updateChildren is not
        // awaited, so a failed write goes unreported.
        childUpdates["$path/Messages/$postKey"] = messageV
        databaseReference.updateChildren(childUpdates)
    }

    override fun bindingVariable(): Int {
        return BR.viewModel
    }

    override fun onStart() {
        super.onStart()
        // The adapter is built on the first start of each view. It needs sChatQuery, which is set
        // in onViewCreated; its lifecycle owner, the view, stops and restarts its listening.
        if (viewBinding.recyclerView.adapter == null) {
            initRecyclerViewAdapter()
        }
    }

    private fun initRecyclerViewAdapter() {

        val compAdapter = initFirebaseAdapter()
        // Each inserted range, which includes the initial load and every new message, scrolls the
        // list toward its end.
        compAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                viewBinding.recyclerView.smoothScrollToPosition(compAdapter.itemCount)
            }
        })
        viewBinding.recyclerView.adapter = compAdapter
    }

    private fun initFirebaseAdapter(): RecyclerView.Adapter<*> {
        // The view lifecycle owner starts and stops the adapter's listening along with the view,
        // so no manual listener calls are needed.
        val options = FirebaseRecyclerOptions.Builder<Message>()
            .setQuery(sChatQuery!!, Message::class.java)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
        return object : FirebaseRecyclerAdapter<Message, ChatHolder>(options) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate((R.layout.item_message), parent, false)
                return ChatHolder(view)
            }

            override fun onBindViewHolder(holder: ChatHolder, position: Int, model: Message) {
                holder.bind(model)
            }

            // Overridden empty, so finishing a load triggers no extra work.
            override fun onDataChanged() {}
        }
    }


    /**
     * Posts the visibility value again after the toggle listener's own post.
     */
    private fun postValue(value: Boolean?) {
        if (viewModel != null) {
            viewModel.chatVisibility.postValue(value!!)
        }
    }

    class ChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageProfile: ImageView = itemView.findViewById(R.id.ivImage)
        private val textName: TextView = itemView.findViewById(R.id.tvName)

        /**
         * Name and message share one TextView: the name is cyan and the message is red, appended
         * after it. The profile image is loaded only when image_url is non-empty, otherwise the
         * ImageView is left unchanged.
         */
        fun bind(model: Message) {
            val sText = model.name
            val mText = model.message

            val wordtoSpan = android.text.SpannableString(sText)
            wordtoSpan.setSpan(
                android.text.style.ForegroundColorSpan(Color.parseColor("#00FDFF")),
                0,
                wordtoSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textName.text = wordtoSpan


            // The leading space separates the two parts, so "Ann" and "hi" show as "Ann hi".
            val wordtoSpan2 = android.text.SpannableString(" $mText")
            wordtoSpan2.setSpan(
                android.text.style.ForegroundColorSpan(Color.parseColor("#FF2600")),
                0,
                wordtoSpan2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textName.append(wordtoSpan2)


            // Loading the image.
            if (model.image_url!=null && !model.image_url.equals("", true)) {
                // circleCrop crops the image to a circle, and the user drawable shows while it
                // loads.
                Glide.with(imageProfile.context)
                    .load(model.image_url)
                    .circleCrop()
                    .placeholder(R.drawable.user)
                    .into(imageProfile)
            }
        }
    }
}
