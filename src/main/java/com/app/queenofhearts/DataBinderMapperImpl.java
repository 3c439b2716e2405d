/*
 * Turns Android layout resource ids into data-binding objects for about thirty layouts.
 * getDataBinder reads INTERNAL_LAYOUT_ID_LOOKUP to map an R.layout id to a small local id. It then
 * checks that the root view's tag equals "layout/<name>_0" and builds the matching BindingImpl.
 * getLayoutId runs the other way, from that tag string back to the R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString maps binding-variable indices to names, and
 * collectDependencies adds the base-adapters mapper. All tables are static, filled once in static
 * initializers and only read afterwards, so the four layout tables must be kept in step with each
 * other.
 */
package com.app.queenofhearts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.databinding.ActivityGameRepriseBindingImpl;
import com.app.queenofhearts.databinding.ActivityMainBindingImpl;
import com.app.queenofhearts.databinding.ActivitySplashBindingImpl;
import com.app.queenofhearts.databinding.AdActivityBindingImpl;
import com.app.queenofhearts.databinding.AdlimitDialogBindingImpl;
import com.app.queenofhearts.databinding.AvailableTokenDialogBindingImpl;
import com.app.queenofhearts.databinding.CardEventDetailBindingImpl;
import com.app.queenofhearts.databinding.CardRowBindingImpl;
import com.app.queenofhearts.databinding.ContentCreateAccountBindingImpl;
import com.app.queenofhearts.databinding.ContentLoginBindingImpl;
import com.app.queenofhearts.databinding.ContentProfileBindingImpl;
import com.app.queenofhearts.databinding.ContentVerifyOtpBindingImpl;
import com.app.queenofhearts.databinding.ConvertWinningDialogBindingImpl;
import com.app.queenofhearts.databinding.CreateAccountBindingImpl;
import com.app.queenofhearts.databinding.ExtraLivesNewBindingImpl;
import com.app.queenofhearts.databinding.FaqActivityBindingImpl;
import com.app.queenofhearts.databinding.FragmentAddTokenDialogBindingImpl;
import com.app.queenofhearts.databinding.FragmentChatBindingImpl;
import com.app.queenofhearts.databinding.FragmentChatRepriseBindingImpl;
import com.app.queenofhearts.databinding.FragmentGameViewBindingImpl;
import com.app.queenofhearts.databinding.FragmentStreamingBindingImpl;
import com.app.queenofhearts.databinding.GridCardItemsBindingImpl;
import com.app.queenofhearts.databinding.LeadFragmentBindingImpl;
import com.app.queenofhearts.databinding.ListFaqBindingImpl;
import com.app.queenofhearts.databinding.ListHelpBindingImpl;
import com.app.queenofhearts.databinding.LoginActivityBindingImpl;
import com.app.queenofhearts.databinding.PaypalDialogBindingImpl;
import com.app.queenofhearts.databinding.ReportUsDilogBindingImpl;
import com.app.queenofhearts.databinding.RewardLayoutBindingImpl;
import com.app.queenofhearts.databinding.UserBanDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract. A null result from either getDataBinder overload
 * means this mapper has no binding for that layout id. A tag mismatch on a known layout is an
 * exception rather than null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids lie between 1 and 43 with no repeats, and must stay above 0 because 0 marks a lookup
   * miss. Gaps are harmless: the ids are only keys of the lookup and labels of the switch. Adding
   * a layout means adding a constant here, a put in the static block, a case in the switch and a
   * tag entry in InnerLayoutIdLookup. Leaving one out makes that layout bind to null
   * or fail on its tag.
   */
  private static final int LAYOUT_ACTIVITYGAMEREPRISE = 3;

  /**
   * Like every LAYOUT_ constant, this value only has to be unique and positive. Its size carries
   * no meaning, and the R.layout id it stands for is linked to it solely by the put in the static
   * block.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ADACTIVITY = 12;

  private static final int LAYOUT_ADLIMITDIALOG = 13;

  private static final int LAYOUT_AVAILABLETOKENDIALOG = 14;

  private static final int LAYOUT_CARDEVENTDETAIL = 15;

  private static final int LAYOUT_CARDROW = 16;

  private static final int LAYOUT_CONTENTCREATEACCOUNT = 17;

  private static final int LAYOUT_CONTENTLOGIN = 19;

  private static final int LAYOUT_CONTENTPROFILE = 20;

  private static final int LAYOUT_CONTENTVERIFYOTP = 21;

  private static final int LAYOUT_CONVERTWINNINGDIALOG = 22;

  private static final int LAYOUT_CREATEACCOUNT = 23;

  private static final int LAYOUT_EXTRALIVESNEW = 24;

  private static final int LAYOUT_FAQACTIVITY = 25;

  private static final int LAYOUT_FRAGMENTADDTOKENDIALOG = 26;

  private static final int LAYOUT_FRAGMENTCHAT = 27;

  private static final int LAYOUT_FRAGMENTCHATREPRISE = 28;

  private static final int LAYOUT_FRAGMENTGAMEVIEW = 29;

  private static final int LAYOUT_FRAGMENTSTREAMING = 30;

  private static final int LAYOUT_GRIDCARDITEMS = 31;

  /**
   * Local ids 32 to 34 are skipped here. Any new layout may take one of them, as long as the same
   * value is added to the lookup and to a switch case.
   */
  private static final int LAYOUT_LEADFRAGMENT = 35;

  private static final int LAYOUT_LISTFAQ = 36;

  private static final int LAYOUT_LISTHELP = 37;

  private static final int LAYOUT_LOGINACTIVITY = 38;

  private static final int LAYOUT_PAYPALDIALOG = 39;

  private static final int LAYOUT_REPORTUSDILOG = 41;

  private static final int LAYOUT_REWARDLAYOUT = 42;

  private static final int LAYOUT_USERBANDIALOG = 43;

  /**
   * SparseIntArray.get returns 0 for a key that was never put, so 0 is the "not one of ours"
   * answer. That is why every local id below starts at 1. The capacity of 30 matches the number of
   * entries put in the static block, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs a resource id with its local id. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these puts does not matter. Putting the same
    // R.layout id twice would silently keep only the last local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_reprise, LAYOUT_ACTIVITYGAMEREPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_activity, LAYOUT_ADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adlimit_dialog, LAYOUT_ADLIMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_token_dialog, LAYOUT_AVAILABLETOKENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_detail, LAYOUT_CARDEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_row, LAYOUT_CARDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_create_account, LAYOUT_CONTENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_login, LAYOUT_CONTENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_profile, LAYOUT_CONTENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_verify_otp, LAYOUT_CONTENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convert_winning_dialog, LAYOUT_CONVERTWINNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_account, LAYOUT_CREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_lives_new, LAYOUT_EXTRALIVESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_activity, LAYOUT_FAQACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_token_dialog, LAYOUT_FRAGMENTADDTOKENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_reprise, LAYOUT_FRAGMENTCHATREPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_view, LAYOUT_FRAGMENTGAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming, LAYOUT_FRAGMENTSTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_card_items, LAYOUT_GRIDCARDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_fragment, LAYOUT_LEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_faq, LAYOUT_LISTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_help, LAYOUT_LISTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paypal_dialog, LAYOUT_PAYPALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_us_dilog, LAYOUT_REPORTUSDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_layout, LAYOUT_REWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ban_dialog, LAYOUT_USERBANDIALOG);
  }

  /**
   * Binds a single root view. The result depends on whether layoutId is one of this module's
   * layouts and whether the view carries the exact tag expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the static block yields 0. That skips all tag checks and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds. So a tagless view passed with a foreign
      // layout id gets null, while the same view with one of these layout ids throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases below all follow one pattern. For example, R.layout.card_row maps to 16, and the
      // tag "layout/card_row_0" then produces a new CardRowBindingImpl. The comparison calls
      // equals on the string literal, so a tag that is not a String, or one that differs in any
      // character, fails the match and reaches the IllegalArgumentException instead of a
      // ClassCastException.
      switch(localizedLayoutId) {
        // The tag checked here must be the same string used as a key in InnerLayoutIdLookup.
        // Otherwise getLayoutId would return an id that this method then rejects.
        case  LAYOUT_ACTIVITYGAMEREPRISE: {
          if ("layout/activity_game_reprise_0".equals(tag)) {
            return new ActivityGameRepriseBindingImpl(component, view);
          }
          // The exception message echoes the received tag, which shows which layout's view was
          // actually passed in.
          throw new IllegalArgumentException("The tag for activity_game_reprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADACTIVITY: {
          if ("layout/ad_activity_0".equals(tag)) {
            return new AdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADLIMITDIALOG: {
          if ("layout/adlimit_dialog_0".equals(tag)) {
            return new AdlimitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adlimit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLETOKENDIALOG: {
          if ("layout/available_token_dialog_0".equals(tag)) {
            return new AvailableTokenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_token_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTDETAIL: {
          if ("layout/card_event_detail_0".equals(tag)) {
            return new CardEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_detail is invalid. Received: " + tag);
        }
        // The card_row tag is compared in full. A view tagged "layout/card_row_1" would be
        // rejected here even though the layout id matched.
        case  LAYOUT_CARDROW: {
          if ("layout/card_row_0".equals(tag)) {
            return new CardRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCREATEACCOUNT: {
          if ("layout/content_create_account_0".equals(tag)) {
            return new ContentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOGIN: {
          if ("layout/content_login_0".equals(tag)) {
            return new ContentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILE: {
          if ("layout/content_profile_0".equals(tag)) {
            return new ContentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile is invalid. Received: " + tag);
        }
        // The binding is built from the component and view exactly as passed in. This method
        // neither caches nor reuses bindings, so each successful call creates a new object.
        case  LAYOUT_CONTENTVERIFYOTP: {
          if ("layout/content_verify_otp_0".equals(tag)) {
            return new ContentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERTWINNINGDIALOG: {
          if ("layout/convert_winning_dialog_0".equals(tag)) {
            return new ConvertWinningDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convert_winning_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEACCOUNT: {
          if ("layout/create_account_0".equals(tag)) {
            return new CreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRALIVESNEW: {
          if ("layout/extra_lives_new_0".equals(tag)) {
            return new ExtraLivesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_lives_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQACTIVITY: {
          if ("layout/faq_activity_0".equals(tag)) {
            return new FaqActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTOKENDIALOG: {
          if ("layout/fragment_add_token_dialog_0".equals(tag)) {
            return new FragmentAddTokenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_token_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATREPRISE: {
          if ("layout/fragment_chat_reprise_0".equals(tag)) {
            return new FragmentChatRepriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_reprise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEVIEW: {
          if ("layout/fragment_game_view_0".equals(tag)) {
            return new FragmentGameViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREAMING: {
          if ("layout/fragment_streaming_0".equals(tag)) {
            return new FragmentStreamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_streaming is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDCARDITEMS: {
          if ("layout/grid_card_items_0".equals(tag)) {
            return new GridCardItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_card_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADFRAGMENT: {
          if ("layout/lead_fragment_0".equals(tag)) {
            return new LeadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lead_fragment is invalid. Received: " + tag);
        }
        // The list_faq and list_help cases differ only in tag and binding class. Both still need
        // the root view's tag to match exactly.
        case  LAYOUT_LISTFAQ: {
          if ("layout/list_faq_0".equals(tag)) {
            return new ListFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHELP: {
          if ("layout/list_help_0".equals(tag)) {
            return new ListHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYPALDIALOG: {
          if ("layout/paypal_dialog_0".equals(tag)) {
            return new PaypalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paypal_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTUSDILOG: {
          if ("layout/report_us_dilog_0".equals(tag)) {
            return new ReportUsDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_us_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDLAYOUT: {
          if ("layout/reward_layout_0".equals(tag)) {
            return new RewardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_layout is invalid. Received: " + tag);
        }
        // This is the last case. Every local id put in INTERNAL_LAYOUT_ID_LOOKUP has a case that
        // either returns or throws, so control never leaves the switch for a known id.
        case  LAYOUT_USERBANDIALOG: {
          if ("layout/user_ban_dialog_0".equals(tag)) {
            return new UserBanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ban_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not one of the thirty
    // layouts put in the static block.
    return null;
  }

  /**
   * The multi-view overload. A null or empty array returns null before any lookup. For a known
   * layout, only views[0] is checked for a tag, and a missing tag there throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come first, because views[0] below would otherwise fail on an empty or null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of any other views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Any call that neither returned null early nor threw on a missing tag ends here with null.
    return null;
  }

  /**
   * Reverse mapping from a view tag string to its R.layout id. For example, "layout/list_faq_0"
   * gives R.layout.list_faq. An unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key. Returning 0 straight away keeps a null tag on the same
    // path as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and a miss returns null. The ternary avoids the
    // NullPointerException that unboxing null directly into int would cause.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable index. For example, 3 gives "viewModel" and 0 gives
   * "_all". Any index outside 0 to 5 gives null, because SparseArray.get returns null for keys
   * that were never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list each call. It holds one base-adapters mapper, so the bindings that mapper
   * covers are consulted alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its table is built by the JVM only the first time sKeys is
   * touched, that is, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 equals the six indices put below, 0 through 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 is named "_all" and is a valid key like the others. So a lookup of 0 returns that
      // name, not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "gamesession");
      sKeys.put(2, "help");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewModelData");
      sKeys.put(5, "winner");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. It is lazily initialised on the first getLayoutId
   * call, through the same nested-class rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 30 entries with a requested capacity of 43: HashMap rounds the table up to 64 slots with a
     * resize threshold of 48, so all puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must match, character for character, the literal compared in the corresponding
      // switch case. Each value must match the R.layout key put for that layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_game_reprise_0", R.layout.activity_game_reprise);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/ad_activity_0", R.layout.ad_activity);
      sKeys.put("layout/adlimit_dialog_0", R.layout.adlimit_dialog);
      sKeys.put("layout/available_token_dialog_0", R.layout.available_token_dialog);
      sKeys.put("layout/card_event_detail_0", R.layout.card_event_detail);
      sKeys.put("layout/card_row_0", R.layout.card_row);
      sKeys.put("layout/content_create_account_0", R.layout.content_create_account);
      sKeys.put("layout/content_login_0", R.layout.content_login);
      sKeys.put("layout/content_profile_0", R.layout.content_profile);
      sKeys.put("layout/content_verify_otp_0", R.layout.content_verify_otp);
      sKeys.put("layout/convert_winning_dialog_0", R.layout.convert_winning_dialog);
      // Both create_account and content_create_account have entries. These are different keys, so
      // neither put overwrites the other.
      sKeys.put("layout/create_account_0", R.layout.create_account);
      sKeys.put("layout/extra_lives_new_0", R.layout.extra_lives_new);
      sKeys.put("layout/faq_activity_0", R.layout.faq_activity);
      sKeys.put("layout/fragment_add_token_dialog_0", R.layout.fragment_add_token_dialog);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_reprise_0", R.layout.fragment_chat_reprise);
      sKeys.put("layout/fragment_game_view_0", R.layout.fragment_game_view);
      sKeys.put("layout/fragment_streaming_0", R.layout.fragment_streaming);
      sKeys.put("layout/grid_card_items_0", R.layout.grid_card_items);
      sKeys.put("layout/lead_fragment_0", R.layout.lead_fragment);
      sKeys.put("layout/list_faq_0", R.layout.list_faq);
      sKeys.put("layout/list_help_0", R.layout.list_help);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/paypal_dialog_0", R.layout.paypal_dialog);
      sKeys.put("layout/report_us_dilog_0", R.layout.report_us_dilog);
      sKeys.put("layout/reward_layout_0", R.layout.reward_layout);
      // This is the last of the thirty puts, and the count matches the puts in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table but not the other breaks either
      // binding or tag-to-id lookup for that layout.
      sKeys.put("layout/user_ban_dialog_0", R.layout.user_ban_dialog);
    }
  }
}
