/*
 * Binds the login screen, whose only dynamic part is an included content_login binding. Work on
 * this binding passes down to that child: invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to it, and executeBindings clears this binding's flags and then runs the child.
 * Local field 0 is the child, so a change it reports sets bit 0x1 here and leaves this binding
 * pending.
 */
package com.app.queenofhearts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.queenofhearts.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root container, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_login"},
            new int[] {1},
            new int[] {com.app.queenofhearts.R.layout.content_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 4 slots: container, parentLogin, appBarLayout and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange handles id 0 as parentLogin.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.queenofhearts.databinding.ContentLoginBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.container.setTag(null);
        // Makes this binding the container of parentLogin, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.parentLogin);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both run a full pass.
        parentLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (parentLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner.
        parentLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentLogin((com.app.queenofhearts.databinding.ContentLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentLogin(com.app.queenofhearts.databinding.ContentLoginBinding ParentLogin, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Records the change; returning true tells the base class a rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Drives the child's bindings from inside this pass.
        executeBindingsOn(parentLogin);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is accepted and true is returned.
        return true;
    }
}
