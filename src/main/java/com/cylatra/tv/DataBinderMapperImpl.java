/*
 * Maps each data-binding layout of this module to the binding class built for it, and answers the
 * reverse lookups that the data-binding runtime asks of a mapper. A layout resource id is first
 * turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag against the one expected string and
 * constructs the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name
 * through InnerBrLookup. collectDependencies returns the mappers of two other modules for the
 * caller to consult as well. For every layout, its constant, both lookup tables and its switch
 * case have to agree.
 */
package com.cylatra.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylatra.tv.databinding.ActivityInitBindingImpl;
import com.cylatra.tv.databinding.ActivityMainBindingImpl;
import com.cylatra.tv.databinding.ActivityRecordingPlaybackBindingImpl;
import com.cylatra.tv.databinding.ActivityTrialExpiredBindingImpl;
import com.cylatra.tv.databinding.ControllerAuthLoginChooserBindingImpl;
import com.cylatra.tv.databinding.ControllerAuthLoginCodeBindingImpl;
import com.cylatra.tv.databinding.ControllerAuthLoginCredentialsBindingImpl;
import com.cylatra.tv.databinding.ControllerAuthRegisterBindingImpl;
import com.cylatra.tv.databinding.ControllerAuthRegisterTermsBindingImpl;
import com.cylatra.tv.databinding.ControllerAuthResetPasswordBindingImpl;
import com.cylatra.tv.databinding.ControllerDialogBindingImpl;
import com.cylatra.tv.databinding.ControllerFeedShowListBindingImpl;
import com.cylatra.tv.databinding.ControllerGuideBindingImpl;
import com.cylatra.tv.databinding.ControllerRecordingsBindingImpl;
import com.cylatra.tv.databinding.ControllerRecordingsGroupBindingImpl;
import com.cylatra.tv.databinding.ControllerReplaySetupBindingImpl;
import com.cylatra.tv.databinding.ControllerReplaySetupItemBindingImpl;
import com.cylatra.tv.databinding.ControllerRestrictedAccessBindingImpl;
import com.cylatra.tv.databinding.ControllerSearchBindingImpl;
import com.cylatra.tv.databinding.ControllerSearchResultsBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsAccountBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsAccountUnauthenticatedBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsChannelsBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsFeedBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsHelpBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsReplayBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsSearchHistoryBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsSubscriptionBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsSubscriptionPremiumBindingImpl;
import com.cylatra.tv.databinding.ControllerSettingsZappingBindingImpl;
import com.cylatra.tv.databinding.ControllerShowDetailsBindingImpl;
import com.cylatra.tv.databinding.ControllerSubscriptionDetailsBindingImpl;
import com.cylatra.tv.databinding.ControllerSubscriptionListBindingImpl;
import com.cylatra.tv.databinding.ControllerTextBindingImpl;
import com.cylatra.tv.databinding.ControllerTutorialBindingImpl;
import com.cylatra.tv.databinding.ControllerVodChannelBindingImpl;
import com.cylatra.tv.databinding.ControllerVodMainBindingImpl;
import com.cylatra.tv.databinding.ControllerVodShowsBindingImpl;
import com.cylatra.tv.databinding.FragmentChannelListBindingImpl;
import com.cylatra.tv.databinding.FragmentChannelListZappingBindingImpl;
import com.cylatra.tv.databinding.FragmentFeedBindingImpl;
import com.cylatra.tv.databinding.FragmentPlayerBindingImpl;
import com.cylatra.tv.databinding.FragmentPlayerControlsBindingImpl;
import com.cylatra.tv.databinding.IncludeHorizontalDividerBindingImpl;
import com.cylatra.tv.databinding.ItemChannelListBindingImpl;
import com.cylatra.tv.databinding.ItemChannelListZappingBindingImpl;
import com.cylatra.tv.databinding.ItemControlButtonBindingImpl;
import com.cylatra.tv.databinding.ItemDialogButtonBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowChannelsBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowChannelsItemBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowChannelsSpecialBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowChannelsSpecialItemBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowGenresBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowGenresItemBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowLoadingBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowMenuBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowMenuItemBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowPlaybackBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowShowsBindingImpl;
import com.cylatra.tv.databinding.ItemFeedRowShowsLargeBindingImpl;
import com.cylatra.tv.databinding.ItemRadioButtonBindingImpl;
import com.cylatra.tv.databinding.ItemRecordingsGroupBindingImpl;
import com.cylatra.tv.databinding.ItemRecordingsRowBindingImpl;
import com.cylatra.tv.databinding.ItemSearchResultsRowBindingImpl;
import com.cylatra.tv.databinding.ItemSearchResultsSectionBindingImpl;
import com.cylatra.tv.databinding.ItemSearchTermBindingImpl;
import com.cylatra.tv.databinding.ItemSettingsSectionBindingImpl;
import com.cylatra.tv.databinding.ItemShowBindingImpl;
import com.cylatra.tv.databinding.ItemShowLargeBindingImpl;
import com.cylatra.tv.databinding.ItemShowSeeAllBindingImpl;
import com.cylatra.tv.databinding.ItemSubscriptionBindingImpl;
import com.cylatra.tv.databinding.ItemVodChannelBindingImpl;
import com.cylatra.tv.databinding.ItemVodChannelRowBindingImpl;
import com.cylatra.tv.databinding.VariablesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and filled once, so any two instances answer
 * every lookup the same way and can be created freely, as collectDependencies does for the other
 * modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as a layout this mapper does not handle. The doubled
   * underscore in LAYOUT__VARIABLES comes from the layout name _variables, whose own leading
   * underscore follows the LAYOUT_ prefix.
   */
  private static final int LAYOUT__VARIABLES = 1;

  /**
   * Numbers 2 to 5 are the activity_ layouts. The numbering follows the alphabetical order of the
   * layout names, which is also the order of the put calls, the switch cases and the imports. For
   * correctness the values only need to be distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYINIT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRECORDINGPLAYBACK = 4;

  private static final int LAYOUT_ACTIVITYTRIALEXPIRED = 5;

  /**
   * Numbers 6 to 40 are the controller_ layouts. A new constant needs a value no other constant
   * uses, because two equal values would become duplicate case labels in getDataBinder, and Java
   * rejects those at compile time.
   */
  private static final int LAYOUT_CONTROLLERAUTHLOGINCHOOSER = 6;

  private static final int LAYOUT_CONTROLLERAUTHLOGINCODE = 7;

  private static final int LAYOUT_CONTROLLERAUTHLOGINCREDENTIALS = 8;

  private static final int LAYOUT_CONTROLLERAUTHREGISTER = 9;

  private static final int LAYOUT_CONTROLLERAUTHREGISTERTERMS = 10;

  private static final int LAYOUT_CONTROLLERAUTHRESETPASSWORD = 11;

  private static final int LAYOUT_CONTROLLERDIALOG = 12;

  private static final int LAYOUT_CONTROLLERFEEDSHOWLIST = 13;

  private static final int LAYOUT_CONTROLLERGUIDE = 14;

  private static final int LAYOUT_CONTROLLERRECORDINGS = 15;

  private static final int LAYOUT_CONTROLLERRECORDINGSGROUP = 16;

  private static final int LAYOUT_CONTROLLERREPLAYSETUP = 17;

  private static final int LAYOUT_CONTROLLERREPLAYSETUPITEM = 18;

  private static final int LAYOUT_CONTROLLERRESTRICTEDACCESS = 19;

  private static final int LAYOUT_CONTROLLERSEARCH = 20;

  private static final int LAYOUT_CONTROLLERSEARCHRESULTS = 21;

  private static final int LAYOUT_CONTROLLERSETTINGS = 22;

  private static final int LAYOUT_CONTROLLERSETTINGSACCOUNT = 23;

  private static final int LAYOUT_CONTROLLERSETTINGSACCOUNTUNAUTHENTICATED = 24;

  private static final int LAYOUT_CONTROLLERSETTINGSCHANNELS = 25;

  private static final int LAYOUT_CONTROLLERSETTINGSFEED = 26;

  private static final int LAYOUT_CONTROLLERSETTINGSHELP = 27;

  private static final int LAYOUT_CONTROLLERSETTINGSREPLAY = 28;

  private static final int LAYOUT_CONTROLLERSETTINGSSEARCHHISTORY = 29;

  private static final int LAYOUT_CONTROLLERSETTINGSSUBSCRIPTION = 30;

  private static final int LAYOUT_CONTROLLERSETTINGSSUBSCRIPTIONPREMIUM = 31;

  private static final int LAYOUT_CONTROLLERSETTINGSZAPPING = 32;

  private static final int LAYOUT_CONTROLLERSHOWDETAILS = 33;

  private static final int LAYOUT_CONTROLLERSUBSCRIPTIONDETAILS = 34;

  private static final int LAYOUT_CONTROLLERSUBSCRIPTIONLIST = 35;

  private static final int LAYOUT_CONTROLLERTEXT = 36;

  private static final int LAYOUT_CONTROLLERTUTORIAL = 37;

  private static final int LAYOUT_CONTROLLERVODCHANNEL = 38;

  private static final int LAYOUT_CONTROLLERVODMAIN = 39;

  private static final int LAYOUT_CONTROLLERVODSHOWS = 40;

  /**
   * Numbers 41 to 45 are the fragment_ layouts; they are looked up and tag-checked exactly like
   * the activity and controller layouts.
   */
  private static final int LAYOUT_FRAGMENTCHANNELLIST = 41;

  private static final int LAYOUT_FRAGMENTCHANNELLISTZAPPING = 42;

  private static final int LAYOUT_FRAGMENTFEED = 43;

  private static final int LAYOUT_FRAGMENTPLAYER = 44;

  private static final int LAYOUT_FRAGMENTPLAYERCONTROLS = 45;

  /**
   * The single include_ layout, number 46, gets its own binding class, table entries and switch
   * case like every other layout here.
   */
  private static final int LAYOUT_INCLUDEHORIZONTALDIVIDER = 46;

  /**
   * Numbers 47 to 75 are the item_ layouts, the largest group.
   */
  private static final int LAYOUT_ITEMCHANNELLIST = 47;

  private static final int LAYOUT_ITEMCHANNELLISTZAPPING = 48;

  private static final int LAYOUT_ITEMCONTROLBUTTON = 49;

  private static final int LAYOUT_ITEMDIALOGBUTTON = 50;

  private static final int LAYOUT_ITEMFEEDROWCHANNELS = 51;

  private static final int LAYOUT_ITEMFEEDROWCHANNELSITEM = 52;

  private static final int LAYOUT_ITEMFEEDROWCHANNELSSPECIAL = 53;

  private static final int LAYOUT_ITEMFEEDROWCHANNELSSPECIALITEM = 54;

  private static final int LAYOUT_ITEMFEEDROWGENRES = 55;

  private static final int LAYOUT_ITEMFEEDROWGENRESITEM = 56;

  private static final int LAYOUT_ITEMFEEDROWLOADING = 57;

  private static final int LAYOUT_ITEMFEEDROWMENU = 58;

  private static final int LAYOUT_ITEMFEEDROWMENUITEM = 59;

  private static final int LAYOUT_ITEMFEEDROWPLAYBACK = 60;

  private static final int LAYOUT_ITEMFEEDROWSHOWS = 61;

  private static final int LAYOUT_ITEMFEEDROWSHOWSLARGE = 62;

  private static final int LAYOUT_ITEMRADIOBUTTON = 63;

  private static final int LAYOUT_ITEMRECORDINGSGROUP = 64;

  private static final int LAYOUT_ITEMRECORDINGSROW = 65;

  private static final int LAYOUT_ITEMSEARCHRESULTSROW = 66;

  private static final int LAYOUT_ITEMSEARCHRESULTSSECTION = 67;

  private static final int LAYOUT_ITEMSEARCHTERM = 68;

  private static final int LAYOUT_ITEMSETTINGSSECTION = 69;

  private static final int LAYOUT_ITEMSHOW = 70;

  private static final int LAYOUT_ITEMSHOWLARGE = 71;

  private static final int LAYOUT_ITEMSHOWSEEALL = 72;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 73;

  private static final int LAYOUT_ITEMVODCHANNEL = 74;

  /**
   * 75 is both the highest number and the count of layouts, which is why 75 is the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys. A new layout would
   * take 76 and needs an entry in every table.
   */
  private static final int LAYOUT_ITEMVODCHANNELROW = 75;

  /**
   * Keyed by R.layout resource id and valued by the internal number. 75 is only the starting size;
   * SparseIntArray grows if more entries are put. The static block below fills it when the class
   * is initialised, and after that it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Each put pairs an R.layout value with its constant. A layout left out here makes
    // getDataBinder return null for it even though its switch case exists, because the lookup then
    // yields 0 and the switch is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._variables, LAYOUT__VARIABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init, LAYOUT_ACTIVITYINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording_playback, LAYOUT_ACTIVITYRECORDINGPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trial_expired, LAYOUT_ACTIVITYTRIALEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_auth_login_chooser, LAYOUT_CONTROLLERAUTHLOGINCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_auth_login_code, LAYOUT_CONTROLLERAUTHLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_auth_login_credentials, LAYOUT_CONTROLLERAUTHLOGINCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_auth_register, LAYOUT_CONTROLLERAUTHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_auth_register_terms, LAYOUT_CONTROLLERAUTHREGISTERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_auth_reset_password, LAYOUT_CONTROLLERAUTHRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_dialog, LAYOUT_CONTROLLERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_feed_show_list, LAYOUT_CONTROLLERFEEDSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_guide, LAYOUT_CONTROLLERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_recordings, LAYOUT_CONTROLLERRECORDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_recordings_group, LAYOUT_CONTROLLERRECORDINGSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_replay_setup, LAYOUT_CONTROLLERREPLAYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_replay_setup_item, LAYOUT_CONTROLLERREPLAYSETUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_restricted_access, LAYOUT_CONTROLLERRESTRICTEDACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_search, LAYOUT_CONTROLLERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_search_results, LAYOUT_CONTROLLERSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings, LAYOUT_CONTROLLERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_account, LAYOUT_CONTROLLERSETTINGSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_account_unauthenticated, LAYOUT_CONTROLLERSETTINGSACCOUNTUNAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_channels, LAYOUT_CONTROLLERSETTINGSCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_feed, LAYOUT_CONTROLLERSETTINGSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_help, LAYOUT_CONTROLLERSETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_replay, LAYOUT_CONTROLLERSETTINGSREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_search_history, LAYOUT_CONTROLLERSETTINGSSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_subscription, LAYOUT_CONTROLLERSETTINGSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_subscription_premium, LAYOUT_CONTROLLERSETTINGSSUBSCRIPTIONPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_settings_zapping, LAYOUT_CONTROLLERSETTINGSZAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_show_details, LAYOUT_CONTROLLERSHOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_subscription_details, LAYOUT_CONTROLLERSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_subscription_list, LAYOUT_CONTROLLERSUBSCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_text, LAYOUT_CONTROLLERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_tutorial, LAYOUT_CONTROLLERTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_vod_channel, LAYOUT_CONTROLLERVODCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_vod_main, LAYOUT_CONTROLLERVODMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controller_vod_shows, LAYOUT_CONTROLLERVODSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_list, LAYOUT_FRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_list_zapping, LAYOUT_FRAGMENTCHANNELLISTZAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_controls, LAYOUT_FRAGMENTPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_horizontal_divider, LAYOUT_INCLUDEHORIZONTALDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list, LAYOUT_ITEMCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list_zapping, LAYOUT_ITEMCHANNELLISTZAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_control_button, LAYOUT_ITEMCONTROLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_button, LAYOUT_ITEMDIALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_channels, LAYOUT_ITEMFEEDROWCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_channels_item, LAYOUT_ITEMFEEDROWCHANNELSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_channels_special, LAYOUT_ITEMFEEDROWCHANNELSSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_channels_special_item, LAYOUT_ITEMFEEDROWCHANNELSSPECIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_genres, LAYOUT_ITEMFEEDROWGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_genres_item, LAYOUT_ITEMFEEDROWGENRESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_loading, LAYOUT_ITEMFEEDROWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_menu, LAYOUT_ITEMFEEDROWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_menu_item, LAYOUT_ITEMFEEDROWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_playback, LAYOUT_ITEMFEEDROWPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_shows, LAYOUT_ITEMFEEDROWSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_row_shows_large, LAYOUT_ITEMFEEDROWSHOWSLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recordings_group, LAYOUT_ITEMRECORDINGSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recordings_row, LAYOUT_ITEMRECORDINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_results_row, LAYOUT_ITEMSEARCHRESULTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_results_section, LAYOUT_ITEMSEARCHRESULTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_term, LAYOUT_ITEMSEARCHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_section, LAYOUT_ITEMSETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show, LAYOUT_ITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_large, LAYOUT_ITEMSHOWLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_see_all, LAYOUT_ITEMSHOWSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_channel, LAYOUT_ITEMVODCHANNEL);
    // Last entry, number 75. The table now holds one entry for each constant above, and no two
    // entries share a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_channel_row, LAYOUT_ITEMVODCHANNELROW);
  }

  /**
   * Binds a single root view. The result is a new binding for one of the 75 listed layouts, null
   * for any other layout id, or an exception when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the internal number. For a resource id of another module, or
    // any value the static block did not put, get returns the default 0. Example:
    // R.layout.item_show gives 70, LAYOUT_ITEMSHOW.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled. A 0 falls straight through to the null return at the end
    // without touching the view, so an unknown layout whose view has no tag does not throw.
    if(localizedLayoutId > 0) {
      // The layout is confirmed through the root view's tag, read as a plain Object. Every tag
      // compared below has the form layout/ followed by the layout name and _0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected with a RuntimeException instead of a null
      // result, so the caller cannot mistake it for a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here. Once the lookup is
      // positive, the method therefore either returns a new binding or throws, and the switch
      // needs no default.
      switch(localizedLayoutId) {
        // Each case takes the same two steps: compare the tag with the one expected string, then
        // either construct the binding from the component and view, or throw an
        // IllegalArgumentException naming the layout and the tag it received.
        case  LAYOUT__VARIABLES: {
          // The literal is the receiver of equals. A tag that is not a String, or is a different
          // string, compares false and reaches the throw instead of causing a ClassCastException;
          // null was already excluded above.
          if ("layout/_variables_0".equals(tag)) {
            return new VariablesBindingImpl(component, view);
          }
          // The message concatenates the tag, which calls its toString, so tags that are not
          // Strings show up in the message too. Example: a view of this layout tagged
          // layout/_variables_1 produces "The tag for _variables is invalid. Received:
          // layout/_variables_1".
          throw new IllegalArgumentException("The tag for _variables is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINIT: {
          if ("layout/activity_init_0".equals(tag)) {
            // The component is passed unchanged to the binding's constructor, as in every case;
            // this mapper never reads it.
            return new ActivityInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGPLAYBACK: {
          if ("layout/activity_recording_playback_0".equals(tag)) {
            return new ActivityRecordingPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIALEXPIRED: {
          if ("layout/activity_trial_expired_0".equals(tag)) {
            return new ActivityTrialExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trial_expired is invalid. Received: " + tag);
        }
        // The six controller_auth_ layouts share a prefix. Because equals compares whole strings,
        // layout/controller_auth_login_code_0 never passes the check for
        // controller_auth_login_chooser or for any other case.
        case  LAYOUT_CONTROLLERAUTHLOGINCHOOSER: {
          if ("layout/controller_auth_login_chooser_0".equals(tag)) {
            return new ControllerAuthLoginChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_auth_login_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERAUTHLOGINCODE: {
          if ("layout/controller_auth_login_code_0".equals(tag)) {
            return new ControllerAuthLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_auth_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERAUTHLOGINCREDENTIALS: {
          if ("layout/controller_auth_login_credentials_0".equals(tag)) {
            return new ControllerAuthLoginCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_auth_login_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERAUTHREGISTER: {
          if ("layout/controller_auth_register_0".equals(tag)) {
            return new ControllerAuthRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_auth_register is invalid. Received: " + tag);
        }
        // controller_auth_register_terms extends the name controller_auth_register, but each has
        // its own number (10 and 9) and its own exact tag. A view from one layout is never bound
        // with the other's class.
        case  LAYOUT_CONTROLLERAUTHREGISTERTERMS: {
          if ("layout/controller_auth_register_terms_0".equals(tag)) {
            return new ControllerAuthRegisterTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_auth_register_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERAUTHRESETPASSWORD: {
          if ("layout/controller_auth_reset_password_0".equals(tag)) {
            return new ControllerAuthResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_auth_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERDIALOG: {
          if ("layout/controller_dialog_0".equals(tag)) {
            return new ControllerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERFEEDSHOWLIST: {
          if ("layout/controller_feed_show_list_0".equals(tag)) {
            return new ControllerFeedShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_feed_show_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERGUIDE: {
          if ("layout/controller_guide_0".equals(tag)) {
            return new ControllerGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERRECORDINGS: {
          if ("layout/controller_recordings_0".equals(tag)) {
            return new ControllerRecordingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_recordings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERRECORDINGSGROUP: {
          if ("layout/controller_recordings_group_0".equals(tag)) {
            return new ControllerRecordingsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_recordings_group is invalid. Received: " + tag);
        }
        // controller_replay_setup (17) and controller_replay_setup_item (18) are separate layouts
        // with separate bindings. Only their full tags tell them apart.
        case  LAYOUT_CONTROLLERREPLAYSETUP: {
          if ("layout/controller_replay_setup_0".equals(tag)) {
            return new ControllerReplaySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_replay_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERREPLAYSETUPITEM: {
          if ("layout/controller_replay_setup_item_0".equals(tag)) {
            return new ControllerReplaySetupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_replay_setup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERRESTRICTEDACCESS: {
          if ("layout/controller_restricted_access_0".equals(tag)) {
            return new ControllerRestrictedAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_restricted_access is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSEARCH: {
          if ("layout/controller_search_0".equals(tag)) {
            return new ControllerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_search is invalid. Received: " + tag);
        }
        // controller_search and controller_search_results (20 and 21) follow the same pattern. A
        // view tagged for one layout, reached through the other's resource id, ends in the
        // IllegalArgumentException, not in a binding of the wrong class.
        case  LAYOUT_CONTROLLERSEARCHRESULTS: {
          if ("layout/controller_search_results_0".equals(tag)) {
            return new ControllerSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_search_results is invalid. Received: " + tag);
        }
        // controller_settings, controller_settings_account and
        // controller_settings_account_unauthenticated (22, 23, 24) nest by name only. Each is
        // matched on its whole tag and builds its own binding class.
        case  LAYOUT_CONTROLLERSETTINGS: {
          if ("layout/controller_settings_0".equals(tag)) {
            return new ControllerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSACCOUNT: {
          if ("layout/controller_settings_account_0".equals(tag)) {
            return new ControllerSettingsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSACCOUNTUNAUTHENTICATED: {
          if ("layout/controller_settings_account_unauthenticated_0".equals(tag)) {
            return new ControllerSettingsAccountUnauthenticatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_account_unauthenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSCHANNELS: {
          if ("layout/controller_settings_channels_0".equals(tag)) {
            return new ControllerSettingsChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSFEED: {
          if ("layout/controller_settings_feed_0".equals(tag)) {
            return new ControllerSettingsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSHELP: {
          if ("layout/controller_settings_help_0".equals(tag)) {
            return new ControllerSettingsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_help is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSREPLAY: {
          if ("layout/controller_settings_replay_0".equals(tag)) {
            return new ControllerSettingsReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSSEARCHHISTORY: {
          if ("layout/controller_settings_search_history_0".equals(tag)) {
            return new ControllerSettingsSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_search_history is invalid. Received: " + tag);
        }
        // controller_settings_subscription and controller_settings_subscription_premium (30 and
        // 31) are distinct layouts. Changing one of their tags here without changing
        // InnerLayoutIdLookup would make getLayoutId and getDataBinder disagree for that layout.
        case  LAYOUT_CONTROLLERSETTINGSSUBSCRIPTION: {
          if ("layout/controller_settings_subscription_0".equals(tag)) {
            return new ControllerSettingsSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSSUBSCRIPTIONPREMIUM: {
          if ("layout/controller_settings_subscription_premium_0".equals(tag)) {
            return new ControllerSettingsSubscriptionPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_subscription_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSETTINGSZAPPING: {
          if ("layout/controller_settings_zapping_0".equals(tag)) {
            return new ControllerSettingsZappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_settings_zapping is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSHOWDETAILS: {
          if ("layout/controller_show_details_0".equals(tag)) {
            return new ControllerShowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_show_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSUBSCRIPTIONDETAILS: {
          if ("layout/controller_subscription_details_0".equals(tag)) {
            return new ControllerSubscriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_subscription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERSUBSCRIPTIONLIST: {
          if ("layout/controller_subscription_list_0".equals(tag)) {
            return new ControllerSubscriptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_subscription_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERTEXT: {
          if ("layout/controller_text_0".equals(tag)) {
            return new ControllerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERTUTORIAL: {
          if ("layout/controller_tutorial_0".equals(tag)) {
            return new ControllerTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERVODCHANNEL: {
          if ("layout/controller_vod_channel_0".equals(tag)) {
            return new ControllerVodChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_vod_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERVODMAIN: {
          if ("layout/controller_vod_main_0".equals(tag)) {
            return new ControllerVodMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_vod_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLLERVODSHOWS: {
          if ("layout/controller_vod_shows_0".equals(tag)) {
            return new ControllerVodShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for controller_vod_shows is invalid. Received: " + tag);
        }
        // The five fragment layouts, 41 to 45, start here. fragment_channel_list and
        // fragment_channel_list_zapping, like fragment_player and fragment_player_controls, are
        // told apart only by their full tags.
        case  LAYOUT_FRAGMENTCHANNELLIST: {
          if ("layout/fragment_channel_list_0".equals(tag)) {
            return new FragmentChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELLISTZAPPING: {
          if ("layout/fragment_channel_list_zapping_0".equals(tag)) {
            return new FragmentChannelListZappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_list_zapping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERCONTROLS: {
          if ("layout/fragment_player_controls_0".equals(tag)) {
            return new FragmentPlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_controls is invalid. Received: " + tag);
        }
        // The include_ layout is checked like any other. Its root view needs the tag
        // layout/include_horizontal_divider_0, or the call throws.
        case  LAYOUT_INCLUDEHORIZONTALDIVIDER: {
          if ("layout/include_horizontal_divider_0".equals(tag)) {
            return new IncludeHorizontalDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_horizontal_divider is invalid. Received: " + tag);
        }
        // item_channel_list and item_channel_list_zapping (47 and 48) are paired names with
        // separate bindings; the exact equals keeps a zapping view from being bound as a plain
        // list item.
        case  LAYOUT_ITEMCHANNELLIST: {
          if ("layout/item_channel_list_0".equals(tag)) {
            return new ItemChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLISTZAPPING: {
          if ("layout/item_channel_list_zapping_0".equals(tag)) {
            return new ItemChannelListZappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_list_zapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLBUTTON: {
          if ("layout/item_control_button_0".equals(tag)) {
            return new ItemControlButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGBUTTON: {
          if ("layout/item_dialog_button_0".equals(tag)) {
            return new ItemDialogButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_button is invalid. Received: " + tag);
        }
        // Four related layouts take 51 to 54: the channels row, its item, the special row and the
        // special item. Their order follows the alphabetical layout names, and each is matched on
        // its full tag.
        case  LAYOUT_ITEMFEEDROWCHANNELS: {
          if ("layout/item_feed_row_channels_0".equals(tag)) {
            return new ItemFeedRowChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWCHANNELSITEM: {
          if ("layout/item_feed_row_channels_item_0".equals(tag)) {
            return new ItemFeedRowChannelsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_channels_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWCHANNELSSPECIAL: {
          if ("layout/item_feed_row_channels_special_0".equals(tag)) {
            return new ItemFeedRowChannelsSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_channels_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWCHANNELSSPECIALITEM: {
          if ("layout/item_feed_row_channels_special_item_0".equals(tag)) {
            return new ItemFeedRowChannelsSpecialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_channels_special_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWGENRES: {
          if ("layout/item_feed_row_genres_0".equals(tag)) {
            return new ItemFeedRowGenresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWGENRESITEM: {
          if ("layout/item_feed_row_genres_item_0".equals(tag)) {
            return new ItemFeedRowGenresItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_genres_item is invalid. Received: " + tag);
        }
        // item_feed_row_loading (57) has its own binding class and tag check like the other feed
        // rows.
        case  LAYOUT_ITEMFEEDROWLOADING: {
          if ("layout/item_feed_row_loading_0".equals(tag)) {
            return new ItemFeedRowLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWMENU: {
          if ("layout/item_feed_row_menu_0".equals(tag)) {
            return new ItemFeedRowMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWMENUITEM: {
          if ("layout/item_feed_row_menu_item_0".equals(tag)) {
            return new ItemFeedRowMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWPLAYBACK: {
          if ("layout/item_feed_row_playback_0".equals(tag)) {
            return new ItemFeedRowPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_playback is invalid. Received: " + tag);
        }
        // item_feed_row_shows and item_feed_row_shows_large (61 and 62) differ only by the _large
        // suffix, which the full-string comparison respects.
        case  LAYOUT_ITEMFEEDROWSHOWS: {
          if ("layout/item_feed_row_shows_0".equals(tag)) {
            return new ItemFeedRowShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_shows is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDROWSHOWSLARGE: {
          if ("layout/item_feed_row_shows_large_0".equals(tag)) {
            return new ItemFeedRowShowsLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_row_shows_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radio_button_0".equals(tag)) {
            return new ItemRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
        }
        // item_recordings_group and item_recordings_row (64 and 65) are separate layouts with
        // separate bindings.
        case  LAYOUT_ITEMRECORDINGSGROUP: {
          if ("layout/item_recordings_group_0".equals(tag)) {
            return new ItemRecordingsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recordings_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDINGSROW: {
          if ("layout/item_recordings_row_0".equals(tag)) {
            return new ItemRecordingsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recordings_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTSROW: {
          if ("layout/item_search_results_row_0".equals(tag)) {
            return new ItemSearchResultsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_results_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTSSECTION: {
          if ("layout/item_search_results_section_0".equals(tag)) {
            return new ItemSearchResultsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_results_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTERM: {
          if ("layout/item_search_term_0".equals(tag)) {
            return new ItemSearchTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSSECTION: {
          if ("layout/item_settings_section_0".equals(tag)) {
            return new ItemSettingsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_section is invalid. Received: " + tag);
        }
        // item_show, item_show_large and item_show_see_all (70, 71, 72) share the item_show
        // prefix. Each case accepts only its own complete tag, so layout/item_show_large_0 fails
        // this first check.
        case  LAYOUT_ITEMSHOW: {
          if ("layout/item_show_0".equals(tag)) {
            return new ItemShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWLARGE: {
          if ("layout/item_show_large_0".equals(tag)) {
            return new ItemShowLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWSEEALL: {
          if ("layout/item_show_see_all_0".equals(tag)) {
            return new ItemShowSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODCHANNEL: {
          if ("layout/item_vod_channel_0".equals(tag)) {
            return new ItemVodChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vod_channel is invalid. Received: " + tag);
        }
        // Last case, number 75. A layout added after it needs a new constant, a put in the static
        // block, a case here and an entry in InnerLayoutIdLookup, or getDataBinder and getLayoutId
        // will disagree about it.
        case  LAYOUT_ITEMVODCHANNELROW: {
          if ("layout/item_vod_channel_row_0".equals(tag)) {
            return new ItemVodChannelRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vod_channel_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when the layout id is none of the 75 listed;
    // the view and its tag are never read on this path.
    return null;
  }

  /**
   * Variant that takes several root views. Only views[0] is inspected, and only for the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: layouts unknown to this mapper give 0 and
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a first view without a tag throws the same RuntimeException as the
      // single-view method; the tag's content is not compared here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null on every path that does not throw: no binding is constructed from a view array,
    // whether the lookup succeeded or not.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as layout/item_show_0 returns
   * R.layout.item_show, which getDataBinder would then accept with a view carrying that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is reached, so this path does not initialise
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block once. HashMap.get
    // returns null for any tag not listed, including tags of other modules' layouts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0 instead of null, so the int return never unboxes a null. 0 is the
    // answer for every tag this mapper does not know.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name. SparseArray.get returns null for an id not in the
   * table, so negative ids or ids above 101 give null, while 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with new mapper instances on each call. The order of the list is the order
   * of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the base adapters module of the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a second adapters module, created through its no-argument constructor like the
    // first.
    result.add(new net.zenvevik.autobind.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block only when sKeys is first read, which happens in
   * convertBrIdToString, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 101, 102 names in all; 103 is only the starting capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      // Id 0 is _all, the data-binding name that stands for every property at once rather than for
      // one field.
      sKeys.put(0, "_all");
      // From 1 on, each id names one property. Within this table the ids are plain unique keys,
      // and no two names share a number.
      sKeys.put(1, "delegate");
      sKeys.put(2, "item");
      sKeys.put(3, "onClick");
      sKeys.put(4, "position");
      sKeys.put(5, "previousTime");
      sKeys.put(6, "year");
      sKeys.put(7, "invisible");
      sKeys.put(8, "hideFooter");
      sKeys.put(9, "seasonAndEpisode");
      sKeys.put(10, "displayPlayIcon");
      sKeys.put(11, "displayProgress");
      sKeys.put(12, "text");
      sKeys.put(13, "channelLogo");
      sKeys.put(14, "selectedDay");
      sKeys.put(15, "genreName");
      sKeys.put(16, "active");
      sKeys.put(17, "completed");
      sKeys.put(18, "loading");
      sKeys.put(19, "version");
      sKeys.put(20, "plannedRecording");
      sKeys.put(21, "nowStartTime");
      sKeys.put(22, "teleRecommendation");
      sKeys.put(23, "subtitle");
      sKeys.put(24, "items");
      sKeys.put(25, "timeUntilStart");
      sKeys.put(26, "lastName");
      sKeys.put(27, "displayContinueIcon");
      sKeys.put(28, "gender");
      sKeys.put(29, "city");
      sKeys.put(30, "timeRemaining");
      sKeys.put(31, "planned");
      sKeys.put(32, "subscription");
      sKeys.put(33, "enabled");
      sKeys.put(34, "subscriptionMePlus");
      sKeys.put(35, "nowTitle");
      sKeys.put(36, "selectedShow");
      sKeys.put(37, "renewalMessage");
      sKeys.put(38, "liveTime");
      sKeys.put(39, "startTime");
      sKeys.put(40, "livePositionSeconds");
      sKeys.put(41, "vodPlaylist");
      sKeys.put(42, "address");
      sKeys.put(43, "completedRecording");
      sKeys.put(44, "displayHeader");
      sKeys.put(45, "nowRecommended");
      sKeys.put(46, "selectedChannelCount");
      sKeys.put(47, "nextShow");
      sKeys.put(48, "showSequence");
      sKeys.put(49, "subscriptionName");
      sKeys.put(50, "endTime");
      sKeys.put(51, "resumePositionSeconds");
      sKeys.put(52, "resultCount");
      sKeys.put(53, "iconResId");
      sKeys.put(54, "nextTime");
      sKeys.put(55, "displayStartingSoonIcon");
      sKeys.put(56, "shows");
      sKeys.put(57, "trialMessage");
      sKeys.put(58, "host");
      sKeys.put(59, "logo");
      sKeys.put(60, "selected");
      sKeys.put(61, "image");
      sKeys.put(62, "lastImage");
      sKeys.put(63, "displayLockIcon");
      sKeys.put(64, "replay");
      sKeys.put(65, "sections");
      sKeys.put(66, "firstName");
      sKeys.put(67, "channels");
      sKeys.put(68, "plannedTimeSeconds");
      sKeys.put(69, "viewModel");
      sKeys.put(70, "header");
      sKeys.put(71, "availableChannelCount");
      sKeys.put(72, "code");
      sKeys.put(73, "genreBackground");
      sKeys.put(74, "radioButtons");
      sKeys.put(75, "durationSeconds");
      sKeys.put(76, "nextTitle");
      sKeys.put(77, "recording");
      sKeys.put(78, "description");
      sKeys.put(79, "title");
      sKeys.put(80, "nowTime");
      sKeys.put(81, "duration");
      sKeys.put(82, "imageUrl");
      sKeys.put(83, "busy");
      sKeys.put(84, "working");
      sKeys.put(85, "nameResId");
      sKeys.put(86, "childSections");
      sKeys.put(87, "supportsOriginalAudio");
      sKeys.put(88, "previousTitle");
      sKeys.put(89, "controlButtons");
      sKeys.put(90, "availableTimeSeconds");
      sKeys.put(91, "buttons");
      sKeys.put(92, "message");
      sKeys.put(93, "recorded");
      sKeys.put(94, "birthDate");
      sKeys.put(95, "previousShow");
      sKeys.put(96, "progressSeconds");
      sKeys.put(97, "nextStartTime");
      sKeys.put(98, "subscriptionFriendsAndFamily");
      sKeys.put(99, "completedTimeSeconds");
      sKeys.put(100, "time");
      // Last entry, id 101. convertBrIdToString returns null for any id above it.
      sKeys.put(101, "forceDisplayHeader");
    }
  }

  /**
   * Holder class: like InnerBrLookup, its table is built only on first access, here from
   * getLayoutId when the tag is not null.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to an R.layout id, the inverse of the tag checks in getDataBinder. It
     * holds 75 entries, one for each layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Keys repeat exactly the literals compared in the switch. A typo in one place but not the
      // other means getLayoutId returns an id for which getDataBinder then throws
      // IllegalArgumentException.
      sKeys.put("layout/_variables_0", R.layout._variables);
      sKeys.put("layout/activity_init_0", R.layout.activity_init);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_recording_playback_0", R.layout.activity_recording_playback);
      sKeys.put("layout/activity_trial_expired_0", R.layout.activity_trial_expired);
      sKeys.put("layout/controller_auth_login_chooser_0", R.layout.controller_auth_login_chooser);
      sKeys.put("layout/controller_auth_login_code_0", R.layout.controller_auth_login_code);
      sKeys.put("layout/controller_auth_login_credentials_0", R.layout.controller_auth_login_credentials);
      sKeys.put("layout/controller_auth_register_0", R.layout.controller_auth_register);
      sKeys.put("layout/controller_auth_register_terms_0", R.layout.controller_auth_register_terms);
      sKeys.put("layout/controller_auth_reset_password_0", R.layout.controller_auth_reset_password);
      sKeys.put("layout/controller_dialog_0", R.layout.controller_dialog);
      sKeys.put("layout/controller_feed_show_list_0", R.layout.controller_feed_show_list);
      sKeys.put("layout/controller_guide_0", R.layout.controller_guide);
      sKeys.put("layout/controller_recordings_0", R.layout.controller_recordings);
      sKeys.put("layout/controller_recordings_group_0", R.layout.controller_recordings_group);
      sKeys.put("layout/controller_replay_setup_0", R.layout.controller_replay_setup);
      sKeys.put("layout/controller_replay_setup_item_0", R.layout.controller_replay_setup_item);
      sKeys.put("layout/controller_restricted_access_0", R.layout.controller_restricted_access);
      sKeys.put("layout/controller_search_0", R.layout.controller_search);
      sKeys.put("layout/controller_search_results_0", R.layout.controller_search_results);
      sKeys.put("layout/controller_settings_0", R.layout.controller_settings);
      sKeys.put("layout/controller_settings_account_0", R.layout.controller_settings_account);
      sKeys.put("layout/controller_settings_account_unauthenticated_0", R.layout.controller_settings_account_unauthenticated);
      sKeys.put("layout/controller_settings_channels_0", R.layout.controller_settings_channels);
      sKeys.put("layout/controller_settings_feed_0", R.layout.controller_settings_feed);
      sKeys.put("layout/controller_settings_help_0", R.layout.controller_settings_help);
      sKeys.put("layout/controller_settings_replay_0", R.layout.controller_settings_replay);
      sKeys.put("layout/controller_settings_search_history_0", R.layout.controller_settings_search_history);
      sKeys.put("layout/controller_settings_subscription_0", R.layout.controller_settings_subscription);
      sKeys.put("layout/controller_settings_subscription_premium_0", R.layout.controller_settings_subscription_premium);
      sKeys.put("layout/controller_settings_zapping_0", R.layout.controller_settings_zapping);
      sKeys.put("layout/controller_show_details_0", R.layout.controller_show_details);
      sKeys.put("layout/controller_subscription_details_0", R.layout.controller_subscription_details);
      sKeys.put("layout/controller_subscription_list_0", R.layout.controller_subscription_list);
      sKeys.put("layout/controller_text_0", R.layout.controller_text);
      sKeys.put("layout/controller_tutorial_0", R.layout.controller_tutorial);
      sKeys.put("layout/controller_vod_channel_0", R.layout.controller_vod_channel);
      sKeys.put("layout/controller_vod_main_0", R.layout.controller_vod_main);
      sKeys.put("layout/controller_vod_shows_0", R.layout.controller_vod_shows);
      sKeys.put("layout/fragment_channel_list_0", R.layout.fragment_channel_list);
      sKeys.put("layout/fragment_channel_list_zapping_0", R.layout.fragment_channel_list_zapping);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_player_controls_0", R.layout.fragment_player_controls);
      sKeys.put("layout/include_horizontal_divider_0", R.layout.include_horizontal_divider);
      sKeys.put("layout/item_channel_list_0", R.layout.item_channel_list);
      sKeys.put("layout/item_channel_list_zapping_0", R.layout.item_channel_list_zapping);
      sKeys.put("layout/item_control_button_0", R.layout.item_control_button);
      sKeys.put("layout/item_dialog_button_0", R.layout.item_dialog_button);
      sKeys.put("layout/item_feed_row_channels_0", R.layout.item_feed_row_channels);
      sKeys.put("layout/item_feed_row_channels_item_0", R.layout.item_feed_row_channels_item);
      sKeys.put("layout/item_feed_row_channels_special_0", R.layout.item_feed_row_channels_special);
      sKeys.put("layout/item_feed_row_channels_special_item_0", R.layout.item_feed_row_channels_special_item);
      sKeys.put("layout/item_feed_row_genres_0", R.layout.item_feed_row_genres);
      sKeys.put("layout/item_feed_row_genres_item_0", R.layout.item_feed_row_genres_item);
      sKeys.put("layout/item_feed_row_loading_0", R.layout.item_feed_row_loading);
      sKeys.put("layout/item_feed_row_menu_0", R.layout.item_feed_row_menu);
      sKeys.put("layout/item_feed_row_menu_item_0", R.layout.item_feed_row_menu_item);
      sKeys.put("layout/item_feed_row_playback_0", R.layout.item_feed_row_playback);
      sKeys.put("layout/item_feed_row_shows_0", R.layout.item_feed_row_shows);
      sKeys.put("layout/item_feed_row_shows_large_0", R.layout.item_feed_row_shows_large);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_recordings_group_0", R.layout.item_recordings_group);
      sKeys.put("layout/item_recordings_row_0", R.layout.item_recordings_row);
      sKeys.put("layout/item_search_results_row_0", R.layout.item_search_results_row);
      sKeys.put("layout/item_search_results_section_0", R.layout.item_search_results_section);
      sKeys.put("layout/item_search_term_0", R.layout.item_search_term);
      sKeys.put("layout/item_settings_section_0", R.layout.item_settings_section);
      sKeys.put("layout/item_show_0", R.layout.item_show);
      sKeys.put("layout/item_show_large_0", R.layout.item_show_large);
      sKeys.put("layout/item_show_see_all_0", R.layout.item_show_see_all);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_vod_channel_0", R.layout.item_vod_channel);
      // Last entry. Its tag and resource id match case LAYOUT_ITEMVODCHANNELROW and the last put
      // of INTERNAL_LAYOUT_ID_LOOKUP, so a round trip through getLayoutId and getDataBinder ends
      // at ItemVodChannelRowBindingImpl.
      sKeys.put("layout/item_vod_channel_row_0", R.layout.item_vod_channel_row);
    }
  }
}
