/*
 * Exposes the views of the chat layout as final fields and holds the view model that the layout's
 * expressions read. Callers get an instance from an inflate overload, which inflates the layout,
 * or from bind, which wraps a view already inflated from it. In both cases a concrete subclass
 * fills the fields, and its setViewModel drives rebinding.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise;

public abstract class FragmentChatRepriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShowHideChat;

  /**
   * Written only through the subclass's setViewModel, so it stays null until a view model is set
   * and getViewModel returns null before then.
   */
  @Bindable
  protected GameViewModelReprise mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy, and the local field count tells
   * the base class how many observable values it must track.
   */
  protected FragmentChatRepriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSend, EditText etChatMessage, RecyclerView recyclerView,
      TextView tvShowHideChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etChatMessage = etChatMessage;
    this.recyclerView = recyclerView;
    this.tvShowHideChat = tvShowHideChat;
  }

  public abstract void setViewModel(@Nullable GameViewModelReprise viewModel);

  @Nullable
  public GameViewModelReprise getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatRepriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is the usual call when inflating inside
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRepriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRepriseBinding>inflateInternal(inflater, R.layout.fragment_chat_reprise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRepriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRepriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against a container,
    // and the caller must add getRoot() to one itself.
    return ViewDataBinding.<FragmentChatRepriseBinding>inflateInternal(inflater, R.layout.fragment_chat_reprise, null, false, component);
  }

  public static FragmentChatRepriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRepriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_chat_reprise, and the base
    // class result is cast to this abstract type.
    return (FragmentChatRepriseBinding)bind(component, view, R.layout.fragment_chat_reprise);
  }
}
