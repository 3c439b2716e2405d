/*
 * Exposes the five dashboard views as final fields set once in the constructor, and holds the
 * UserViewModel bound to the layout. setViewModel is left abstract, while getViewModel returns
 * whatever was last set, null before that. The static inflate and bind methods reach activity_main
 * either by inflating it or by attaching to an existing view, with the default component unless
 * one is passed.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.user.UserViewModel;

/**
 * Binding of activity_main, the dashboard. The view model's token and amount are shown in
 * tvTokenCount and tvAmount, and the three buttons report clicks to its onClick.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLife;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTokenCount;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values; the implementation passes 2, for the token
   * and the amount LiveData.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLife, Button btnProfile, Button btnRedeem, TextView tvAmount,
      TextView tvTokenCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLife = btnLife;
    this.btnProfile = btnProfile;
    this.btnRedeem = btnRedeem;
    this.tvAmount = tvAmount;
    this.tvTokenCount = tvTokenCount;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dashboard is added to root; otherwise root only supplies
    // its layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
