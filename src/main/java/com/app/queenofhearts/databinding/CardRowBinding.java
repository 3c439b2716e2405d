/*
 * Declares the typed binding for the card_row layout, with a reference to the ivImage view and one
 * bindable winner whose setter the concrete subclass supplies. The inflate and bind overloads
 * create or wrap that layout, and the shorter forms pass DataBindingUtil's default component on.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.model.LeaderBoardModel;

/**
 * Binding of a leaderboard row: the winner's name and winnings are bound from winner; the
 * picture in ivImage is loaded by the adapter.
 */
public abstract class CardRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Read by getWinner and assigned only by the subclass's setWinner, so it is null until a row is
   * bound.
   */
  @Bindable
  protected LeaderBoardModel.Datum mWinner;

  protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the image view reference stays fixed for the binding's life.
    this.ivImage = ivImage;
  }

  public abstract void setWinner(@Nullable LeaderBoardModel.Datum winner);

  @Nullable
  public LeaderBoardModel.Datum getWinner() {
    return mWinner;
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned root view.
    return ViewDataBinding.<CardRowBinding>inflateInternal(inflater, R.layout.card_row, root, attachToRoot, component);
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardRowBinding>inflateInternal(inflater, R.layout.card_row, null, false, component);
  }

  public static CardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRowBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from card_row; the cast relies on that layout id.
    return (CardRowBinding)bind(component, view, R.layout.card_row);
  }
}
