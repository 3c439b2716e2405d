/*
 * Declares typed references to the eighteen views of the event detail card layout and a bindable
 * GameSessions value. It also provides the static inflate and bind factories for
 * R.layout.card_event_detail. The constructor fills every view field once from arguments the
 * library has already resolved. The session lives in mGamesession: setGamesession is left abstract
 * for the concrete binding, and getGamesession reads the field back. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() before reaching inflateInternal or bind.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;
import com.app.queenofhearts.model.GameSessions;

/**
 * @noinspection ALL
 */
public abstract class CardEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addmore;

  @NonNull
  public final Button btnJoin;

  /**
   * Despite the btn prefix, this is an ImageView, so callers get only View and ImageView methods.
   */
  @NonNull
  public final ImageView btnShare;

  /**
   * Also not a Button: a CardView, which callers handle as a plain view container.
   */
  @NonNull
  public final CardView btnUpCom;

  @NonNull
  public final RelativeLayout cardJackpot;

  @NonNull
  public final RelativeLayout cardShare;

  @NonNull
  public final ImageView imageCalender;

  @NonNull
  public final TextView intro;

  @NonNull
  public final CardView introcard;

  @NonNull
  public final LinearLayout jackpotLinear;

  @NonNull
  public final TextView jackpotName;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final TextView tvEnterToken;

  @NonNull
  public final TextView tvEntries;

  @NonNull
  public final TextView tvJackAmt;

  @NonNull
  public final TextView tvSchedules;

  /**
   * A separate view from tvSchedules above; each field refers to its own view in the layout.
   */
  @NonNull
  public final TextView tvScheduless;

  @NonNull
  public final TextView tvTimes;

  @Bindable
  protected GameSessions mGamesession;

  /**
   * Eight of the arguments are TextViews and three are RelativeLayouts. Swapping two of the same
   * type would still compile but bind the wrong view, so the order must match the concrete
   * binding's call.
   */
  protected CardEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addmore, Button btnJoin, ImageView btnShare, CardView btnUpCom, RelativeLayout cardJackpot,
      RelativeLayout cardShare, ImageView imageCalender, TextView intro, CardView introcard,
      LinearLayout jackpotLinear, TextView jackpotName, RelativeLayout parentRelative,
      TextView tvEnterToken, TextView tvEntries, TextView tvJackAmt, TextView tvSchedules,
      TextView tvScheduless, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addmore = addmore;
    this.btnJoin = btnJoin;
    this.btnShare = btnShare;
    this.btnUpCom = btnUpCom;
    this.cardJackpot = cardJackpot;
    this.cardShare = cardShare;
    this.imageCalender = imageCalender;
    this.intro = intro;
    this.introcard = introcard;
    this.jackpotLinear = jackpotLinear;
    this.jackpotName = jackpotName;
    this.parentRelative = parentRelative;
    this.tvEnterToken = tvEnterToken;
    this.tvEntries = tvEntries;
    this.tvJackAmt = tvJackAmt;
    this.tvSchedules = tvSchedules;
    this.tvScheduless = tvScheduless;
    this.tvTimes = tvTimes;
  }

  /**
   * Abstract so the concrete binding decides how a new session is stored and rebound; null is
   * accepted.
   */
  public abstract void setGamesession(@Nullable GameSessions gamesession);

  @Nullable
  public GameSessions getGamesession() {
    // Returns the last session stored, or null before any has been set.
    return mGamesession;
  }

  @NonNull
  public static CardEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the inflated tree.
    return ViewDataBinding.<CardEventDetailBinding>inflateInternal(inflater, R.layout.card_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CardEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // parameters.
    return ViewDataBinding.<CardEventDetailBinding>inflateInternal(inflater, R.layout.card_event_detail, null, false, component);
  }

  public static CardEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from card_event_detail, whose layout id selects this
    // binding type.
    return (CardEventDetailBinding)bind(component, view, R.layout.card_event_detail);
  }
}
