/*
 * Writes a leaderboard winner's username and formatted win amount into the row's two text views.
 * setWinner stores the entry, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, reads both getters and writes both texts. The entry's fields are
 * not observed, so a row shows new values only after setWinner is called again.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.model.LeaderBoardModel;

/**
 * Binds a LeaderBoardModel.Datum: the winner's username, and the amount won with a dollar sign
 * in front.
 */
public class CardRowBindingImpl extends CardRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivImage has an id but no expression; the name and amount views are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the one the constructor passes to the base class as ivImage; slots 0 to 2 are
        // the root and the two text views.
        sViewsWithIds.put(R.id.ivImage, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CardRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the username text, the amount text and ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the lookup tags on the three tagged views; setRootTag then ties the root to this
        // binding.
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, inside the 0x3 mask tested by executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (BR.winner == variableId) {
            setWinner((LeaderBoardModel.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWinner(@Nullable LeaderBoardModel.Datum Winner) {
        this.mWinner = Winner;
        synchronized(this) {
            // Bit 0x1 marks a new winner; setWinner alone gives dirtyFlags 0x1, which passes the
            // 0x3 test and rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderBoardModel.Datum winner = mWinner;
        java.lang.String winnerUsername = null;
        java.lang.String winnerWinAmount = null;
        java.lang.String stringWinnerWinAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null winner leaves both getters unread, so the name view is set to null.
                if (winner != null) {
                    // read winner.username
                    winnerUsername = winner.getUsername();
                    // read winner.winAmount
                    winnerWinAmount = winner.getWinAmount();
                }

                // read ("$") + (winner.winAmount)
                stringWinnerWinAmount = ("$") + (winnerWinAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, winnerUsername);
            // A winAmount of "250" shows as "$250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringWinnerWinAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winner
        flag 1 (0x2L): null
    flag mapping end*/
}
