/*
 * Declares typed references to the ad limit dialog's five views and the static factories that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adlimit_dialog. Each bind overload asks the library for the binding of a view that is
 * already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and never
 * reassigned.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public abstract class AdlimitDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAdLimitClose;

  @NonNull
  public final Button btnPurchaseBooster;

  @NonNull
  public final Button btnShareNow;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * The views arrive already resolved from the inflated layout, in the order the concrete binding
   * passes them.
   */
  protected AdlimitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAdLimitClose, Button btnPurchaseBooster, Button btnShareNow, TextView txtTimer,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdLimitClose = btnAdLimitClose;
    this.btnPurchaseBooster = btnPurchaseBooster;
    this.btnShareNow = btnShareNow;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdlimitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdlimitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdlimitDialogBinding>inflateInternal(inflater, R.layout.adlimit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdlimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdlimitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<AdlimitDialogBinding>inflateInternal(inflater, R.layout.adlimit_dialog, null, false, component);
  }

  public static AdlimitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdlimitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adlimit_dialog; the layout id lets the library pick
    // the matching binding class.
    return (AdlimitDialogBinding)bind(component, view, R.layout.adlimit_dialog);
  }
}
