/*
 * Declares typed handles for the fourteen views of the add-token dialog layout, plus the static
 * factories that produce them. The inflate overloads route to inflateInternal with
 * R.layout.fragment_add_token_dialog. bind wraps a tree that is already inflated. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The concrete subclass
 * passes every view to the constructor, which stores each one in a final field.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public abstract class FragmentAddTokenDialogBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout flProgressViiew;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvToken;

  /**
   * This handle is typed as EditText rather than TextView, so callers get its editable text
   * directly.
   */
  @NonNull
  public final EditText tvTokenCount;

  /**
   * The parameters are in alphabetical field order, not layout order. A subclass must pass each
   * view in exactly this position, or views end up in the wrong fields.
   */
  protected FragmentAddTokenDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTokenTv, ImageButton btnClose, Button btnMinus,
      Button btnOk, Button btnPlus, ImageButton buttonWatchMore, ConstraintLayout flProgressViiew,
      TextView info, LinearLayout llHeader, ProgressBar progressBar, TextView tv1,
      TextView tvPleaseWait, TextView tvToken, EditText tvTokenCount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTokenTv = addTokenTv;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnOk = btnOk;
    this.btnPlus = btnPlus;
    this.buttonWatchMore = buttonWatchMore;
    this.flProgressViiew = flProgressViiew;
    this.info = info;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.tv1 = tv1;
    this.tvPleaseWait = tvPleaseWait;
    this.tvToken = tvToken;
    this.tvTokenCount = tvTokenCount;
  }

  @NonNull
  public static FragmentAddTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentAddTokenDialogBinding>inflateInternal(inflater, R.layout.fragment_add_token_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTokenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAddTokenDialogBinding>inflateInternal(inflater, R.layout.fragment_add_token_dialog, null, false, component);
  }

  public static FragmentAddTokenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTokenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from fragment_add_token_dialog.
    return (FragmentAddTokenDialogBinding)bind(component, view, R.layout.fragment_add_token_dialog);
  }
}
