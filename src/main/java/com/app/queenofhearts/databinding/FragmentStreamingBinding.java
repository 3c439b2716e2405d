/*
 * Declares the typed view fields and the view-model slot for the streaming layout, plus static
 * factories that inflate R.layout.fragment_streaming or bind an existing view of it. The concrete
 * subclass supplies setViewModel and the logic that updates the views, and every factory here goes
 * through ViewDataBinding.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentStreamingBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final SurfaceViewRenderer webrtcView;

  @Bindable
  protected GameViewModelReprise mViewModel;

  /**
   * _localFieldCount is the number of LiveData values the subclass observes;
   * FragmentStreamingBindingImpl passes 1.
   */
  protected FragmentStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton refresh, SurfaceViewRenderer webrtcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.webrtcView = webrtcView;
  }

  public abstract void setViewModel(@Nullable GameViewModelReprise viewModel);

  @Nullable
  public GameViewModelReprise getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to the inflation.
    return ViewDataBinding.<FragmentStreamingBinding>inflateInternal(inflater, R.layout.fragment_streaming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentStreamingBinding>inflateInternal(inflater, R.layout.fragment_streaming, null, false, component);
  }

  @NonNull
  public static FragmentStreamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_streaming view instead of inflating a new one.
    return (FragmentStreamingBinding)bind(component, view, R.layout.fragment_streaming);
  }
}
