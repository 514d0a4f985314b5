/*
 * Maps Android layout resource ids and root-view tags to the binding classes for forty layouts,
 * acting as this module's androidx data binding mapper. A static table turns each R.layout id into
 * a private number from 1 to 40. getDataBinder switches on that number, checks that the view's tag
 * names the same layout, and builds the matching binding object. getLayoutId runs the other way,
 * from a tag string to its R.layout id, through a second table whose keys are the same tag strings
 * the switch checks. convertBrIdToString reads a one-entry table of variable names, and
 * collectDependencies lists two further mappers; all tables are filled once in static initializers
 * and the methods here only read them.
 */
package com.jallenia.accelerator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.accelerator.databinding.ActivityAboutBindingImpl;
import com.jallenia.accelerator.databinding.ActivityCancelAccountBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEditUserInfoBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEditUserMobileBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEditUserMobileTowBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEmptyBindingImpl;
import com.jallenia.accelerator.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.accelerator.databinding.ActivityListFeedbackBindingImpl;
import com.jallenia.accelerator.databinding.ActivityLoginBindingImpl;
import com.jallenia.accelerator.databinding.ActivityMainBindingImpl;
import com.jallenia.accelerator.databinding.ActivityMobileLoginBindingImpl;
import com.jallenia.accelerator.databinding.ActivityPermissionSetBindingImpl;
import com.jallenia.accelerator.databinding.ActivityQuestionLocalBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySearchGameBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySetBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySpeedBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySplashBindingImpl;
import com.jallenia.accelerator.databinding.ActivityTutorialsBindingImpl;
import com.jallenia.accelerator.databinding.ActivityTutorialsLocalBindingImpl;
import com.jallenia.accelerator.databinding.ActivityVipBindingImpl;
import com.jallenia.accelerator.databinding.ActivityWxBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedCountBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedModeBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedSetBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedShareBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedSmartBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetStopSpeedBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetVipModeBindingImpl;
import com.jallenia.accelerator.databinding.DialogCancelAccountBindingImpl;
import com.jallenia.accelerator.databinding.DialogFreeTryoutBindingImpl;
import com.jallenia.accelerator.databinding.DialogPleaseReadXieyiBindingImpl;
import com.jallenia.accelerator.databinding.FragmentComingSoonBindingImpl;
import com.jallenia.accelerator.databinding.FragmentFeaturedBindingImpl;
import com.jallenia.accelerator.databinding.FragmentHomeGameAllBindingImpl;
import com.jallenia.accelerator.databinding.FragmentHomeGameTypeBindingImpl;
import com.jallenia.accelerator.databinding.FragmentHomeRankingBindingImpl;
import com.jallenia.accelerator.databinding.FragmentMainBindingImpl;
import com.jallenia.accelerator.databinding.FragmentMineBindingImpl;
import com.jallenia.accelerator.databinding.FragmentSpeedBindingImpl;
import com.jallenia.accelerator.databinding.ItemTagSearchBindingImpl;
import com.yyshouyoujsq.fr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingMessages;

