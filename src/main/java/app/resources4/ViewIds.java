/*
 * Holds integer identifiers for views and navigation destinations as static fields, in three
 * groups. First is a set of blank finals that the static initializer fills. Next comes a long run
 * of constants given their values where they are declared. Last, three fields copy their values
 * from the generated R class instead of fixing a number here. No method or mutable state exists.
 * Code that needs one of these ids reads the matching static field, and the class must be
 * initialized before any blank final in it can be read.
 */
package app.resources4;

import com.prisanex.R;

/**
 * The class is final and declares only static fields. It has no behaviour to call and nothing that
 * changes after initialization.
 */
public final class ViewIds
{

    /**
     * These fields are blank finals: the static block at the end assigns them, so they are not
     * compile-time constants. They cannot be used as switch case labels or annotation values.
     * Other classes read them at run time and do not copy the number into their own code. The
     * declaration order is not numeric: for instance, 0x7f0a005b is followed by 0x7f0a0471, then
     * 0x7f0a006e. Anyone searching for an id by its position in a sorted list will not find it
     * that way.
     */
    public static final int viewId7f0a005b;
    public static final int viewId7f0a0471;
    public static final int viewId7f0a006e;
    public static final int viewId7f0a0472;
    public static final int viewId7f0a0070;
    public static final int viewId7f0a0476;
    public static final int viewId7f0a0201;
    public static final int viewId7f0a020c;
    public static final int viewId7f0a0320;
    public static final int viewId7f0a033c;
    public static final int viewId7f0a034f;
    public static final int viewId7f0a035a;
    public static final int viewId7f0a0363;
    public static final int viewId7f0a0365;
    public static final int viewId7f0a0375;
    public static final int viewId7f0a0378;
    public static final int viewId7f0a037d;
    public static final int viewId7f0a037e;
    public static final int viewId7f0a037f;
    public static final int viewId7f0a0380;
    public static final int viewId7f0a0389;
    public static final int viewId7f0a038b;
    public static final int viewId7f0a03b3;
    public static final int viewId7f0a03b4;
    public static final int viewId7f0a03b5;
    public static final int viewId7f0a03b6;
    /**
     * Values in this group fall both below and above the constant run that begins further down.
     * The range 0x7f0a0413 to 0x7f0a04a0 lies above the top constant, 0x7f0a02e7. The range
     * 0x7f0a00fe to 0x7f0a01fb lies below the first constant, 0x7f0a023c. None of them coincides
     * with a constant value.
     */
    public static final int viewId7f0a0413;
    public static final int viewId7f0a0420;
    public static final int viewId7f0a0426;
    public static final int viewId7f0a044d;
    public static final int viewId7f0a044e;
    public static final int viewId7f0a046f;
    /**
     * This field breaks the rough ordering again: 0x7f0a0071 comes after 0x7f0a046f. The static
     * block repeats the same order, so a new field can go anywhere in the list as long as it gets
     * one matching assignment.
     */
    public static final int viewId7f0a0071;
    public static final int viewId7f0a0492;
    public static final int viewId7f0a00fe;
    public static final int viewId7f0a0493;
    public static final int viewId7f0a01a7;
    public static final int viewId7f0a049d;
    public static final int viewId7f0a01a9;
    public static final int viewId7f0a04a0;
    public static final int viewId7f0a01af;
    public static final int viewId7f0a01b3;
    public static final int viewId7f0a01b5;
    public static final int viewId7f0a01bd;
    public static final int viewId7f0a01be;
    public static final int viewId7f0a01c2;
    public static final int viewId7f0a01c4;
    public static final int viewId7f0a01c5;
    public static final int viewId7f0a01c6;
    public static final int viewId7f0a01c7;
    public static final int viewId7f0a01ca;
    public static final int viewId7f0a01cb;
    public static final int viewId7f0a01cc;
    public static final int viewId7f0a01cd;
    public static final int viewId7f0a01ce;
    public static final int viewId7f0a01cf;
    /**
     * The last three blank finals, 0x7f0a01f7, 0x7f0a01f8 and 0x7f0a01fb, skip 0x7f0a01f9 and
     * 0x7f0a01fa. A field for one of those values would be a new declaration plus a new
     * assignment, not a rename.
     */
    public static final int viewId7f0a01f7;
    public static final int viewId7f0a01f8;
    public static final int viewId7f0a01fb;
    /**
     * From here down to mbridge_windwv_content_rl, each field has its value in its initializer, so
     * each is a compile-time constant that callers copy into their own compiled code. A changed
     * value reaches those callers only when they are recompiled. The run is gapless: it starts at
     * 0x7f0a023c, ends at 0x7f0a02e7, and 0x2e7 - 0x23c + 1 = 172, which is the number of
     * constants in it.
     */
    public static final int mbridge_animation_click_view = 0x7f0a023c;
    public static final int mbridge_bottom_finger_bg = 0x7f0a023d;
    public static final int mbridge_bottom_icon_iv = 0x7f0a023e;
    public static final int mbridge_bottom_item_rl = 0x7f0a023f;
    public static final int mbridge_bottom_iv = 0x7f0a0240;
    public static final int mbridge_bottom_play_bg = 0x7f0a0241;
    public static final int mbridge_bottom_ration = 0x7f0a0242;
    public static final int mbridge_bottom_title_tv = 0x7f0a0243;
    public static final int mbridge_bt_container = 0x7f0a0244;
    public static final int mbridge_bt_container_root = 0x7f0a0245;
    public static final int mbridge_center_view = 0x7f0a0246;
    public static final int mbridge_choice_frl = 0x7f0a0247;
    public static final int mbridge_choice_one_countdown_tv = 0x7f0a0248;
    public static final int mbridge_cta_layout = 0x7f0a0249;
    public static final int mbridge_ec_layout_center = 0x7f0a024a;
    public static final int mbridge_ec_layout_top = 0x7f0a024b;
    public static final int mbridge_full_animation_content = 0x7f0a024c;
    public static final int mbridge_full_animation_player = 0x7f0a024d;
    public static final int mbridge_full_iv_close = 0x7f0a024e;
    public static final int mbridge_full_pb_loading = 0x7f0a024f;
    public static final int mbridge_full_player_parent = 0x7f0a0250;
    public static final int mbridge_full_rl_close = 0x7f0a0251;
    public static final int mbridge_full_rl_playcontainer = 0x7f0a0252;
    public static final int mbridge_full_tv_display_content = 0x7f0a0253;
    public static final int mbridge_full_tv_display_description = 0x7f0a0254;
    public static final int mbridge_full_tv_display_icon = 0x7f0a0255;
    public static final int mbridge_full_tv_display_title = 0x7f0a0256;
    public static final int mbridge_full_tv_feeds_star = 0x7f0a0257;
    public static final int mbridge_full_tv_install = 0x7f0a0258;
    public static final int mbridge_interstitial_pb = 0x7f0a0259;
    public static final int mbridge_iv_adbanner = 0x7f0a025a;
    public static final int mbridge_iv_adbanner_bg = 0x7f0a025b;
    public static final int mbridge_iv_appicon = 0x7f0a025c;
    public static final int mbridge_iv_close = 0x7f0a025d;
    public static final int mbridge_iv_flag = 0x7f0a025e;
    public static final int mbridge_iv_icon = 0x7f0a025f;
    public static final int mbridge_iv_iconbg = 0x7f0a0260;
    public static final int mbridge_iv_link = 0x7f0a0261;
    public static final int mbridge_iv_logo = 0x7f0a0262;
    public static final int mbridge_iv_pause = 0x7f0a0263;
    public static final int mbridge_iv_play = 0x7f0a0264;
    public static final int mbridge_iv_playend_pic = 0x7f0a0265;
    public static final int mbridge_iv_sound = 0x7f0a0266;
    public static final int mbridge_iv_sound_animation = 0x7f0a0267;
    public static final int mbridge_iv_vastclose = 0x7f0a0268;
    public static final int mbridge_iv_vastok = 0x7f0a0269;
    /**
     * The camel-case part of this name sits out of strict ASCII order, yet its value still follows
     * its neighbours by one. The sequence follows the declaration order, whatever order the names
     * fall in.
     */
    public static final int mbridge_layout_bottomLayout = 0x7f0a026a;
    public static final int mbridge_ll_loading = 0x7f0a026b;
    public static final int mbridge_ll_playerview_container = 0x7f0a026c;
    public static final int mbridge_lv_desc_tv = 0x7f0a026d;
    public static final int mbridge_lv_icon_iv = 0x7f0a026e;
    public static final int mbridge_lv_item_rl = 0x7f0a026f;
    public static final int mbridge_lv_iv = 0x7f0a0270;
    public static final int mbridge_lv_iv_bg = 0x7f0a0271;
    public static final int mbridge_lv_iv_burl = 0x7f0a0272;
    public static final int mbridge_lv_iv_cover = 0x7f0a0273;
    public static final int mbridge_lv_sv_starlevel = 0x7f0a0274;
    public static final int mbridge_lv_title_tv = 0x7f0a0275;
    public static final int mbridge_lv_tv_install = 0x7f0a0276;
    public static final int mbridge_more_offer_ll_item = 0x7f0a0277;
    public static final int mbridge_moreoffer_hls = 0x7f0a0278;
    public static final int mbridge_my_big_img = 0x7f0a0279;
    public static final int mbridge_native_ec_controller = 0x7f0a027a;
    public static final int mbridge_native_ec_layer_layout = 0x7f0a027b;
    public static final int mbridge_native_ec_layout = 0x7f0a027c;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a027d;
    public static final int mbridge_native_order_camp_controller = 0x7f0a027e;
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a027f;
    public static final int mbridge_native_pb = 0x7f0a0280;
    public static final int mbridge_native_rl_root = 0x7f0a0281;
    public static final int mbridge_nativex_webview_layout = 0x7f0a0282;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0a0283;
    public static final int mbridge_order_view_h_lv = 0x7f0a0284;
    public static final int mbridge_order_view_iv_close = 0x7f0a0285;
    public static final int mbridge_order_view_lv = 0x7f0a0286;
    public static final int mbridge_order_viewed_tv = 0x7f0a0287;
    public static final int mbridge_playercommon_ll_loading = 0x7f0a0288;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a0289;
    public static final int mbridge_playercommon_rl_root = 0x7f0a028a;
    public static final int mbridge_progress = 0x7f0a028b;
    /**
     * These two names differ only by a trailing digit, but they are separate ids, 0x7f0a028c and
     * 0x7f0a028d. Swapping one for the other in a lookup would find a different view, or none.
     */
    public static final int mbridge_progressBar = 0x7f0a028c;
    public static final int mbridge_progressBar1 = 0x7f0a028d;
    public static final int mbridge_reward_bottom_widget = 0x7f0a028e;
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a028f;
    public static final int mbridge_reward_click_tv = 0x7f0a0290;
    public static final int mbridge_reward_cta_layout = 0x7f0a0291;
    public static final int mbridge_reward_desc_tv = 0x7f0a0292;
    public static final int mbridge_reward_end_card_item_iv = 0x7f0a0293;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a0294;
    public static final int mbridge_reward_end_card_like_tv = 0x7f0a0295;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a0296;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a0297;
    public static final int mbridge_reward_icon_riv = 0x7f0a0298;
    public static final int mbridge_reward_logo_iv = 0x7f0a0299;
    public static final int mbridge_reward_popview = 0x7f0a029a;
    public static final int mbridge_reward_root_container = 0x7f0a029b;
    public static final int mbridge_reward_segment_progressbar = 0x7f0a029c;
    public static final int mbridge_reward_stars_mllv = 0x7f0a029d;
    public static final int mbridge_reward_title_tv = 0x7f0a029e;
    public static final int mbridge_rl_content = 0x7f0a029f;
    public static final int mbridge_rl_mediaview_root = 0x7f0a02a0;
    public static final int mbridge_rl_playing_close = 0x7f0a02a1;
    public static final int mbridge_sound_switch = 0x7f0a02a2;
    public static final int mbridge_splash_feedback = 0x7f0a02a3;
    public static final int mbridge_splash_iv_foregroundimage = 0x7f0a02a4;
    public static final int mbridge_splash_iv_icon = 0x7f0a02a5;
    public static final int mbridge_splash_iv_image = 0x7f0a02a6;
    public static final int mbridge_splash_iv_image_bg = 0x7f0a02a7;
    public static final int mbridge_splash_iv_link = 0x7f0a02a8;
    public static final int mbridge_splash_landscape_foreground = 0x7f0a02a9;
    public static final int mbridge_splash_layout_appinfo = 0x7f0a02aa;
    public static final int mbridge_splash_layout_foreground = 0x7f0a02ab;
    public static final int mbridge_splash_topcontroller = 0x7f0a02ac;
    public static final int mbridge_splash_tv_adcircle = 0x7f0a02ad;
    public static final int mbridge_splash_tv_adrect = 0x7f0a02ae;
    public static final int mbridge_splash_tv_appinfo = 0x7f0a02af;
    public static final int mbridge_splash_tv_click = 0x7f0a02b0;
    public static final int mbridge_splash_tv_permission = 0x7f0a02b1;
    public static final int mbridge_splash_tv_privacy = 0x7f0a02b2;
    public static final int mbridge_splash_tv_skip = 0x7f0a02b3;
    public static final int mbridge_splash_tv_title = 0x7f0a02b4;
    /**
     * Two star-level names appear in this class. mbridge_lv_sv_starlevel is 0x7f0a0274 and this
     * one is 0x7f0a02b5, so they are distinct values.
     */
    public static final int mbridge_sv_starlevel = 0x7f0a02b5;
    public static final int mbridge_tag_icon = 0x7f0a02b6;
    public static final int mbridge_tag_title = 0x7f0a02b7;
    public static final int mbridge_temp_container = 0x7f0a02b8;
    public static final int mbridge_textView = 0x7f0a02b9;
    public static final int mbridge_text_layout = 0x7f0a02ba;
    public static final int mbridge_textureview = 0x7f0a02bb;
    public static final int mbridge_title_layout = 0x7f0a02bc;
    public static final int mbridge_top_control = 0x7f0a02bd;
    public static final int mbridge_top_finger_bg = 0x7f0a02be;
    public static final int mbridge_top_icon_iv = 0x7f0a02bf;
    public static final int mbridge_top_item_rl = 0x7f0a02c0;
    public static final int mbridge_top_iv = 0x7f0a02c1;
    public static final int mbridge_top_play_bg = 0x7f0a02c2;
    public static final int mbridge_top_ration = 0x7f0a02c3;
    public static final int mbridge_top_title_tv = 0x7f0a02c4;
    public static final int mbridge_tv_appdesc = 0x7f0a02c5;
    public static final int mbridge_tv_apptitle = 0x7f0a02c6;
    public static final int mbridge_tv_count = 0x7f0a02c7;
    public static final int mbridge_tv_cta = 0x7f0a02c8;
    public static final int mbridge_tv_desc = 0x7f0a02c9;
    public static final int mbridge_tv_install = 0x7f0a02ca;
    public static final int mbridge_tv_number = 0x7f0a02cb;
    public static final int mbridge_tv_number_layout = 0x7f0a02cc;
    public static final int mbridge_tv_reward_status = 0x7f0a02cd;
    public static final int mbridge_tv_title = 0x7f0a02ce;
    public static final int mbridge_tv_vasttag = 0x7f0a02cf;
    public static final int mbridge_tv_vasttitle = 0x7f0a02d0;
    public static final int mbridge_vec_btn = 0x7f0a02d1;
    public static final int mbridge_vec_iv_close = 0x7f0a02d2;
    public static final int mbridge_vec_iv_icon = 0x7f0a02d3;
    public static final int mbridge_vec_tv_desc = 0x7f0a02d4;
    public static final int mbridge_vec_tv_title = 0x7f0a02d5;
    public static final int mbridge_vfpv = 0x7f0a02d6;
    public static final int mbridge_vfpv_fl = 0x7f0a02d7;
    /**
     * The six alertview ids occupy 0x7f0a02d8 to 0x7f0a02dd in a row. Each names its own view, and
     * no field in this run shares a value with another.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a02d8;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a02d9;
    public static final int mbridge_video_common_alertview_contentview = 0x7f0a02da;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a02db;
    public static final int mbridge_video_common_alertview_private_action_button = 0x7f0a02dc;
    public static final int mbridge_video_common_alertview_titleview = 0x7f0a02dd;
    public static final int mbridge_video_progress_bar = 0x7f0a02de;
    public static final int mbridge_video_templete_container = 0x7f0a02df;
    public static final int mbridge_video_templete_progressbar = 0x7f0a02e0;
    public static final int mbridge_video_templete_videoview = 0x7f0a02e1;
    public static final int mbridge_video_templete_webview_parent = 0x7f0a02e2;
    public static final int mbridge_videoview_bg = 0x7f0a02e3;
    public static final int mbridge_view_cover = 0x7f0a02e4;
    public static final int mbridge_viewgroup_ctaroot = 0x7f0a02e5;
    public static final int mbridge_windwv_close = 0x7f0a02e6;
    /**
     * This is the final constant of the run and its highest value. A field appended after it and
     * kept gapless would take 0x7f0a02e8.
     */
    public static final int mbridge_windwv_content_rl = 0x7f0a02e7;
    /**
     * The value comes from R.id.imageFragment, not from a literal, so the field follows whatever
     * number the generated R class assigns to that name. The field's own name differs from the R
     * name. Its meaning is whatever R.id.imageFragment identifies. Java evaluates the initializer
     * once: at compile time if the R field is a constant, and otherwise when this class is
     * initialized. It is never read again after that.
     */
    public static final int wallpaperDetail = R.id.imageFragment;
    /**
     * This field copies R.id.favouriteItem under the same name. Like the field above, it stays
     * tied to the R class and carries no number of its own.
     */
    public static final int favouriteItem = R.id.favouriteItem;
    /** The destination the favourites item is tapped on: the wallpaper home screen. */
    public static final int homeDestination = R.id.homeFragment;

