/*
 * Declares the view fields of the paypal_dialog layout: a close button, a send button, an
 * EditText, two TextViews and a LinearLayout. It also provides the static ways to create the
 * binding. Each inflate overload ends in inflateInternal with R.layout.paypal_dialog and fills in
 * DataBindingUtil's default component when none is given. bind wraps a view that was already
 * inflated. No variables are declared, so apart from the factories the fields are the whole public
 * surface.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public abstract class PaypalDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout la;

  @NonNull
  public final EditText textReport;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * _localFieldCount goes straight to the base class along with the root, and each view argument
   * is stored in its matching field.
   */
  protected PaypalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnSend, LinearLayout la, EditText textReport, TextView tv,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.la = la;
    this.textReport = textReport;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @NonNull
  public static PaypalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that all overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaypalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return inflateInternal(inflater, R.layout.paypal_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaypalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaypalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the root view itself.
    return inflateInternal(inflater, R.layout.paypal_dialog, null, false, bindingComponent);
  }

  public static PaypalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaypalDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from paypal_dialog.
    return (PaypalDialogBinding)bind(bindingComponent, view, R.layout.paypal_dialog);
  }
}
