/*
 * Wires the FAQ layout's views into the fields of its abstract binding, with no data expressions.
 * mapBindings fills a five-slot array. Slot 0 is the root LinearLayout, which becomes the
 * container field. Slots 1 to 4 hold the app bar, toolbar, title text and list, placed by the ids
 * in sViewsWithIds. Rebinding only clears the single dirty flag.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.google.android.material.appbar.AppBarLayout;

public class FaqActivityBindingImpl extends FaqActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indices cast in the private constructor, or views
        // land in the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.faq, 3);
        sViewsWithIds.put(R.id.rvHelp, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FaqActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FaqActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            );
        // The root is reached through the container field, because here the root itself is one of
        // the named views.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind.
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
        // No variables exist, so any id is accepted and ignored.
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
            // There is nothing to evaluate, so clearing the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
}
