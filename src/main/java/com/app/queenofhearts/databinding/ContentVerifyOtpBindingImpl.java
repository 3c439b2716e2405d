/*
 * Concrete binding for content_verify_otp: it maps the layout's views once by id and keeps a dirty
 * flag that says whether a rebind is due. mapBindings fills a seven-slot array, with slot 0 for
 * the root and slots 1 to 6 for the views listed in sViewsWithIds. The private constructor casts
 * those slots into the inherited fields. No variables or observable fields exist, so
 * executeBindings only resets the flag.
 */
package com.app.queenofhearts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public class ContentVerifyOtpBindingImpl extends ContentVerifyOtpBinding {
  /**
   * Null because the layout has no include tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot here must agree with the cast in the private constructor: textVerify is slot 1,
    // and bindings[1] is passed as the EditText.
    sViewsWithIds.put(R.id.textVerify, 1);
    sViewsWithIds.put(R.id.buttonResend, 2);
    sViewsWithIds.put(R.id.btnVerify, 3);
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.tvMobno, 5);
    sViewsWithIds.put(R.id.editNumber, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ContentVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids, whose highest slot is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContentVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag for the whole layout; any nonzero value is reported as pending.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so any field change is rejected and no rebind follows.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
