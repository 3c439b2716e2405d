/*
 * Holds the typed image and text views of one grid card item layout and offers static factories
 * that inflate R.layout.grid_card_items or bind an existing view of it. It declares no bindable
 * variable; the two views are exposed as public final fields.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

public abstract class GridCardItemsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView tvCardNo;

  /**
   * _localFieldCount is 0 in the implementation, since no LiveData is observed.
   */
  protected GridCardItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCard, TextView tvCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.tvCardNo = tvCardNo;
  }

  @NonNull
  public static GridCardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridCardItemsBinding>inflateInternal(inflater, R.layout.grid_card_items, root, attachToRoot, component);
  }

  @NonNull
  public static GridCardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<GridCardItemsBinding>inflateInternal(inflater, R.layout.grid_card_items, null, false, component);
  }

  @NonNull
  public static GridCardItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated grid_card_items view instead of inflating a new one.
    return (GridCardItemsBinding)bind(component, view, R.layout.grid_card_items);
  }
}
