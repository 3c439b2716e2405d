/*
 * Concrete binding for create_account that maps its own views and the binding of one included
 * content_create_account layout, then keeps the two in step. mapBindings fills four slots: the
 * root container at 0, the included binding at 1, and the app bar and toolbar at 2 and 3. The
 * include is registered as observed field 0 and as a contained binding, so invalidation, pending
 * checks, lifecycle owner and executeBindings all reach it. Bit 0x1 marks a change inside the
 * include, and bit 0x2 marks a full invalidation.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.queenofhearts.R;

public class CreateAccountBindingImpl extends CreateAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 is the slot of the root that holds the include tag; the included layout
    // content_create_account is bound into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"content_create_account"},
        new int[] {1},
        new int[] {R.layout.content_create_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public CreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.app.queenofhearts.databinding.ContentCreateAccountBinding) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.container.setTag(null);
    // Registers the include as a child of this binding so its rebinding follows this one.
    setContainedBinding(this.createAccount);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include as well, so a full refresh covers both layouts.
    createAccount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // 0.
    if (createAccount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the include observes under the same lifecycle.
    createAccount.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCreateAccount((com.app.queenofhearts.databinding.ContentCreateAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCreateAccount(ContentCreateAccountBinding CreateAccount, int fieldId) {
    switch (fieldId) {
      // 0: any property of the included binding changed
      case 0: {
        // Marks the include as changed; returning true lets the base class schedule a rebind.
        synchronized(this) {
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
    // Clearing the flags before running the include means a change reported during that run sets
    // them again.
    executeBindingsOn(createAccount);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): createAccount
      flag 1 (0x2L): null
    flag mapping end*/
}
