/*
 * Declares the view fields and the help variable for the list_faq layout, plus the static ways to
 * get an instance. Every inflate overload funnels into inflateInternal with R.layout.list_faq, and
 * the overloads without a component argument fill in DataBindingUtil's default component. The bind
 * overloads do the same for a view that is already inflated. The help value is read here but
 * written only through setHelp, which ListFaqBindingImpl supplies along with the rebind logic.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.model.Faq;

public abstract class ListFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTittle;

  /**
   * Holds the FAQ entry whose title, description and expand state drive the row. It is marked
   * bindable so that a change can be announced under its BR id.
   */
  @Bindable
  protected Faq.Datum mHelp;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * ListFaqBindingImpl passes 0.
   */
  protected ListFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout llHeader, RelativeLayout parent, TextView tvDescription,
      TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llHeader = llHeader;
    this.parent = parent;
    this.tvDescription = tvDescription;
    this.tvTittle = tvTittle;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and queues a rebind.
   */
  public abstract void setHelp(@Nullable Faq.Datum help);

  @Nullable
  public Faq.Datum getHelp() {
    return mHelp;
  }

  @NonNull
  public static ListFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that all overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.list_faq, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated row is not attached anywhere, so the
    // caller must add it.
    return inflateInternal(inflater, R.layout.list_faq, null, false, bindingComponent);
  }

  public static ListFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFaqBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from list_faq.
    return (ListFaqBinding)bind(bindingComponent, view, R.layout.list_faq);
  }
}
