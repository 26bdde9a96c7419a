/*
 * Copies Android view identifiers from R.id, the generated R class in this package, into public
 * int fields. Callers use them with findViewById and similar lookups. A lookup returns null when
 * no view with that id is in the searched hierarchy, so a field here does not show which layout
 * holds the view. R.id is one flat namespace for the whole app: a given id name gets one value
 * however many layouts declare it. If the generated fields are final constants, javac copies the
 * values into callers; otherwise they are read when ViewIds is initialized.
 */
package app.resources;

public final class ViewIds {
    /**
     * The mbridge_ fields are sorted by name in character-code order, with capital letters before
     * underscores. So mbridge_textView comes before mbridge_text_layout, and mbridge_progress
     * before mbridge_progressBar. Keeping that order makes a duplicate name show up as two
     * adjacent lines.
     */
    public static final int mbridge_animation_click_view = R.id.mbridge_animation_click_view;
    /**
     * The seven mbridge_bottom_ fields, from finger_bg to title_tv, have seven mbridge_top_ fields
     * further down with the same suffixes. Adding or renaming one side does not change the other.
     */
    public static final int mbridge_bottom_finger_bg = R.id.mbridge_bottom_finger_bg;
    public static final int mbridge_bottom_icon_iv = R.id.mbridge_bottom_icon_iv;
    public static final int mbridge_bottom_item_rl = R.id.mbridge_bottom_item_rl;
    public static final int mbridge_bottom_iv = R.id.mbridge_bottom_iv;
    public static final int mbridge_bottom_play_bg = R.id.mbridge_bottom_play_bg;
    public static final int mbridge_bottom_ration = R.id.mbridge_bottom_ration;
    public static final int mbridge_bottom_title_tv = R.id.mbridge_bottom_title_tv;
    /**
     * This shares its name with LayoutIds.mbridge_bt_container but reads R.id, not R.layout. The
     * resource type is encoded in the identifier, so the two ints differ, and a layout id passed
     * to findViewById finds no view. mbridge_bt_container_root on the next line is yet another id.
     */
    public static final int mbridge_bt_container = R.id.mbridge_bt_container;
    public static final int mbridge_bt_container_root = R.id.mbridge_bt_container_root;
    public static final int mbridge_center_view = R.id.mbridge_center_view;
    public static final int mbridge_choice_frl = R.id.mbridge_choice_frl;
    public static final int mbridge_choice_one_countdown_tv = R.id.mbridge_choice_one_countdown_tv;
    public static final int mbridge_cta_layout = R.id.mbridge_cta_layout;
    public static final int mbridge_ec_layout_center = R.id.mbridge_ec_layout_center;
    public static final int mbridge_ec_layout_top = R.id.mbridge_ec_layout_top;
    /**
     * The mbridge_full_ ids run from here through mbridge_full_tv_install; each is a separate R.id
     * entry even where the suffixes look alike, such as iv_close and rl_close.
     */
    public static final int mbridge_full_animation_content = R.id.mbridge_full_animation_content;
    public static final int mbridge_full_animation_player = R.id.mbridge_full_animation_player;
    public static final int mbridge_full_iv_close = R.id.mbridge_full_iv_close;
    public static final int mbridge_full_pb_loading = R.id.mbridge_full_pb_loading;
    public static final int mbridge_full_player_parent = R.id.mbridge_full_player_parent;
    public static final int mbridge_full_rl_close = R.id.mbridge_full_rl_close;
    public static final int mbridge_full_rl_playcontainer = R.id.mbridge_full_rl_playcontainer;
    public static final int mbridge_full_tv_display_content = R.id.mbridge_full_tv_display_content;
    public static final int mbridge_full_tv_display_description = R.id.mbridge_full_tv_display_description;
    public static final int mbridge_full_tv_display_icon = R.id.mbridge_full_tv_display_icon;
    public static final int mbridge_full_tv_display_title = R.id.mbridge_full_tv_display_title;
    public static final int mbridge_full_tv_feeds_star = R.id.mbridge_full_tv_feeds_star;
    public static final int mbridge_full_tv_install = R.id.mbridge_full_tv_install;
    public static final int mbridge_interstitial_pb = R.id.mbridge_interstitial_pb;
    public static final int mbridge_iv_adbanner = R.id.mbridge_iv_adbanner;
    public static final int mbridge_iv_adbanner_bg = R.id.mbridge_iv_adbanner_bg;
    public static final int mbridge_iv_appicon = R.id.mbridge_iv_appicon;
    /**
     * mbridge_iv_close here, mbridge_full_iv_close, mbridge_order_view_iv_close and
     * mbridge_vec_iv_close are four distinct ids. A lookup with one of them never returns a view
     * tagged with another.
     */
    public static final int mbridge_iv_close = R.id.mbridge_iv_close;
    public static final int mbridge_iv_flag = R.id.mbridge_iv_flag;
    public static final int mbridge_iv_icon = R.id.mbridge_iv_icon;
    public static final int mbridge_iv_iconbg = R.id.mbridge_iv_iconbg;
    public static final int mbridge_iv_link = R.id.mbridge_iv_link;
    public static final int mbridge_iv_logo = R.id.mbridge_iv_logo;
    public static final int mbridge_iv_pause = R.id.mbridge_iv_pause;
    public static final int mbridge_iv_play = R.id.mbridge_iv_play;
    public static final int mbridge_iv_playend_pic = R.id.mbridge_iv_playend_pic;
    public static final int mbridge_iv_sound = R.id.mbridge_iv_sound;
    public static final int mbridge_iv_sound_animation = R.id.mbridge_iv_sound_animation;
    /**
     * mbridge_iv_vastclose and mbridge_iv_vastok on the next line are separate ids, as are
     * mbridge_tv_vasttag and mbridge_tv_vasttitle further down.
     */
    public static final int mbridge_iv_vastclose = R.id.mbridge_iv_vastclose;
    public static final int mbridge_iv_vastok = R.id.mbridge_iv_vastok;
    /**
     * The mixed case in bottomLayout is part of the resource name, and R field names keep the
     * exact case. Renaming the resource to all lower case would need this right-hand side changed
     * too.
     */
    public static final int mbridge_layout_bottomLayout = R.id.mbridge_layout_bottomLayout;
    public static final int mbridge_ll_loading = R.id.mbridge_ll_loading;
    public static final int mbridge_ll_playerview_container = R.id.mbridge_ll_playerview_container;
    /**
     * Ten mbridge_lv_ ids follow, from desc_tv to tv_install, sorted by suffix; mbridge_lv_iv,
     * mbridge_lv_iv_bg, mbridge_lv_iv_burl and mbridge_lv_iv_cover are separate entries, not one
     * id with variants.
     */
    public static final int mbridge_lv_desc_tv = R.id.mbridge_lv_desc_tv;
    public static final int mbridge_lv_icon_iv = R.id.mbridge_lv_icon_iv;
    public static final int mbridge_lv_item_rl = R.id.mbridge_lv_item_rl;
    public static final int mbridge_lv_iv = R.id.mbridge_lv_iv;
    public static final int mbridge_lv_iv_bg = R.id.mbridge_lv_iv_bg;
    public static final int mbridge_lv_iv_burl = R.id.mbridge_lv_iv_burl;
    public static final int mbridge_lv_iv_cover = R.id.mbridge_lv_iv_cover;
    public static final int mbridge_lv_sv_starlevel = R.id.mbridge_lv_sv_starlevel;
    public static final int mbridge_lv_title_tv = R.id.mbridge_lv_title_tv;
    public static final int mbridge_lv_tv_install = R.id.mbridge_lv_tv_install;
    /**
     * mbridge_more_offer_ll_item sorts before mbridge_moreoffer_hls because the underscore's
     * character code is lower than that of the letter o; the two names are different ids.
     */
    public static final int mbridge_more_offer_ll_item = R.id.mbridge_more_offer_ll_item;
    public static final int mbridge_moreoffer_hls = R.id.mbridge_moreoffer_hls;
    public static final int mbridge_my_big_img = R.id.mbridge_my_big_img;
    /**
     * Three native_ec_ ids come next: controller, layer_layout and layout. They sort by their
     * suffixes, so layer_layout comes before layout.
     */
    public static final int mbridge_native_ec_controller = R.id.mbridge_native_ec_controller;
    public static final int mbridge_native_ec_layer_layout = R.id.mbridge_native_ec_layer_layout;
    public static final int mbridge_native_ec_layout = R.id.mbridge_native_ec_layout;
    public static final int mbridge_native_endcard_feed_btn = R.id.mbridge_native_endcard_feed_btn;
    public static final int mbridge_native_order_camp_controller = R.id.mbridge_native_order_camp_controller;
    public static final int mbridge_native_order_camp_feed_btn = R.id.mbridge_native_order_camp_feed_btn;
    public static final int mbridge_native_pb = R.id.mbridge_native_pb;
    public static final int mbridge_native_rl_root = R.id.mbridge_native_rl_root;
    public static final int mbridge_nativex_webview_layout = R.id.mbridge_nativex_webview_layout;
    public static final int mbridge_nativex_webview_layout_webview = R.id.mbridge_nativex_webview_layout_webview;
    /**
     * mbridge_order_view_lv and mbridge_order_view_h_lv are two ids, and mbridge_order_viewed_tv
     * sorts after both because an underscore's character code is lower than that of the letter e.
     */
    public static final int mbridge_order_view_h_lv = R.id.mbridge_order_view_h_lv;
    public static final int mbridge_order_view_iv_close = R.id.mbridge_order_view_iv_close;
    public static final int mbridge_order_view_lv = R.id.mbridge_order_view_lv;
    public static final int mbridge_order_viewed_tv = R.id.mbridge_order_viewed_tv;
    public static final int mbridge_playercommon_ll_loading = R.id.mbridge_playercommon_ll_loading;
    public static final int mbridge_playercommon_ll_sur_container = R.id.mbridge_playercommon_ll_sur_container;
    public static final int mbridge_playercommon_rl_root = R.id.mbridge_playercommon_rl_root;
    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 differ only by suffix and
     * case, yet each holds its own value. The trailing digit is part of the resource name.
     */
    public static final int mbridge_progress = R.id.mbridge_progress;
    public static final int mbridge_progressBar = R.id.mbridge_progressBar;
    public static final int mbridge_progressBar1 = R.id.mbridge_progressBar1;
    /**
     * The mbridge_reward_ ids run from bottom_widget through title_tv in name order; end_card_
     * entries sort before icon_riv because the character code of e is lower than that of i.
     */
    public static final int mbridge_reward_bottom_widget = R.id.mbridge_reward_bottom_widget;
    public static final int mbridge_reward_choice_one_like_iv = R.id.mbridge_reward_choice_one_like_iv;
    public static final int mbridge_reward_click_tv = R.id.mbridge_reward_click_tv;
    public static final int mbridge_reward_cta_layout = R.id.mbridge_reward_cta_layout;
    public static final int mbridge_reward_desc_tv = R.id.mbridge_reward_desc_tv;
    public static final int mbridge_reward_end_card_item_iv = R.id.mbridge_reward_end_card_item_iv;
    public static final int mbridge_reward_end_card_item_title_tv = R.id.mbridge_reward_end_card_item_title_tv;
    public static final int mbridge_reward_end_card_like_tv = R.id.mbridge_reward_end_card_like_tv;
    public static final int mbridge_reward_end_card_more_offer_rl = R.id.mbridge_reward_end_card_more_offer_rl;
    public static final int mbridge_reward_end_card_offer_title_rl = R.id.mbridge_reward_end_card_offer_title_rl;
    public static final int mbridge_reward_icon_riv = R.id.mbridge_reward_icon_riv;
    public static final int mbridge_reward_logo_iv = R.id.mbridge_reward_logo_iv;
    public static final int mbridge_reward_popview = R.id.mbridge_reward_popview;
    public static final int mbridge_reward_root_container = R.id.mbridge_reward_root_container;
    public static final int mbridge_reward_segment_progressbar = R.id.mbridge_reward_segment_progressbar;
    public static final int mbridge_reward_stars_mllv = R.id.mbridge_reward_stars_mllv;
    public static final int mbridge_reward_title_tv = R.id.mbridge_reward_title_tv;
    public static final int mbridge_rl_content = R.id.mbridge_rl_content;
    public static final int mbridge_rl_mediaview_root = R.id.mbridge_rl_mediaview_root;
    public static final int mbridge_rl_playing_close = R.id.mbridge_rl_playing_close;
    /**
     * mbridge_sound_switch is its own id, separate from mbridge_iv_sound and
     * mbridge_iv_sound_animation above.
     */
    public static final int mbridge_sound_switch = R.id.mbridge_sound_switch;
    /**
     * The mbridge_splash_ ids run from here through mbridge_splash_tv_title. Several differ only
     * by a short suffix, such as tv_adcircle and tv_adrect, or layout_foreground and
     * landscape_foreground.
     */
    public static final int mbridge_splash_feedback = R.id.mbridge_splash_feedback;
    public static final int mbridge_splash_iv_foregroundimage = R.id.mbridge_splash_iv_foregroundimage;
    public static final int mbridge_splash_iv_icon = R.id.mbridge_splash_iv_icon;
    public static final int mbridge_splash_iv_image = R.id.mbridge_splash_iv_image;
    public static final int mbridge_splash_iv_image_bg = R.id.mbridge_splash_iv_image_bg;
    public static final int mbridge_splash_iv_link = R.id.mbridge_splash_iv_link;
    public static final int mbridge_splash_landscape_foreground = R.id.mbridge_splash_landscape_foreground;
    public static final int mbridge_splash_layout_appinfo = R.id.mbridge_splash_layout_appinfo;
    public static final int mbridge_splash_layout_foreground = R.id.mbridge_splash_layout_foreground;
    public static final int mbridge_splash_topcontroller = R.id.mbridge_splash_topcontroller;
    public static final int mbridge_splash_tv_adcircle = R.id.mbridge_splash_tv_adcircle;
    public static final int mbridge_splash_tv_adrect = R.id.mbridge_splash_tv_adrect;
    public static final int mbridge_splash_tv_appinfo = R.id.mbridge_splash_tv_appinfo;
    public static final int mbridge_splash_tv_click = R.id.mbridge_splash_tv_click;
    public static final int mbridge_splash_tv_permission = R.id.mbridge_splash_tv_permission;
    public static final int mbridge_splash_tv_privacy = R.id.mbridge_splash_tv_privacy;
    public static final int mbridge_splash_tv_skip = R.id.mbridge_splash_tv_skip;
    public static final int mbridge_splash_tv_title = R.id.mbridge_splash_tv_title;
    public static final int mbridge_sv_starlevel = R.id.mbridge_sv_starlevel;
    public static final int mbridge_tag_icon = R.id.mbridge_tag_icon;
    public static final int mbridge_tag_title = R.id.mbridge_tag_title;
    public static final int mbridge_temp_container = R.id.mbridge_temp_container;
    /**
     * These three names differ only after mbridge_text, and each is a separate id: textView,
     * text_layout and textureview. Their order here follows character codes, so capital V sorts
     * first.
     */
    public static final int mbridge_textView = R.id.mbridge_textView;
    public static final int mbridge_text_layout = R.id.mbridge_text_layout;
    public static final int mbridge_textureview = R.id.mbridge_textureview;
    public static final int mbridge_title_layout = R.id.mbridge_title_layout;
    public static final int mbridge_top_control = R.id.mbridge_top_control;
    /**
     * The mbridge_top_ fields mirror the mbridge_bottom_ group above suffix for suffix: finger_bg,
     * icon_iv, item_rl, iv, play_bg, ration and title_tv.
     */
    public static final int mbridge_top_finger_bg = R.id.mbridge_top_finger_bg;
    public static final int mbridge_top_icon_iv = R.id.mbridge_top_icon_iv;
    public static final int mbridge_top_item_rl = R.id.mbridge_top_item_rl;
    public static final int mbridge_top_iv = R.id.mbridge_top_iv;
    public static final int mbridge_top_play_bg = R.id.mbridge_top_play_bg;
    public static final int mbridge_top_ration = R.id.mbridge_top_ration;
    public static final int mbridge_top_title_tv = R.id.mbridge_top_title_tv;
    public static final int mbridge_tv_appdesc = R.id.mbridge_tv_appdesc;
    public static final int mbridge_tv_apptitle = R.id.mbridge_tv_apptitle;
    /**
     * The mbridge_tv_ ids run through mbridge_tv_vasttitle; mbridge_tv_number and
     * mbridge_tv_number_layout on the lines below are two separate ids.
     */
    public static final int mbridge_tv_count = R.id.mbridge_tv_count;
    public static final int mbridge_tv_cta = R.id.mbridge_tv_cta;
    public static final int mbridge_tv_desc = R.id.mbridge_tv_desc;
    public static final int mbridge_tv_install = R.id.mbridge_tv_install;
    public static final int mbridge_tv_number = R.id.mbridge_tv_number;
    public static final int mbridge_tv_number_layout = R.id.mbridge_tv_number_layout;
    public static final int mbridge_tv_reward_status = R.id.mbridge_tv_reward_status;
    public static final int mbridge_tv_title = R.id.mbridge_tv_title;
    public static final int mbridge_tv_vasttag = R.id.mbridge_tv_vasttag;
    public static final int mbridge_tv_vasttitle = R.id.mbridge_tv_vasttitle;
    /**
     * The five mbridge_vec_ ids (btn, iv_close, iv_icon, tv_desc, tv_title) form one prefix group.
     */
    public static final int mbridge_vec_btn = R.id.mbridge_vec_btn;
    public static final int mbridge_vec_iv_close = R.id.mbridge_vec_iv_close;
    public static final int mbridge_vec_iv_icon = R.id.mbridge_vec_iv_icon;
    public static final int mbridge_vec_tv_desc = R.id.mbridge_vec_tv_desc;
    public static final int mbridge_vec_tv_title = R.id.mbridge_vec_tv_title;
    /**
     * mbridge_vfpv and mbridge_vfpv_fl are kept as the names stand; they are two different ids.
     */
    public static final int mbridge_vfpv = R.id.mbridge_vfpv;
    public static final int mbridge_vfpv_fl = R.id.mbridge_vfpv_fl;
    /**
     * Six ids share the mbridge_video_common_alertview_ prefix: cancel and confirm buttons,
     * content view, its scroll view, private action button and title view.
     * LayoutIds.mbridge_cm_alertview is a layout identifier, not one of these.
     */
    public static final int mbridge_video_common_alertview_cancel_button = R.id.mbridge_video_common_alertview_cancel_button;
    public static final int mbridge_video_common_alertview_confirm_button = R.id.mbridge_video_common_alertview_confirm_button;
    public static final int mbridge_video_common_alertview_contentview = R.id.mbridge_video_common_alertview_contentview;
    public static final int mbridge_video_common_alertview_contentview_scrollview = R.id.mbridge_video_common_alertview_contentview_scrollview;
    public static final int mbridge_video_common_alertview_private_action_button = R.id.mbridge_video_common_alertview_private_action_button;
    public static final int mbridge_video_common_alertview_titleview = R.id.mbridge_video_common_alertview_titleview;
    public static final int mbridge_video_progress_bar = R.id.mbridge_video_progress_bar;
    /**
     * The mbridge_video_templete_ spelling is kept from the resource names, and the R field must
     * match it exactly; four ids share the prefix.
     */
    public static final int mbridge_video_templete_container = R.id.mbridge_video_templete_container;
    public static final int mbridge_video_templete_progressbar = R.id.mbridge_video_templete_progressbar;
    public static final int mbridge_video_templete_videoview = R.id.mbridge_video_templete_videoview;
    public static final int mbridge_video_templete_webview_parent = R.id.mbridge_video_templete_webview_parent;
    public static final int mbridge_videoview_bg = R.id.mbridge_videoview_bg;
    public static final int mbridge_view_cover = R.id.mbridge_view_cover;
    public static final int mbridge_viewgroup_ctaroot = R.id.mbridge_viewgroup_ctaroot;
    /**
     * mbridge_windwv_close and mbridge_windwv_content_rl close the sorted mbridge_ block; new
     * mbridge_ ids go in name order above the blank line.
     */
    public static final int mbridge_windwv_close = R.id.mbridge_windwv_close;
    public static final int mbridge_windwv_content_rl = R.id.mbridge_windwv_content_rl;

