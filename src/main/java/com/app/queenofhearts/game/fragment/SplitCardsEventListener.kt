/*
 * Handles card picking for a split jackpot round in the same way as the regular card listener.
 * Taken card_no values from the snapshot become 0-based positions in splitGridview through
 * SplitGridAdapter. Tapping a taken position shows a toast. A confirmed free position is sent
 * 1-based through sendSplitJackpot, and then the grid, timer and prompt are hidden. The
 * taken-positions list is passed in rather than created here, so the caller and the adapter share
 * it.
 */
package com.app.queenofhearts.game.fragment

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.app.queenofhearts.R
import com.app.queenofhearts.adapter.SplitGridAdapter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class SplitCardsEventListener(
    private val fragment: GameFragment,
    private val cardIndexList: ArrayList<Int>,
    private val cardsList: ArrayList<String>
) : ValueEventListener {
    override fun onDataChange(jackpotSnapshot: DataSnapshot) {
        if (fragment.isAdded) {
            for (dataSnapshot1 in jackpotSnapshot.children) {
                Log.d("", "DataSnap for cards  " + dataSnapshot1.child("card_no").value)
                // Appends to the shared list without clearing it, so positions from earlier
                // snapshots stay and a repeated card_no is stored twice; card_no 1 becomes
                // position 0.
                cardIndexList.add(dataSnapshot1.child("card_no").value.toString().toInt() - 1)
            }

            fragment.viewBinding.splitGridview.adapter =
                SplitGridAdapter(cardsList, cardIndexList, fragment.requireContext())
            fragment.dismissTokenGenerator()

            fragment.viewBinding.splitGridview.onItemClickListener =
                AdapterView.OnItemClickListener { parent, v, position, id ->
                    if(cardIndexList.contains(position)){
                        Toast.makeText(fragment.requireContext(),"Already selected card",Toast.LENGTH_SHORT).show()
                    }else{
                        // requireContext throws if the fragment is detached by the time of the
                        // click, because the click path has no isAdded check of its own.
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("You selected Card  " + cardsList[position])
                            .setIcon(R.drawable.card_background)
                            .setMessage("Are you sure you want to select this card? Let’s try your luck.")
                            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                                if (dialog != null) {
                                    // Position 0 is sent as card 1, back in card_no numbering.
                                    fragment.sendSplitJackpot(position + 1)
                                    fragment.viewBinding.splitGridview.visibility = View.GONE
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

    /**
     * Errors from the database are dropped with no change to the grid.
     */
    override fun onCancelled(databaseError: DatabaseError) {}
}
