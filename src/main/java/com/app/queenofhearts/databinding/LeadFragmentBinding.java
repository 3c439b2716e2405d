/*
 * Abstract binding type for lead_fragment that exposes ten views of that layout as public final
 * fields, each set once by the constructor. The inflate overloads create the tree from
 * R.layout.lead_fragment, and the bind overloads attach to a tree that is already inflated. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, so every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;

/**
 * Views of lead_fragment, the leaderboard: the week/all-time buttons, the top winner panel,
 * the list of winners and the empty-list text. It binds no variables.
 */
public abstract class LeadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnWeek;

  @NonNull
  public final ImageView imageViewWinner;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * This class gives the list no adapter or layout manager; whoever holds the binding has to set
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textdata;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order. The four TextView parameters share a
   * type, so swapping two of them would still compile and would silently fill the wrong fields.
   */
  protected LeadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, Button btnWeek, ImageView imageViewWinner, LinearLayout layout1,
      RelativeLayout layout2, RecyclerView recyclerView, TextView textdata, TextView tv,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnWeek = btnWeek;
    this.imageViewWinner = imageViewWinner;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recyclerView = recyclerView;
    this.textdata = textdata;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lead_fragment into root when attachToRoot is true;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<LeadFragmentBinding>inflateInternal(inflater, R.layout.lead_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LeadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<LeadFragmentBinding>inflateInternal(inflater, R.layout.lead_fragment, null, false, component);
  }

  public static LeadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a lead_fragment tree.
    return (LeadFragmentBinding)bind(component, view, R.layout.lead_fragment);
  }
}