/**
 * Holds no instance state; every method reads only the static tables below, so one instance
 * behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers run from 1 to 40 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as "not a layout of this table"; each
   * value also needs its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERMOBILE = 4;

  private static final int LAYOUT_ACTIVITYEDITUSERMOBILETOW = 5;

  private static final int LAYOUT_ACTIVITYEMPTY = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYLISTFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMOBILELOGIN = 11;

  private static final int LAYOUT_ACTIVITYPERMISSIONSET = 12;

  private static final int LAYOUT_ACTIVITYQUESTIONLOCAL = 13;

  private static final int LAYOUT_ACTIVITYSEARCHGAME = 14;

  private static final int LAYOUT_ACTIVITYSET = 15;

  private static final int LAYOUT_ACTIVITYSPEED = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTUTORIALS = 18;

  private static final int LAYOUT_ACTIVITYTUTORIALSLOCAL = 19;

  private static final int LAYOUT_ACTIVITYVIP = 20;

  private static final int LAYOUT_ACTIVITYWX = 21;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDCOUNT = 22;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDMODE = 23;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDSET = 24;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE = 25;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDSMART = 26;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSTOPSPEED = 27;

  private static final int LAYOUT_DIALOGBOTTOMSHEETVIPMODE = 28;

  private static final int LAYOUT_DIALOGCANCELACCOUNT = 29;

  private static final int LAYOUT_DIALOGFREETRYOUT = 30;

  private static final int LAYOUT_DIALOGPLEASEREADXIEYI = 31;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 32;

  private static final int LAYOUT_FRAGMENTFEATURED = 33;

  private static final int LAYOUT_FRAGMENTHOMEGAMEALL = 34;

  private static final int LAYOUT_FRAGMENTHOMEGAMETYPE = 35;

  private static final int LAYOUT_FRAGMENTHOMERANKING = 36;

  private static final int LAYOUT_FRAGMENTMAIN = 37;

  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTSPEED = 39;

  /**
   * The highest number, 40, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys; a new layout would take 41 and needs a constant, a put here, a
   * switch case and a tag entry.
   */
  private static final int LAYOUT_ITEMTAGSEARCH = 40;

  /**
   * Keyed by the R.layout resource id and valued by the private number above. It is public and
   * mutable, and a put with a key already present replaces the earlier value rather than adding a
   * second one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each line pairs one layout resource with its constant; the order of puts does not matter,
    // since SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_mobile, LAYOUT_ACTIVITYEDITUSERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_mobile_tow, LAYOUT_ACTIVITYEDITUSERMOBILETOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_feedback, LAYOUT_ACTIVITYLISTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_login, LAYOUT_ACTIVITYMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_set, LAYOUT_ACTIVITYPERMISSIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_local, LAYOUT_ACTIVITYQUESTIONLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_game, LAYOUT_ACTIVITYSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials_local, LAYOUT_ACTIVITYTUTORIALSLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    // Dialog layouts, including the bottom sheets, take the numbers 22 to 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_count, LAYOUT_DIALOGBOTTOMSHEETSPEEDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_mode, LAYOUT_DIALOGBOTTOMSHEETSPEEDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_set, LAYOUT_DIALOGBOTTOMSHEETSPEEDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_share, LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_smart, LAYOUT_DIALOGBOTTOMSHEETSPEEDSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_stop_speed, LAYOUT_DIALOGBOTTOMSHEETSTOPSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_vip_mode, LAYOUT_DIALOGBOTTOMSHEETVIPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_account, LAYOUT_DIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_tryout, LAYOUT_DIALOGFREETRYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_please_read_xieyi, LAYOUT_DIALOGPLEASEREADXIEYI);
    // Fragment layouts take 32 to 39, and the one item layout takes 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured, LAYOUT_FRAGMENTFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game_all, LAYOUT_FRAGMENTHOMEGAMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game_type, LAYOUT_FRAGMENTHOMEGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ranking, LAYOUT_FRAGMENTHOMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_search, LAYOUT_ITEMTAGSEARCH);
  }

  /**
   * Called with a layout's root view and its R.layout id. It returns a new binding for that view,
   * returns null when the id is not in the table, and throws when the id is known but the view's
   * tag is missing or names another layout. Example: layoutId R.layout.activity_login gives 9, so
   * the tag must be exactly "layout/activity_login_0", and an ActivityLoginBindingImpl is
   * returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0 here rather than an exception, so any id not put above
    // falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts need no tag at
      // all.
      final Object tag = view.getTag();
      // A null tag on a known layout fails at once, before the switch; this is a plain
      // RuntimeException, unlike the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 40 has its own case, and each case either returns or throws, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The comparison is written as constant.equals(tag), so a tag that is not a String, such
          // as an Integer, simply fails the match rather than causing a cast error. Only the
          // suffix _0 is accepted, so each layout has a single valid tag.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the id is for activity_about but the tag is something else, for example a
          // view inflated from another layout but passed with this id. The received tag goes to
          // BindingMessages.concat together with the fixed text to form the message.
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_about is invalid. Received: ", tag));
        }
        // There are two cancel-account layouts, one activity and one dialog, each with its own
        // number and tag; a dialog view passed with R.layout.activity_cancel_account throws here
        // rather than binding.
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_cancel_account is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_edit_user_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITUSERMOBILE: {
          if ("layout/activity_edit_user_mobile_0".equals(tag)) {
            return new ActivityEditUserMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_edit_user_mobile is invalid. Received: ", tag));
        }
        // This case is distinct from the one above: number 5 needs the tag containing _tow, and a
        // view tagged layout/activity_edit_user_mobile_0 that arrives here throws rather than
        // binding as the other layout.
        case  LAYOUT_ACTIVITYEDITUSERMOBILETOW: {
          if ("layout/activity_edit_user_mobile_tow_0".equals(tag)) {
            return new ActivityEditUserMobileTowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_edit_user_mobile_tow is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLISTFEEDBACK: {
          if ("layout/activity_list_feedback_0".equals(tag)) {
            return new ActivityListFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_list_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMOBILELOGIN: {
          if ("layout/activity_mobile_login_0".equals(tag)) {
            return new ActivityMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_mobile_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERMISSIONSET: {
          if ("layout/activity_permission_set_0".equals(tag)) {
            return new ActivityPermissionSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_permission_set is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQUESTIONLOCAL: {
          if ("layout/activity_question_local_0".equals(tag)) {
            return new ActivityQuestionLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_question_local is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHGAME: {
          if ("layout/activity_search_game_0".equals(tag)) {
            return new ActivitySearchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_search_game is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_set is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_speed is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTUTORIALS: {
          if ("layout/activity_tutorials_0".equals(tag)) {
            return new ActivityTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_tutorials is invalid. Received: ", tag));
        }
        // The tutorial layouts come as a pair: number 18 accepts only layout/activity_tutorials_0
        // and number 19 accepts only layout/activity_tutorials_local_0. The match is exact, so
        // neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYTUTORIALSLOCAL: {
          if ("layout/activity_tutorials_local_0".equals(tag)) {
            return new ActivityTutorialsLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_tutorials_local is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_vip is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWX: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for activity_wx is invalid. Received: ", tag));
        }
        // From here on the cases check dialog layouts and then fragment layouts, using the same
        // match-or-throw pattern; only the class built and the expected tag change.
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDCOUNT: {
          if ("layout/dialog_bottom_sheet_speed_count_0".equals(tag)) {
            return new DialogBottomSheetSpeedCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_bottom_sheet_speed_count is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDMODE: {
          if ("layout/dialog_bottom_sheet_speed_mode_0".equals(tag)) {
            return new DialogBottomSheetSpeedModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_bottom_sheet_speed_mode is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDSET: {
          if ("layout/dialog_bottom_sheet_speed_set_0".equals(tag)) {
            return new DialogBottomSheetSpeedSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_bottom_sheet_speed_set is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE: {
          if ("layout/dialog_bottom_sheet_speed_share_0".equals(tag)) {
            return new DialogBottomSheetSpeedShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_bottom_sheet_speed_share is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDSMART: {
          if ("layout/dialog_bottom_sheet_speed_smart_0".equals(tag)) {
            return new DialogBottomSheetSpeedSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_bottom_sheet_speed_smart is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSTOPSPEED: {
          if ("layout/dialog_bottom_sheet_stop_speed_0".equals(tag)) {
            return new DialogBottomSheetStopSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_bottom_sheet_stop_speed is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBOTTOMSHEETVIPMODE: {
          if ("layout/dialog_bottom_sheet_vip_mode_0".equals(tag)) {
            return new DialogBottomSheetVipModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_bottom_sheet_vip_mode is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCANCELACCOUNT: {
          if ("layout/dialog_cancel_account_0".equals(tag)) {
            return new DialogCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_cancel_account is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFREETRYOUT: {
          if ("layout/dialog_free_tryout_0".equals(tag)) {
            return new DialogFreeTryoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_free_tryout is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPLEASEREADXIEYI: {
          if ("layout/dialog_please_read_xieyi_0".equals(tag)) {
            return new DialogPleaseReadXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for dialog_please_read_xieyi is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMINGSOON: {
          if ("layout/fragment_coming_soon_0".equals(tag)) {
            return new FragmentComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_coming_soon is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFEATURED: {
          if ("layout/fragment_featured_0".equals(tag)) {
            return new FragmentFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_featured is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEGAMEALL: {
          if ("layout/fragment_home_game_all_0".equals(tag)) {
            return new FragmentHomeGameAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_home_game_all is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEGAMETYPE: {
          if ("layout/fragment_home_game_type_0".equals(tag)) {
            return new FragmentHomeGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_home_game_type is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMERANKING: {
          if ("layout/fragment_home_ranking_0".equals(tag)) {
            return new FragmentHomeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_home_ranking is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_mine is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for fragment_speed is invalid. Received: ", tag));
        }
        // This is the last case, for number 40. A new constant needs a case added after it;
        // otherwise that layout's views would skip every case and get null.
        case  LAYOUT_ITEMTAGSEARCH: {
          if ("layout/item_tag_search_0".equals(tag)) {
            return new ItemTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessages.concat("The tag for item_tag_search is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, giving null without looking at
    // the view; a number in the table without a matching case would also land here.
    return null;
  }

  /**
   * Inverse of the tag check above: turns a tag such as "layout/fragment_mine_0" into
   * R.layout.fragment_mine. It answers 0 for anything else, for example "layout/fragment_mine_1"
   * or the tag of a layout not listed.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null is handled before the lookup, so a null tag gives 0 without reaching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded: returning tmpVal directly when it is null would throw
    // NullPointerException, so the ternary maps a missing key to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for content given as several root views. It returns null for a null or empty array.
   * It also returns null for every other input that does not throw, since no layout here has a
   * branch that builds a binding from several views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return means views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view method; an unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag, so callers get
    // null in either case.
    return null;
  }

  /**
   * Turns a variable id into its name. SparseArray.get returns null for ids without an entry, so
   * every id other than 0 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call. Its capacity of 2 matches the two mappers added, and each call
   * also creates new mapper instances rather than reusing earlier ones.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by id; only id 0 is present.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all; as the only entry, it is the only id convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its keys must stay equal, character for character,
   * to the strings in getDataBinder's switch; otherwise a tag would be accepted in one direction
   * and rejected in the other.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 40 matches the count of puts below. Because HashMap keys are unique, a
     * repeated tag would overwrite the earlier resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys follow the pattern layout/<resource name>_0, and values are the same R.layout ids
      // used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId's result can be passed back as
      // layoutId. Round trip example: "layout/activity_vip_0" gives R.layout.activity_vip, which
      // maps to 20 and builds an ActivityVipBindingImpl.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_edit_user_mobile_0", R.layout.activity_edit_user_mobile);
      sKeys.put("layout/activity_edit_user_mobile_tow_0", R.layout.activity_edit_user_mobile_tow);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_list_feedback_0", R.layout.activity_list_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mobile_login_0", R.layout.activity_mobile_login);
      sKeys.put("layout/activity_permission_set_0", R.layout.activity_permission_set);
      sKeys.put("layout/activity_question_local_0", R.layout.activity_question_local);
      sKeys.put("layout/activity_search_game_0", R.layout.activity_search_game);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tutorials_0", R.layout.activity_tutorials);
      sKeys.put("layout/activity_tutorials_local_0", R.layout.activity_tutorials_local);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      sKeys.put("layout/dialog_bottom_sheet_speed_count_0", R.layout.dialog_bottom_sheet_speed_count);
      sKeys.put("layout/dialog_bottom_sheet_speed_mode_0", R.layout.dialog_bottom_sheet_speed_mode);
      sKeys.put("layout/dialog_bottom_sheet_speed_set_0", R.layout.dialog_bottom_sheet_speed_set);
      sKeys.put("layout/dialog_bottom_sheet_speed_share_0", R.layout.dialog_bottom_sheet_speed_share);
      sKeys.put("layout/dialog_bottom_sheet_speed_smart_0", R.layout.dialog_bottom_sheet_speed_smart);
      sKeys.put("layout/dialog_bottom_sheet_stop_speed_0", R.layout.dialog_bottom_sheet_stop_speed);
      sKeys.put("layout/dialog_bottom_sheet_vip_mode_0", R.layout.dialog_bottom_sheet_vip_mode);
      sKeys.put("layout/dialog_cancel_account_0", R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_free_tryout_0", R.layout.dialog_free_tryout);
      sKeys.put("layout/dialog_please_read_xieyi_0", R.layout.dialog_please_read_xieyi);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_featured_0", R.layout.fragment_featured);
      sKeys.put("layout/fragment_home_game_all_0", R.layout.fragment_home_game_all);
      sKeys.put("layout/fragment_home_game_type_0", R.layout.fragment_home_game_type);
      sKeys.put("layout/fragment_home_ranking_0", R.layout.fragment_home_ranking);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_speed_0", R.layout.fragment_speed);
      sKeys.put("layout/item_tag_search_0", R.layout.item_tag_search);
    }
  }
}