    /**
     * From here on the fields keep no sort order. The json_span_ prefix is shared with
     * MiscIds.json_span_context_lines, but that field reads R.integer, not R.id.
     */
    public static final int json_span_highlight_string = R.id.json_span_highlight_string;
    public static final int json_span_highlight_text = R.id.json_span_highlight_text;
    /**
     * autocomplete here is a view id; the similar StringIds.auto_complete and
     * StyleIds.autocompletion read other resource types and hold other values.
     */
    public static final int autocomplete = R.id.autocomplete;
    public static final int bottom_bar_root = R.id.bottom_bar_root;
    public static final int drawer_root = R.id.drawer_root;
    /**
     * The editor_list_ delete, edit and rename ids are three distinct values; a handler that
     * compares an id against them tells them apart by value, not by name.
     */
    public static final int editor_list_delete_menu = R.id.editor_list_delete_menu;
    public static final int editor_list_edit_menu = R.id.editor_list_edit_menu;
    public static final int editor_list_rename_menu = R.id.editor_list_rename_menu;
    /**
     * The find_in_repo_ ids share a prefix, but the layout field in LayoutIds is named
     * find_in_file; the prefix does not name a layout.
     */
    public static final int find_in_repo_cancel_icon = R.id.find_in_repo_cancel_icon;
    public static final int find_in_repo_case_sensitive_checkbox = R.id.find_in_repo_case_sensitive_checkbox;
    public static final int find_in_repo_search_progress = R.id.find_in_repo_search_progress;
    public static final int lang_symbols_help_icon = R.id.lang_symbols_help_icon;
    /**
     * line is a short general name. Because R.id is app-wide, any other layout declaring an id
     * named line gets this same value.
     */
    public static final int line = R.id.line;
    /**
     * min_sdk_version and target_sdk_version are also field names in LayoutIds, where they read
     * R.layout; in both classes the names stay the same, but the values differ. Their _title
     * companions exist only here.
     */
    public static final int min_sdk_version = R.id.min_sdk_version;
    public static final int min_sdk_version_title = R.id.min_sdk_version_title;
    public static final int pin_change_pin_layout = R.id.pin_change_pin_layout;
    public static final int popup_keyboard = R.id.popup_keyboard;
    public static final int save_commit_text_message = R.id.save_commit_text_message;
    public static final int search_panel = R.id.search_panel;
    public static final int search_prev = R.id.search_prev;
    public static final int target_sdk_version = R.id.target_sdk_version;
    public static final int target_sdk_version_title = R.id.target_sdk_version_title;
    /**
     * The name test_viewlayout_match_parent is kept exactly as the resource declares it.
     */
    public static final int test_viewlayout_match_parent = R.id.test_viewlayout_match_parent;
    /**
     * navHostFragment and gifFavouritesFragment keep the camel case of their R.id names, unlike
     * the snake_case fields above; the right-hand side must match that case exactly to compile.
     */
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int gifFavouritesFragment = R.id.gifFavouritesFragment;
}
