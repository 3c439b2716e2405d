/*
 * Abstract binding type for the content_login layout: the inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, so every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.content_login.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Binding of content_login, the layout included by login_activity. It has no views with ids
 * and binds no variables.
 */
public abstract class ContentLoginBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this; the concrete subclass passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected ContentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_login; with attachToRoot false the view comes back
    // unattached, and a non-null root still supplies its layout parameters.
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ContentLoginBinding>inflateInternal(inflater, R.layout.content_login, null, false, component);
  }

  public static ContentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or made for view belongs to content_login.
    return (ContentLoginBinding)bind(component, view, R.layout.content_login);
  }
}
