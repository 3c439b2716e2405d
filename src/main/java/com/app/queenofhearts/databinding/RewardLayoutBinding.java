/*
 * Abstract binding type for reward_layout, exposing its one TextView as a public final field set
 * by the constructor. The inflate overloads build the tree from R.layout.reward_layout, and the
 * bind overloads wrap one already inflated. Those without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Views of a reward row: rewardamt holds the text the adapter writes. It binds no variables.
 */
public abstract class RewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardamt;

  /**
   * Only subclasses call this, passing the view resolved for rewardamt.
   */
  protected RewardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardamt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardamt = rewardamt;
  }

  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.reward_layout; with attachToRoot false, as a list row
    // needs, root only supplies layout parameters.
    return ViewDataBinding.<RewardLayoutBinding>inflateInternal(inflater, R.layout.reward_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root gets no container layout parameters.
    return ViewDataBinding.<RewardLayoutBinding>inflateInternal(inflater, R.layout.reward_layout, null, false, component);
  }

  public static RewardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a reward_layout tree.
    return (RewardLayoutBinding)bind(component, view, R.layout.reward_layout);
  }
}
