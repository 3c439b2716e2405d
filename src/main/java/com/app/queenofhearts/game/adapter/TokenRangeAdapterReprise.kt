/*
 * Each Data entry is shown as one list_item row: token_ranges goes in tvName, and added_tokens
 * becomes text in tvTotal. The row count and each bind read whichever list was set last, either
 * the constructor's or setItems'.
 */
package com.app.queenofhearts.game.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.queenofhearts.R
import com.app.queenofhearts.network.model.Data

/**
 * Rows of token ranges, each with the number of tokens added for it. setItems replaces the list;
 * the caller notifies the change.
 */
class TokenRangeAdapterReprise(private var items: List<Data>) :
    RecyclerView.Adapter<TokenRangeAdapterReprise.TokenRangeViewHolder>() {

    class TokenRangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvTotal: TextView = itemView.findViewById(R.id.tvTotal)
    }

    /**
     * Only the reference changes here; until the caller notifies, getItemCount already reports the
     * new size while visible rows still show old values.
     */
    fun setItems(items: List<Data>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokenRangeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item, parent, false)
        return TokenRangeViewHolder(view)
    }

    override fun onBindViewHolder(holder: TokenRangeViewHolder, position: Int) {
        holder.tvName.text = items[position].token_ranges
        holder.tvTotal.text = items[position].added_tokens.toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
