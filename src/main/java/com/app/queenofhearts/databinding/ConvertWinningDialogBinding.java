/*
 * Gathers the ten views of the convert_winning_dialog layout into public final fields and provides
 * static factories that inflate that layout or attach to an existing root view. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated versions. Those call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.convert_winning_dialog. Field
 * values come only from the constructor, which a subclass calls after locating each view.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public abstract class ConvertWinningDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout la;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvConversionRate;

  @NonNull
  public final TextView tvTokenValue;

  /**
   * Eight of the ten parameters share their type with another one, six TextViews and two
   * LinearLayouts, so the subclass must keep this exact order; a swap compiles but binds the wrong
   * view.
   */
  protected ConvertWinningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnSend, LinearLayout la, LinearLayout ll, TextView note,
      TextView tv, TextView tv1, TextView tvAmountValue, TextView tvConversionRate,
      TextView tvTokenValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.la = la;
    this.ll = ll;
    this.note = note;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAmountValue = tvAmountValue;
    this.tvConversionRate = tvConversionRate;
    this.tvTokenValue = tvTokenValue;
  }

  @NonNull
  public static ConvertWinningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertWinningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConvertWinningDialogBinding>inflateInternal(inflater, R.layout.convert_winning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConvertWinningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertWinningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the tree is built detached.
    return ViewDataBinding.<ConvertWinningDialogBinding>inflateInternal(inflater, R.layout.convert_winning_dialog, null, false, component);
  }

  public static ConvertWinningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvertWinningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the lookup yields a binding for convert_winning_dialog, so view
    // should be that layout's root.
    return (ConvertWinningDialogBinding)bind(component, view, R.layout.convert_winning_dialog);
  }
}