    /**
     * Runs once, at class initialization, and gives each blank final at the top its only value. No
     * line reads another field, so the assignment order does not affect any result. Java refuses
     * to compile the class if any blank final is left unassigned or assigned twice.
     */
    static 
    {
        // Every value assigned here equals the hexadecimal digits in the field's name. For
        // example, viewId7f0a005b receives 0x7f0a005b. Editing a number without renaming the field
        // would leave the name pointing at a different id.
        viewId7f0a005b = 0x7f0a005b;
        viewId7f0a0471 = 0x7f0a0471;
        viewId7f0a006e = 0x7f0a006e;
        viewId7f0a0472 = 0x7f0a0472;
        viewId7f0a0070 = 0x7f0a0070;
        viewId7f0a0476 = 0x7f0a0476;
        viewId7f0a0201 = 0x7f0a0201;
        viewId7f0a020c = 0x7f0a020c;
        viewId7f0a0320 = 0x7f0a0320;
        viewId7f0a033c = 0x7f0a033c;
        viewId7f0a034f = 0x7f0a034f;
        viewId7f0a035a = 0x7f0a035a;
        viewId7f0a0363 = 0x7f0a0363;
        viewId7f0a0365 = 0x7f0a0365;
        viewId7f0a0375 = 0x7f0a0375;
        viewId7f0a0378 = 0x7f0a0378;
        viewId7f0a037d = 0x7f0a037d;
        viewId7f0a037e = 0x7f0a037e;
        viewId7f0a037f = 0x7f0a037f;
        viewId7f0a0380 = 0x7f0a0380;
        viewId7f0a0389 = 0x7f0a0389;
        viewId7f0a038b = 0x7f0a038b;
        viewId7f0a03b3 = 0x7f0a03b3;
        viewId7f0a03b4 = 0x7f0a03b4;
        viewId7f0a03b5 = 0x7f0a03b5;
        viewId7f0a03b6 = 0x7f0a03b6;
        viewId7f0a0413 = 0x7f0a0413;
        viewId7f0a0420 = 0x7f0a0420;
        viewId7f0a0426 = 0x7f0a0426;
        viewId7f0a044d = 0x7f0a044d;
        viewId7f0a044e = 0x7f0a044e;
        viewId7f0a046f = 0x7f0a046f;
        // This line keeps the out-of-order position that the field has in the declarations,
        // between the 0x7f0a046f and 0x7f0a0492 entries.
        viewId7f0a0071 = 0x7f0a0071;
        viewId7f0a0492 = 0x7f0a0492;
        viewId7f0a00fe = 0x7f0a00fe;
        viewId7f0a0493 = 0x7f0a0493;
        viewId7f0a01a7 = 0x7f0a01a7;
        viewId7f0a049d = 0x7f0a049d;
        viewId7f0a01a9 = 0x7f0a01a9;
        viewId7f0a04a0 = 0x7f0a04a0;
        viewId7f0a01af = 0x7f0a01af;
        viewId7f0a01b3 = 0x7f0a01b3;
        viewId7f0a01b5 = 0x7f0a01b5;
        viewId7f0a01bd = 0x7f0a01bd;
        viewId7f0a01be = 0x7f0a01be;
        viewId7f0a01c2 = 0x7f0a01c2;
        viewId7f0a01c4 = 0x7f0a01c4;
        viewId7f0a01c5 = 0x7f0a01c5;
        viewId7f0a01c6 = 0x7f0a01c6;
        viewId7f0a01c7 = 0x7f0a01c7;
        viewId7f0a01ca = 0x7f0a01ca;
        viewId7f0a01cb = 0x7f0a01cb;
        viewId7f0a01cc = 0x7f0a01cc;
        viewId7f0a01cd = 0x7f0a01cd;
        viewId7f0a01ce = 0x7f0a01ce;
        viewId7f0a01cf = 0x7f0a01cf;
        viewId7f0a01f7 = 0x7f0a01f7;
        viewId7f0a01f8 = 0x7f0a01f8;
        // This is the last of the blank-final assignments, one per declared field. A field added
        // to the top group needs its own line in this block.
        viewId7f0a01fb = 0x7f0a01fb;
    }
}
