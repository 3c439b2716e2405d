/*
 * Shows a legal entry as a bulleted title above its description. setHelp stores the entry, sets
 * dirty bit 0x1, notifies observers and queues a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock; if either bit is set, it reads
 * the entry and pushes both strings to their TextViews. tvLink is exposed as a field but receives
 * no value here.
 */
package com.app.queenofhearts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.queenofhearts.BR;
import com.app.queenofhearts.R;
import com.app.queenofhearts.model.Legal;

public class ListHelpBindingImpl extends ListHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvLink is found by its id and given slot 3, after the root, tvTittle and tvDescription.
        sViewsWithIds.put(R.id.tvLink, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tvTittle, tvDescription and tvLink.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the views that take bound values; setRootTag then stores this binding
        // on the root.
        this.parent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTittle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 dropping a pending 0x1 changes nothing, since executeBindings
                // tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.help == variableId) {
            setHelp((Legal.Datum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Or-ing 0x1 keeps any pending full invalidate.
     */
    public void setHelp(@Nullable Legal.Datum Help) {
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.help);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setHelp made during this pass queue another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        Legal.Datum help = mHelp;
        java.lang.String helpDescription = null;
        java.lang.String helpTitle = null;
        java.lang.String concatStringTitleTvTittleTvTittleSymbol1 = null;

        // 0x3 covers 0x1 from setHelp and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both strings stay null.
                if (help != null) {
                    // read help.description
                    helpDescription = help.getDescription();
                    // read help.title
                    helpTitle = help.getTitle();
                }


                // bullet symbol followed by help.title
                concatStringTitleTvTittleTvTittleSymbol1 = "\u25cf" + (helpTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null description sets empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, helpDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTittle, concatStringTitleTvTittleTvTittleSymbol1);
        }
    }
}
