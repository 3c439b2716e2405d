/*
 * Holds typed references to the nine views of the content_profile layout and gives static ways to
 * get such a binding, either by inflating that layout or by wrapping a view already inflated from
 * it. Each overload that takes no component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin hands R.layout.content_profile to
 * ViewDataBinding.inflateInternal or to the base bind lookup. The constructor only stores the
 * views it is given, so a concrete subclass has to find them in the view tree first.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Abstract, so callers receive the layout-specific subclass that the inflate and bind paths pick
 * for R.layout.content_profile.
 */
public abstract class ContentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final Switch muteSound;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotification;

  /**
   * Stores the views in the order given, and a subclass must pass them in exactly this parameter
   * order: two Buttons, two ImageViews, two RelativeLayouts and two TextViews could be swapped
   * without any type error.
   */
  protected ContentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, Button btnSave, ImageView imageEdit, ImageView imageProfile,
      RelativeLayout lay1, RelativeLayout lay2, Switch muteSound, TextView tvName,
      TextView tvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnSave = btnSave;
    this.imageEdit = imageEdit;
    this.imageProfile = imageProfile;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.muteSound = muteSound;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, null, false, component);
  }

  /**
   * The base lookup is keyed by R.layout.content_profile, so view should be the root of that
   * layout.
   */
  public static ContentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentProfileBinding)bind(component, view, R.layout.content_profile);
  }
}
