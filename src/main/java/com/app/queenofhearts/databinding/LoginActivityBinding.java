/*
 * Declares the fields of the login_activity layout, including parentLogin, the binding of an
 * included content layout, and the static factories for it. The inflate overloads route to
 * inflateInternal with R.layout.login_activity and use DataBindingUtil's default component when
 * none is given. bind wraps a view that is already inflated. The layout declares no variables, so
 * the class has no getters or setters of its own.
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

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is a nested binding rather than a view; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final ContentLoginBinding parentLogin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * LoginActivityBindingImpl passes 1, and its onFieldChange treats id 0 as parentLogin.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout container, ContentLoginBinding parentLogin,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.parentLogin = parentLogin;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that all overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the root view itself.
    return inflateInternal(inflater, R.layout.login_activity, null, false, bindingComponent);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from login_activity.
    return (LoginActivityBinding)bind(bindingComponent, view, R.layout.login_activity);
  }
}
