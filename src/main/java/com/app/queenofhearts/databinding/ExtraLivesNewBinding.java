/*
 * Collects the twenty-one views of the extra_lives_new layout in public final fields and provides
 * the usual static factories for that layout. The inflate overloads without a component, and bind
 * with only a view, add DataBindingUtil.getDefaultComponent() and call the deprecated overloads.
 * Those pass R.layout.extra_lives_new to ViewDataBinding.inflateInternal or to the base bind.
 * Every field is assigned once in the constructor from views a subclass has already located, so
 * the fields hold exactly what that subclass passed in.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Abstract, so callers receive the layout-specific subclass that the inflate and bind paths choose
 * for R.layout.extra_lives_new.
 */
public abstract class ExtraLivesNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnToken;

  @NonNull
  public final ImageButton btnWatchVideos;

  @NonNull
  public final TextView describe;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final Button pack1;

  @NonNull
  public final Button pack2;

  @NonNull
  public final Button pack3;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final EditText textPromo;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTokenLabel;

  @NonNull
  public final TextView tvboost;

  /**
   * The twenty-one parameters include six Buttons, five TextViews counting describe, four
   * RelativeLayouts counting layHeader, and three ImageViews. With so many of one type, parameter
   * order alone ties each view to its field, and a swap in the subclass compiles without error.
   */
  protected ExtraLivesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnClose, Button btnToken, ImageButton btnWatchVideos,
      TextView describe, RelativeLayout layHeader, LinearLayout linearLay, Button pack1,
      Button pack2, Button pack3, RelativeLayout rel1, RelativeLayout rel2, RelativeLayout rel3,
      EditText textPromo, ImageView tv, ImageView tv1, ImageView tv2, TextView tvOr,
      TextView tvTimer, TextView tvTokenLabel, TextView tvboost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnToken = btnToken;
    this.btnWatchVideos = btnWatchVideos;
    this.describe = describe;
    this.layHeader = layHeader;
    this.linearLay = linearLay;
    this.pack1 = pack1;
    this.pack2 = pack2;
    this.pack3 = pack3;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.textPromo = textPromo;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOr = tvOr;
    this.tvTimer = tvTimer;
    this.tvTokenLabel = tvTokenLabel;
    this.tvboost = tvboost;
  }

  @NonNull
  public static ExtraLivesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraLivesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraLivesNewBinding>inflateInternal(inflater, R.layout.extra_lives_new, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraLivesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraLivesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ExtraLivesNewBinding>inflateInternal(inflater, R.layout.extra_lives_new, null, false, component);
  }

  public static ExtraLivesNewBinding bind(@NonNull View view) {
    // Only a root view inflated from extra_lives_new fits the cast, since the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraLivesNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExtraLivesNewBinding)bind(component, view, R.layout.extra_lives_new);
  }
}
