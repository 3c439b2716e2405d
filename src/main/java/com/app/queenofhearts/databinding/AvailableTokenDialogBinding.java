/*
 * Holds typed references to the token dialog's thirteen views plus a bindable UserViewModel. It
 * also offers the static inflate and bind entry points for R.layout.available_token_dialog. The
 * view fields are set once by the constructor. The model is kept in mViewModel, which setViewModel
 * in the concrete binding writes and getViewModel reads back. Factories without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and reach the same library calls as the
 * deprecated overloads.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.user.UserViewModel;

/**
 * @noinspection ALL
 */
public abstract class AvailableTokenDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTokenTv;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final ImageButton buttonWatchMore;

  /**
   * Container whose visibility the concrete binding sets from the model's isProgress value:
   * VISIBLE for true, GONE otherwise.
   */
  @NonNull
  public final FrameLayout flProgressViiew;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvToken;

  /**
   * Editable field; unlike the other tv-prefixed members, which are TextViews, this one is an
   * EditText.
   */
  @NonNull
  public final EditText tvTokenCount;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Five of the arguments are TextViews and three are Buttons, so two views of the same type could
   * trade places without any compile error; the order must match the concrete binding's call.
   */
  protected AvailableTokenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTokenTv, ImageButton btnClose, Button btnMinus, Button btnOk, Button btnPlus,
      ImageButton buttonWatchMore, FrameLayout flProgressViiew, TextView info,
      ProgressBar progressBar, TextView tv1, TextView tvPleaseWait, TextView tvToken,
      EditText tvTokenCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTokenTv = addTokenTv;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnOk = btnOk;
    this.btnPlus = btnPlus;
    this.buttonWatchMore = buttonWatchMore;
    this.flProgressViiew = flProgressViiew;
    this.info = info;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tvPleaseWait = tvPleaseWait;
    this.tvToken = tvToken;
    this.tvTokenCount = tvTokenCount;
  }

  /**
   * Accepts null. With no model, the binding shown makes button taps do nothing and hides the
   * progress container.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    // Returns the last model stored, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static AvailableTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library builds; with attachToRoot false, the
    // inflated tree is not added to root.
    return ViewDataBinding.<AvailableTokenDialogBinding>inflateInternal(inflater, R.layout.available_token_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableTokenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // parameters.
    return ViewDataBinding.<AvailableTokenDialogBinding>inflateInternal(inflater, R.layout.available_token_dialog, null, false, component);
  }

  public static AvailableTokenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableTokenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from available_token_dialog, whose layout id selects this binding
    // type.
    return (AvailableTokenDialogBinding)bind(component, view, R.layout.available_token_dialog);
  }
}
