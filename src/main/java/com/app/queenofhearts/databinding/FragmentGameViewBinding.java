/*
 * Exposes the views of the game screen layout as final fields and holds the GameViewModelReprise
 * that the layout's expressions read. An inflate overload inflates the layout, and bind wraps a
 * view already inflated from it. In both cases a concrete subclass supplies the views through the
 * constructor and implements setViewModel, which records the change and schedules a rebind.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.game.viewmodel.GameViewModelReprise;

public abstract class FragmentGameViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a holder of this binding
   * may keep references to them for the binding's whole life.
   */
  @NonNull
  public final ImageButton btnAddMore;

  @NonNull
  public final ConstraintLayout btnAddMoreParent;

  @NonNull
  public final FrameLayout chatFl;

  @NonNull
  public final ConstraintLayout gameHeader;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageButton logo;

  @NonNull
  public final TextView newAddedTokenLebel;

  @NonNull
  public final ImageButton selectCard;

  @NonNull
  public final GridView splitGridview;

  @NonNull
  public final TextView splitmsg;

  @NonNull
  public final FrameLayout streamingFrag;

  @NonNull
  public final RelativeLayout tokenGenerator;

  @NonNull
  public final TextView tvLiveUserCount;

  @NonNull
  public final Button tvSelect;

  @NonNull
  public final TextView tvTimmer;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView txtMyToken;

  /**
   * txtView through txtView6 share one type, as do view1 through view5, so only their layout ids
   * tell them apart.
   */
  @NonNull
  public final AppCompatTextView txtView;

  @NonNull
  public final AppCompatTextView txtView2;

  @NonNull
  public final AppCompatTextView txtView3;

  @NonNull
  public final AppCompatTextView txtView4;

  @NonNull
  public final AppCompatTextView txtView5;

  @NonNull
  public final AppCompatTextView txtView6;

  @NonNull
  public final ImageView userIconNew;

  /**
   * Typed as plain View, so only View methods are available on these fields without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Null until setViewModel stores a view model, so getViewModel may return null.
   */
  @Bindable
  protected GameViewModelReprise mViewModel;

  /**
   * Parameters follow alphabetical id order and several share a type, so a caller that swaps two
   * of the same type still compiles but wires the wrong view to a field.
   */
  protected FragmentGameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddMore, ConstraintLayout btnAddMoreParent, FrameLayout chatFl,
      ConstraintLayout gameHeader, GridView gridview, LinearLayout layout, ImageButton logo,
      TextView newAddedTokenLebel, ImageButton selectCard, GridView splitGridview,
      TextView splitmsg, FrameLayout streamingFrag, RelativeLayout tokenGenerator,
      TextView tvLiveUserCount, Button tvSelect, TextView tvTimmer, TextView tvToken,
      TextView txtMyToken, AppCompatTextView txtView, AppCompatTextView txtView2,
      AppCompatTextView txtView3, AppCompatTextView txtView4, AppCompatTextView txtView5,
      AppCompatTextView txtView6, ImageView userIconNew, View view1, View view2, View view3,
      View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMore = btnAddMore;
    this.btnAddMoreParent = btnAddMoreParent;
    this.chatFl = chatFl;
    this.gameHeader = gameHeader;
    this.gridview = gridview;
    this.layout = layout;
    this.logo = logo;
    this.newAddedTokenLebel = newAddedTokenLebel;
    this.selectCard = selectCard;
    this.splitGridview = splitGridview;
    this.splitmsg = splitmsg;
    this.streamingFrag = streamingFrag;
    this.tokenGenerator = tokenGenerator;
    this.tvLiveUserCount = tvLiveUserCount;
    this.tvSelect = tvSelect;
    this.tvTimmer = tvTimmer;
    this.tvToken = tvToken;
    this.txtMyToken = txtMyToken;
    this.txtView = txtView;
    this.txtView2 = txtView2;
    this.txtView3 = txtView3;
    this.txtView4 = txtView4;
    this.txtView5 = txtView5;
    this.txtView6 = txtView6;
    this.userIconNew = userIconNew;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Abstract so that the concrete binding decides which bindings a new view model invalidates.
   */
  public abstract void setViewModel(@Nullable GameViewModelReprise viewModel);

  @Nullable
  public GameViewModelReprise getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true the inflated hierarchy is
    // added to root; otherwise root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the arguments straight to the base class, which inflates
    // fragment_game_view and returns its binding.
    return ViewDataBinding.<FragmentGameViewBinding>inflateInternal(inflater, R.layout.fragment_game_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FragmentGameViewBinding>inflateInternal(inflater, R.layout.fragment_game_view, null, false, component);
  }

  public static FragmentGameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_game_view, and the base class result is cast to this type.
    return (FragmentGameViewBinding)bind(component, view, R.layout.fragment_game_view);
  }
}
