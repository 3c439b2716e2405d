/*
 * Listens for changes to a Firebase list of taken cards and rebuilds the card grid from it. Each
 * snapshot child carries a 1-based card_no, which becomes a 0-based grid position. GridAdapter
 * gets the full card names plus those taken positions. The click listener rejects taken positions
 * and asks for confirmation on free ones. A confirmed pick goes back to the fragment as a 1-based
 * number through sendSelectedCard, and the grid and its labels are then hidden.
 */
package com.app.queenofhearts.game.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.app.queenofhearts.R
import com.app.queenofhearts.adapter.GridAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class CardsEventListener(
    private val fragment: GameFragment,
    private val cardsList: ArrayList<String>
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Snapshots that arrive while the fragment is not attached, when its context is null, are
        // skipped entirely.
        if (fragment.isAdded) {
            // Built fresh for every snapshot, so the click listener below sees only the cards
            // taken in the latest data.
            val cardIndexList: ArrayList<Int> = ArrayList()
            for (snapshot in dataSnapshot.children) {
                println("DataSnap for cards  " + snapshot.child("card_no").value)
                // Each child needs a numeric card_no or toInt throws; card_no 3 becomes grid
                // position 2.
                cardIndexList.add(snapshot.child("card_no").value.toString().toInt() - 1)
            }
            fragment.viewBinding.gridview.adapter =
                GridAdapter(cardsList, cardIndexList, fragment.context)

            fragment.dismissTokenGenerator()
            fragment.viewBinding.gridview.onItemClickListener =
                AdapterView.OnItemClickListener { parent, v, position, id ->
                    if (cardIndexList.contains(position)) {
                        Toast.makeText(
                            fragment.context,
                            "Already selected card",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        fragment.context?.let {
                            AlertDialog.Builder(it)
                                .setTitle("You selected Card  " + cardsList[position])
                                .setIcon(R.drawable.card_background)
                                .setMessage("Are you sure you want to select this card? Let’s try your luck.")
                                .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                                    if (dialog != null) {
                                        // Adds 1 back so that tapping position 2 sends card 3,
                                        // matching the card_no numbering.
                                        fragment.sendSelectedCard(position + 1)
                                        fragment.viewBinding.gridview.visibility = View.GONE
                                        fragment.viewBinding.tvTimmer.visibility = View.GONE
                                        fragment.viewBinding.tvSelect.visibility = View.GONE
                                    }
                                }).setNegativeButton(
                                    "No",
                                    DialogInterface.OnClickListener { dialog, which ->
                                        dialog?.cancel()
                                    }).show()
                        }
                    }
                }
        }
    }

    /**
     * Database errors are ignored; the grid keeps whatever the last snapshot built.
     */
    override fun onCancelled(databaseError: DatabaseError) {}
}
