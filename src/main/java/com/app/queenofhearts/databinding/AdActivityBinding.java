/*
 * Holds typed references to the eight views with ids in the ad_activity layout and offers the same
 * inflate and bind entry points as the other bindings. The concrete subclass finds the views and
 * passes them to the constructor. There are no variables or expressions, so the binding never
 * writes into these views; callers use the fields directly.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Views of ad_activity, the watch-a-video-for-tokens screen. It binds no variables.
 */
public abstract class AdActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView boost;

  @NonNull
  public final Button btnshare;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdcount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button watchVideo;

  /**
   * The subclass hands in every view in this parameter order; the fields are final, so each
   * reference stays fixed for the binding's life.
   */
  protected AdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boost, Button btnshare, ImageButton close, ImageView imageView, TextView tv,
      TextView tvAdcount, TextView tvDescription, Button watchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boost = boost;
    this.btnshare = btnshare;
    this.close = close;
    this.imageView = imageView;
    this.tv = tv;
    this.tvAdcount = tvAdcount;
    this.tvDescription = tvDescription;
    this.watchVideo = watchVideo;
  }

  @NonNull
  public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses ad_activity as the layout id; inflateInternal inflates it and returns the binding tied
    // to the new root.
    return ViewDataBinding.<AdActivityBinding>inflateInternal(inflater, R.layout.ad_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<AdActivityBinding>inflateInternal(inflater, R.layout.ad_activity, null, false, component);
  }

  public static AdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from ad_activity; the cast relies on that layout id.
    return (AdActivityBinding)bind(component, view, R.layout.ad_activity);
  }
}
