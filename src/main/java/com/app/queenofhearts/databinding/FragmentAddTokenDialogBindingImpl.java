/*
 * Fills the add-token dialog binding with its views and performs no data binding. mapBindings
 * walks the dialog's root and fills a 15-slot array. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 14 are the views keyed in sViewsWithIds. The private constructor reorders those slots
 * to match the superclass's alphabetical parameter list. With no variables or observed fields, the
 * dirty-flag methods only track whether the initial rebind has run.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public class FragmentAddTokenDialogBindingImpl extends FragmentAddTokenDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the bindings array, so each must match the index the
        // constructor casts for that view. For example, btnOk at 10 must reach the btnOk
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.llHeader, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv_token, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.add_token_tv, 6);
        sViewsWithIds.put(R.id.tvTokenCount, 7);
        sViewsWithIds.put(R.id.btnMinus, 8);
        sViewsWithIds.put(R.id.btnPlus, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
        sViewsWithIds.put(R.id.buttonWatchMore, 11);
        sViewsWithIds.put(R.id.flProgressViiew, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.tvPleaseWait, 14);
    }
    /**
     * The all-ones start value is replaced by invalidateAll before the constructor finishes. After
     * that, 0x1 is the only bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddTokenDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: the root plus 14 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddTokenDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so the indices jump around. For
        // example, addTokenTv comes from slot 6 and btnClose from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageButton) bindings[1]
            , (Button) bindings[8]
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (ImageButton) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (EditText) bindings[7]
            );
        // The root is kept in a private field because the superclass has no public field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
