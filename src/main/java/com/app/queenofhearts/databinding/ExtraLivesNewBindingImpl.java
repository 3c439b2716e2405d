/*
 * Connects the views of the extra-lives layout to typed binding fields without binding any data.
 * The public constructor has mapBindings walk the root view and fill a 22-slot array. Slot 0 holds
 * the root, and slots 1 to 21 hold the views listed in sViewsWithIds. The private constructor
 * casts each slot and hands it to the superclass. The class keeps no variables or observed fields,
 * so a rebind only clears the dirty flag.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public class ExtraLivesNewBindingImpl extends ExtraLivesNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. A slot number must match the index
        // the private constructor reads, or the superclass gets the wrong view or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tvTokenLabel, 2);
        sViewsWithIds.put(R.id.linearLay, 3);
        sViewsWithIds.put(R.id.btnToken, 4);
        sViewsWithIds.put(R.id.tvTimer, 5);
        sViewsWithIds.put(R.id.layHeader, 6);
        sViewsWithIds.put(R.id.rel1, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.pack1, 9);
        sViewsWithIds.put(R.id.rel2, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.pack2, 12);
        sViewsWithIds.put(R.id.rel3, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.pack3, 15);
        sViewsWithIds.put(R.id.tvboost, 16);
        sViewsWithIds.put(R.id.textPromo, 17);
        sViewsWithIds.put(R.id.btnApply, 18);
        sViewsWithIds.put(R.id.tvOr, 19);
        sViewsWithIds.put(R.id.describe, 20);
        sViewsWithIds.put(R.id.btnWatchVideos, 21);
    }
    /**
     * Bit 0x1 is the only flag and stands for a full rebind. invalidateAll replaces the all-ones
     * start value before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout mboundView0;

    public ExtraLivesNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 22: the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ExtraLivesNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding tracks no local observable fields. The views
        // follow in the superclass's parameter order, not slot order; for example, btnApply comes
        // from slot 18.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (Button) bindings[1]
            , (Button) bindings[4]
            , (ImageButton) bindings[21]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (Button) bindings[9]
            , (Button) bindings[12]
            , (Button) bindings[15]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (EditText) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the root. setRootTag then ties
        // the root to this binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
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
        // No variable exists to set, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so binding only clears the flags. After that,
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
