/*
 * Declares the four view fields and the help variable of the list_help layout, plus static ways to
 * create an instance. Each inflate overload ends in inflateInternal with R.layout.list_help and
 * uses DataBindingUtil's default component when none is passed. bind wraps a view that was already
 * inflated. Here the help value is a Legal.Datum, and only its getter is concrete; setHelp, with
 * the dirty tracking and the rebind, lives in ListHelpBindingImpl.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.model.Legal;

public abstract class ListHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTittle;

  /**
   * Holds the legal entry whose title and description fill the row; setHelp changes it so that a
   * rebind is scheduled.
   */
  @Bindable
  protected Legal.Datum mHelp;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; ListHelpBindingImpl
   * passes 0.
   */
  protected ListHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parent, TextView tvDescription, TextView tvLink, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.tvTittle = tvTittle;
  }

  public abstract void setHelp(@Nullable Legal.Datum help);

  @Nullable
  public Legal.Datum getHelp() {
    return mHelp;
  }

  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that all overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.list_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the view itself.
    return inflateInternal(inflater, R.layout.list_help, null, false, bindingComponent);
  }

  public static ListHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from list_help.
    return (ListHelpBinding)bind(bindingComponent, view, R.layout.list_help);
  }
}
