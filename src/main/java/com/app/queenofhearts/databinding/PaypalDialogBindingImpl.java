/*
 * Concrete binding for paypal_dialog. The public constructor maps the tree into a seven-slot
 * array, with slot 0 for the root and slots 1 to 6 for the views listed in sViewsWithIds. The
 * private constructor casts those slots into the superclass view fields, tags the root and
 * schedules a first pass. mDirtyFlags, guarded by the object's lock, records whether a pass is
 * pending until executeBindings clears it.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Concrete binding for paypal_dialog. It has no variables, so binding only resolves the views.
 */
public class PaypalDialogBindingImpl extends PaypalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot numbers must be unique and smaller
        // than the count passed to mapBindings.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.textReport, 4);
        sViewsWithIds.put(R.id.la, 5);
        sViewsWithIds.put(R.id.btnSend, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaypalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids above, so adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaypalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: 1, 6, 5, 4, 2, 3.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout put on the root view.
        this.mboundView0.setTag(null);

        // Records this binding on the root, so a later lookup of the root's binding returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it marks the single rebind as pending.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variable ids, so any id gets true and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
