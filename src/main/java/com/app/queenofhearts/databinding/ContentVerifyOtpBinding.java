/*
 * Exposes the six views of the content_verify_otp layout as final fields and supplies the static
 * inflate and bind entry points that create such a binding. The inflate calls without a component,
 * and the one-argument bind, add DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which resolve the binding by R.layout.content_verify_otp. Fields are set
 * once in the constructor from views a subclass has already located.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public abstract class ContentVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView buttonResend;

  @NonNull
  public final ImageButton editNumber;

  @NonNull
  public final EditText textVerify;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMobno;

  /**
   * Parameter order is the contract with the subclass: buttonResend, textView and tvMobno are all
   * TextViews, so a mix-up would compile and wire the wrong view to a field.
   */
  protected ContentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, TextView buttonResend, ImageButton editNumber, EditText textVerify,
      TextView textView, TextView tvMobno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.buttonResend = buttonResend;
    this.editNumber = editNumber;
    this.textVerify = textVerify;
    this.textView = textView;
    this.tvMobno = tvMobno;
  }

  @NonNull
  public static ContentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentVerifyOtpBinding>inflateInternal(inflater, R.layout.content_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ContentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVerifyOtpBinding>inflateInternal(inflater, R.layout.content_verify_otp, null, false, component);
  }

  /**
   * The base lookup is keyed by R.layout.content_verify_otp, so view should be the root of that
   * layout for the cast to hold.
   */
  public static ContentVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentVerifyOtpBinding)bind(component, view, R.layout.content_verify_otp);
  }
}
