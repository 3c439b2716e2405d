/*
 * Declares the typed view handles of the FAQ screen layout and the static ways to obtain them.
 * Each inflate overload ends in inflateInternal with R.layout.faq_activity. The bind overloads
 * wrap a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass constructor fills the final fields once, so
 * they stay fixed for the life of the binding.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queenofhearts.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FaqActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView faq;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments arrive in field order. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FaqActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout container, TextView faq, RecyclerView rvHelp,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.faq = faq;
    this.rvHelp = rvHelp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.faq_activity fixes which layout is inflated. Every overload here shares it, so the
    // fields always match that layout.
    return ViewDataBinding.<FaqActivityBinding>inflateInternal(inflater, R.layout.faq_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FaqActivityBinding>inflateInternal(inflater, R.layout.faq_activity, null, false, component);
  }

  public static FaqActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from faq_activity.
    return (FaqActivityBinding)bind(component, view, R.layout.faq_activity);
  }
}
