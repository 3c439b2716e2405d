/*
 * Fills a contest card's six text views from a GameSessions object whenever a new one is set.
 * setGamesession stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the bits, reads each getter once and writes all six texts together.
 * Nothing inside the object is observed, so later changes to its fields show only after
 * setGamesession is called again or the binding is invalidated.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.model.GameSessions;

/**
 * Binds a GameSessions contest card: its name, jackpot (with a dollar sign in front), start time,
 * status, the user's entries and tokens.
 */
public class CardEventDetailBindingImpl extends CardEventDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expression, at slots 7 to 17. Slot 0 is the root and slots 1 to 6 are
     * the bound text views, found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the bindings array and the constructor casts those
        // slots, so changing a number here means changing the matching cast there.
        sViewsWithIds.put(R.id.jackpotLinear, 7);
        sViewsWithIds.put(R.id.btnUpCom, 8);
        sViewsWithIds.put(R.id.cardJackpot, 9);
        sViewsWithIds.put(R.id.imageCalender, 10);
        sViewsWithIds.put(R.id.tvSchedules, 11);
        sViewsWithIds.put(R.id.introcard, 12);
        sViewsWithIds.put(R.id.intro, 13);
        sViewsWithIds.put(R.id.cardShare, 14);
        sViewsWithIds.put(R.id.btnShare, 15);
        sViewsWithIds.put(R.id.addmore, 16);
        sViewsWithIds.put(R.id.btnJoin, 17);
    }

    public CardEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, the six tagged text views and the eleven views listed with ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CardEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the lookup tags on the root and the six bound text views; setRootTag then ties
        // the root to this binding.
        this.jackpotName.setTag(null);
        this.parentRelative.setTag(null);
        this.tvEnterToken.setTag(null);
        this.tvEntries.setTag(null);
        this.tvJackAmt.setTag(null);
        this.tvScheduless.setTag(null);
        this.tvTimes.setTag(null);

        setRootTag(root);
        // Starts with the invalidate bit set, so the first rebind fills the texts even before a
        // session is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with 0x1 it makes up the 0x3 mask tested in
            // executeBindings.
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
        // Any id other than BR.gamesession returns false, and a value of the wrong type fails the
        // cast.
        if (BR.gamesession == variableId) {
            setGamesession((GameSessions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGamesession(@Nullable GameSessions Gamesession) {
        this.mGamesession = Gamesession;
        synchronized(this) {
            // Bit 0x1 marks a new session; setting one after the first bind gives dirtyFlags 0x1,
            // and 0x1 & 0x3 is nonzero, so all six texts are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gamesession);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so no change callback
        // can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a session set after this read sets fresh bits and gets
            // its own rebind.
            mDirtyFlags = 0;
        }
        GameSessions gamesession = mGamesession;
        java.lang.String gamesessionContestName = null;
        java.lang.String gamesessionJackpotPrice = null;
        java.lang.String stringGamesessionJackpotPrice = null;
        java.lang.String gamesessionStartTime = null;
        java.lang.String gamesessionContestStatus = null;
        java.lang.String gamesessionMyEntries = null;
        java.lang.String gamesessionNoOfToken = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null session every getter is skipped, and the five plain texts below are
                // set to null.
                if (gamesession != null) {
                    // read gamesession.contest_name
                    gamesessionContestName = gamesession.getContest_name();
                    // read gamesession.jackpot_price
                    gamesessionJackpotPrice = gamesession.getJackpot_price();
                    // read gamesession.start_time
                    gamesessionStartTime = gamesession.getStart_time();
                    // read gamesession.contest_status
                    gamesessionContestStatus = gamesession.getContest_status();
                    // read gamesession.my_entries
                    gamesessionMyEntries = gamesession.getMy_entries();
                    // read gamesession.no_of_token
                    gamesessionNoOfToken = gamesession.getNo_of_token();
                }

                // read ("$") + (gamesession.jackpot_price)
                stringGamesessionJackpotPrice = ("$") + (gamesessionJackpotPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written on any dirty bit, with no check per field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jackpotName, gamesessionContestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterToken, gamesessionNoOfToken);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntries, gamesessionMyEntries);
            // A jackpot_price of "500" shows as "$500" here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJackAmt, stringGamesessionJackpotPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduless, gamesessionContestStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimes, gamesessionStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gamesession
        flag 1 (0x2L): null
    flag mapping end*/
}
