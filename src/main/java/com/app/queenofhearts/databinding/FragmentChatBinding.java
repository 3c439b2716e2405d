/*
 * Declares the chat fragment layout's view handles plus a GameViewModel variable that the layout
 * binds against. The view model lives in the @Bindable field mViewModel, which the subclass's
 * setViewModel writes. That lets a new model mark the binding dirty and trigger a rebind. The
 * inflate overloads go through inflateInternal with R.layout.fragment_chat, and bind wraps an
 * existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.game.viewmodel.GameViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, so readers must allow for a missing model.
   */
  @Bindable
  protected GameViewModel mViewModel;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText textMessage;

  /**
   * Views are passed in field order: send button, message row, list, then input.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSend, RelativeLayout layoutMessage, RecyclerView recyclerView,
      EditText textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.layoutMessage = layoutMessage;
    this.recyclerView = recyclerView;
    this.textMessage = textMessage;
  }

  /**
   * An implementation must store the value in mViewModel and request a rebind, or the views keep
   * showing the old model.
   */
  public abstract void setViewModel(@Nullable GameViewModel viewModel);

  @Nullable
  public GameViewModel getViewModel() {
    // Returns the last value set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use R.layout.fragment_chat, so the fields always match that layout.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_chat tree.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
