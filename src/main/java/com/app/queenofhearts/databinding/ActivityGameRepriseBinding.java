/*
 * Typed access to the views of activity_game_reprise. Each field is set once in the constructor
 * from the views found in the layout. All the static inflate and bind methods end in the same
 * layout id and differ only in whether a parent and a binding component are passed; the forms
 * without a component use DataBindingUtil's default one.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Binding for activity_game_reprise: the container that hosts the game fragment and the text
 * layout shown in its place. It declares no variables.
 */
public abstract class ActivityGameRepriseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainerAll;

  @NonNull
  public final LinearLayout gameSelectedView;

  @NonNull
  public final RelativeLayout stwTextLayout;

  @NonNull
  public final TextView textToShow;

  /**
   * _localFieldCount is how many observed values the binding tracks; the implementation passes 0,
   * as the layout has no variables.
   */
  protected ActivityGameRepriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerAll, LinearLayout gameSelectedView, RelativeLayout stwTextLayout,
      TextView textToShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerAll = fragmentContainerAll;
    this.gameSelectedView = gameSelectedView;
    this.stwTextLayout = stwTextLayout;
    this.textToShow = textToShow;
  }

  @NonNull
  public static ActivityGameRepriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRepriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // its layout parameters.
    return ViewDataBinding.<ActivityGameRepriseBinding>inflateInternal(inflater, R.layout.activity_game_reprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRepriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRepriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityGameRepriseBinding>inflateInternal(inflater, R.layout.activity_game_reprise, null, false, component);
  }

  @NonNull
  public static ActivityGameRepriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRepriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_game_reprise, looked up by that layout id,
    // instead of inflating a new one.
    return (ActivityGameRepriseBinding)bind(component, view, R.layout.activity_game_reprise);
  }
}
