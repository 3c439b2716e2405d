/*
 * Abstract binding type for user_ban_dialog, exposing its one TextView as a public final field set
 * once by the constructor. The inflate overloads build the tree from R.layout.user_ban_dialog, and
 * the bind overloads wrap an inflated one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Views of user_ban_dialog: the text that carries the ban message. It binds no variables.
 */
public abstract class UserBanDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBanMsg;

  /**
   * Only subclasses call this, passing the view resolved for txtBanMsg.
   */
  protected UserBanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBanMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBanMsg = txtBanMsg;
  }

  @NonNull
  public static UserBanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_ban_dialog; with attachToRoot false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<UserBanDialogBinding>inflateInternal(inflater, R.layout.user_ban_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserBanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no container layout parameters until the caller
    // places it.
    return ViewDataBinding.<UserBanDialogBinding>inflateInternal(inflater, R.layout.user_ban_dialog, null, false, component);
  }

  public static UserBanDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBanDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a user_ban_dialog tree.
    return (UserBanDialogBinding)bind(component, view, R.layout.user_ban_dialog);
  }
}
