/*
 * Holds the views of the create_account layout, including a nested ContentCreateAccountBinding for
 * the layout it includes, and offers static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which resolve the
 * binding by R.layout.create_account. The constructor stores the nested binding next to the plain
 * views. Callers reach the inner layout's views through createAccount rather than through this
 * class.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This field is a binding, not a View: the subclass builds it for the included layout and keeps
   * it in step with this one.
   */
  @NonNull
  public final ContentCreateAccountBinding createAccount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes a local field count of 1 here, so the base class can observe the nested
   * binding as field 0.
   */
  protected CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout container,
      ContentCreateAccountBinding createAccount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.createAccount = createAccount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.create_account, root, attachToRoot, component);
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.create_account, null, false, component);
  }

  public static CreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.create_account, so view should be the root of that layout.
    return (CreateAccountBinding)bind(component, view, R.layout.create_account);
  }
}
