/*
 * Maps view identifiers to int field names for the rest of the program. Most fields are literal
 * constants whose values climb by one per field. Two fields copy values from the imported R class,
 * and nineteen blank finals get their values in the static block at the end. Reading a literal
 * field needs no class initialization, while the first read of a blank final runs this class's
 * static initializer. Every field is a plain int, so the type system does not tell a view
 * identifier apart from a layout, string or style one.
 */
package app.resources2;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

/**
 * Holds only static finals and declares no constructor, so the implicit public one builds
 * instances that carry no state. All values are fixed once class initialization ends.
 */
public final class ViewIds {
    /**
     * From here to mbridge_windwv_content_rl, each field is one higher than the one before it,
     * 2131362364 through 2131362535, 172 fields in all. The names run in ASCII order, so value
     * order matches name order.
     */
    public static final int mbridge_animation_click_view = 2131362364;
    public static final int mbridge_bottom_finger_bg = 2131362365;
    public static final int mbridge_bottom_icon_iv = 2131362366;
    public static final int mbridge_bottom_item_rl = 2131362367;
    public static final int mbridge_bottom_iv = 2131362368;
    public static final int mbridge_bottom_play_bg = 2131362369;
    public static final int mbridge_bottom_ration = 2131362370;
    public static final int mbridge_bottom_title_tv = 2131362371;
    /**
     * LayoutIds declares a field with this same name but the value 2131558565. If both classes are
     * static-imported on demand, using the bare name is an ambiguity compile error, so callers
     * qualify it.
     */
    public static final int mbridge_bt_container = 2131362372;
    public static final int mbridge_bt_container_root = 2131362373;
    public static final int mbridge_center_view = 2131362374;
    public static final int mbridge_choice_frl = 2131362375;
    public static final int mbridge_choice_one_countdown_tv = 2131362376;
    public static final int mbridge_cta_layout = 2131362377;
    public static final int mbridge_ec_layout_center = 2131362378;
    public static final int mbridge_ec_layout_top = 2131362379;
    /**
     * The mbridge_full_ fields take 2131362380 through 2131362392, thirteen values inside the run.
     * mbridge_full_iv_close here and mbridge_iv_close below are different numbers despite their
     * similar names.
     */
    public static final int mbridge_full_animation_content = 2131362380;
    public static final int mbridge_full_animation_player = 2131362381;
    public static final int mbridge_full_iv_close = 2131362382;
    public static final int mbridge_full_pb_loading = 2131362383;
    public static final int mbridge_full_player_parent = 2131362384;
    public static final int mbridge_full_rl_close = 2131362385;
    public static final int mbridge_full_rl_playcontainer = 2131362386;
    public static final int mbridge_full_tv_display_content = 2131362387;
    public static final int mbridge_full_tv_display_description = 2131362388;
    public static final int mbridge_full_tv_display_icon = 2131362389;
    public static final int mbridge_full_tv_display_title = 2131362390;
    public static final int mbridge_full_tv_feeds_star = 2131362391;
    public static final int mbridge_full_tv_install = 2131362392;
    public static final int mbridge_interstitial_pb = 2131362393;
    public static final int mbridge_iv_adbanner = 2131362394;
    public static final int mbridge_iv_adbanner_bg = 2131362395;
    public static final int mbridge_iv_appicon = 2131362396;
    /**
     * Close-button names recur with different values: this one at 2131362397,
     * mbridge_order_view_iv_close at 2131362437 and mbridge_vec_iv_close at 2131362514. Because
     * all are int, picking the wrong one still compiles.
     */
    public static final int mbridge_iv_close = 2131362397;
    public static final int mbridge_iv_flag = 2131362398;
    public static final int mbridge_iv_icon = 2131362399;
    public static final int mbridge_iv_iconbg = 2131362400;
    public static final int mbridge_iv_link = 2131362401;
    public static final int mbridge_iv_logo = 2131362402;
    public static final int mbridge_iv_pause = 2131362403;
    public static final int mbridge_iv_play = 2131362404;
    public static final int mbridge_iv_playend_pic = 2131362405;
    public static final int mbridge_iv_sound = 2131362406;
    public static final int mbridge_iv_sound_animation = 2131362407;
    public static final int mbridge_iv_vastclose = 2131362408;
    public static final int mbridge_iv_vastok = 2131362409;
    public static final int mbridge_layout_bottomLayout = 2131362410;
    public static final int mbridge_ll_loading = 2131362411;
    public static final int mbridge_ll_playerview_container = 2131362412;
    public static final int mbridge_lv_desc_tv = 2131362413;
    public static final int mbridge_lv_icon_iv = 2131362414;
    public static final int mbridge_lv_item_rl = 2131362415;
    public static final int mbridge_lv_iv = 2131362416;
    public static final int mbridge_lv_iv_bg = 2131362417;
    public static final int mbridge_lv_iv_burl = 2131362418;
    public static final int mbridge_lv_iv_cover = 2131362419;
    /**
     * mbridge_lv_sv_starlevel (2131362420) and mbridge_sv_starlevel further down (2131362485) are
     * separate fields with separate values.
     */
    public static final int mbridge_lv_sv_starlevel = 2131362420;
    public static final int mbridge_lv_title_tv = 2131362421;
    public static final int mbridge_lv_tv_install = 2131362422;
    public static final int mbridge_more_offer_ll_item = 2131362423;
    /**
     * mbridge_more_offer_ll_item (2131362423) comes before mbridge_moreoffer_hls (2131362424)
     * because the underscore sorts below the letter o.
     */
    public static final int mbridge_moreoffer_hls = 2131362424;
    public static final int mbridge_my_big_img = 2131362425;
    /**
     * The mbridge_native_ fields end at 2131362433, and the mbridge_nativex_ pair follows at
     * 2131362434 and 2131362435, since the underscore sorts before x.
     */
    public static final int mbridge_native_ec_controller = 2131362426;
    public static final int mbridge_native_ec_layer_layout = 2131362427;
    public static final int mbridge_native_ec_layout = 2131362428;
    public static final int mbridge_native_endcard_feed_btn = 2131362429;
    public static final int mbridge_native_order_camp_controller = 2131362430;
    public static final int mbridge_native_order_camp_feed_btn = 2131362431;
    public static final int mbridge_native_pb = 2131362432;
    public static final int mbridge_native_rl_root = 2131362433;
    public static final int mbridge_nativex_webview_layout = 2131362434;
    public static final int mbridge_nativex_webview_layout_webview = 2131362435;
    public static final int mbridge_order_view_h_lv = 2131362436;
    public static final int mbridge_order_view_iv_close = 2131362437;
    public static final int mbridge_order_view_lv = 2131362438;
    public static final int mbridge_order_viewed_tv = 2131362439;
    public static final int mbridge_playercommon_ll_loading = 2131362440;
    public static final int mbridge_playercommon_ll_sur_container = 2131362441;
    public static final int mbridge_playercommon_rl_root = 2131362442;
    /**
     * Java names are case-sensitive, so mbridge_progress, mbridge_progressBar and
     * mbridge_progressBar1 are three distinct fields, valued 2131362443, 2131362444 and
     * 2131362445.
     */
    public static final int mbridge_progress = 2131362443;
    public static final int mbridge_progressBar = 2131362444;
    public static final int mbridge_progressBar1 = 2131362445;
    /**
     * The mbridge_reward_ fields run from 2131362446 to 2131362462, seventeen consecutive values.
     */
    public static final int mbridge_reward_bottom_widget = 2131362446;
    public static final int mbridge_reward_choice_one_like_iv = 2131362447;
    public static final int mbridge_reward_click_tv = 2131362448;
    public static final int mbridge_reward_cta_layout = 2131362449;
    public static final int mbridge_reward_desc_tv = 2131362450;
    public static final int mbridge_reward_end_card_item_iv = 2131362451;
    public static final int mbridge_reward_end_card_item_title_tv = 2131362452;
    public static final int mbridge_reward_end_card_like_tv = 2131362453;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131362454;
    public static final int mbridge_reward_end_card_offer_title_rl = 2131362455;
    public static final int mbridge_reward_icon_riv = 2131362456;
    public static final int mbridge_reward_logo_iv = 2131362457;
    public static final int mbridge_reward_popview = 2131362458;
    public static final int mbridge_reward_root_container = 2131362459;
    public static final int mbridge_reward_segment_progressbar = 2131362460;
    public static final int mbridge_reward_stars_mllv = 2131362461;
    public static final int mbridge_reward_title_tv = 2131362462;
    public static final int mbridge_rl_content = 2131362463;
    public static final int mbridge_rl_mediaview_root = 2131362464;
    public static final int mbridge_rl_playing_close = 2131362465;
    public static final int mbridge_sound_switch = 2131362466;
    /**
     * The mbridge_splash_ fields fill 2131362467 through 2131362484, eighteen in a row.
     */
    public static final int mbridge_splash_feedback = 2131362467;
    public static final int mbridge_splash_iv_foregroundimage = 2131362468;
    public static final int mbridge_splash_iv_icon = 2131362469;
    public static final int mbridge_splash_iv_image = 2131362470;
    public static final int mbridge_splash_iv_image_bg = 2131362471;
    public static final int mbridge_splash_iv_link = 2131362472;
    public static final int mbridge_splash_landscape_foreground = 2131362473;
    public static final int mbridge_splash_layout_appinfo = 2131362474;
    public static final int mbridge_splash_layout_foreground = 2131362475;
    public static final int mbridge_splash_topcontroller = 2131362476;
    public static final int mbridge_splash_tv_adcircle = 2131362477;
    public static final int mbridge_splash_tv_adrect = 2131362478;
    public static final int mbridge_splash_tv_appinfo = 2131362479;
    public static final int mbridge_splash_tv_click = 2131362480;
    public static final int mbridge_splash_tv_permission = 2131362481;
    public static final int mbridge_splash_tv_privacy = 2131362482;
    public static final int mbridge_splash_tv_skip = 2131362483;
    public static final int mbridge_splash_tv_title = 2131362484;
    public static final int mbridge_sv_starlevel = 2131362485;
    public static final int mbridge_tag_icon = 2131362486;
    public static final int mbridge_tag_title = 2131362487;
    public static final int mbridge_temp_container = 2131362488;
    public static final int mbridge_textView = 2131362489;
    public static final int mbridge_text_layout = 2131362490;
    /**
     * mbridge_textView (2131362489) sorts before mbridge_text_layout (2131362490) because an
     * upper-case V precedes the underscore in ASCII, and mbridge_textureview follows at
     * 2131362491.
     */
    public static final int mbridge_textureview = 2131362491;
    public static final int mbridge_title_layout = 2131362492;
    public static final int mbridge_top_control = 2131362493;
    public static final int mbridge_top_finger_bg = 2131362494;
    public static final int mbridge_top_icon_iv = 2131362495;
    public static final int mbridge_top_item_rl = 2131362496;
    public static final int mbridge_top_iv = 2131362497;
    public static final int mbridge_top_play_bg = 2131362498;
    public static final int mbridge_top_ration = 2131362499;
    public static final int mbridge_top_title_tv = 2131362500;
    public static final int mbridge_tv_appdesc = 2131362501;
    public static final int mbridge_tv_apptitle = 2131362502;
    public static final int mbridge_tv_count = 2131362503;
    public static final int mbridge_tv_cta = 2131362504;
    public static final int mbridge_tv_desc = 2131362505;
    public static final int mbridge_tv_install = 2131362506;
    public static final int mbridge_tv_number = 2131362507;
    public static final int mbridge_tv_number_layout = 2131362508;
    public static final int mbridge_tv_reward_status = 2131362509;
    public static final int mbridge_tv_title = 2131362510;
    public static final int mbridge_tv_vasttag = 2131362511;
    public static final int mbridge_tv_vasttitle = 2131362512;
    public static final int mbridge_vec_btn = 2131362513;
    public static final int mbridge_vec_iv_close = 2131362514;
    public static final int mbridge_vec_iv_icon = 2131362515;
    public static final int mbridge_vec_tv_desc = 2131362516;
    public static final int mbridge_vec_tv_title = 2131362517;
    public static final int mbridge_vfpv = 2131362518;
    public static final int mbridge_vfpv_fl = 2131362519;
    /**
     * The six alertview fields take 2131362520 to 2131362525, in the alphabetical order of their
     * suffixes.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131362520;
    public static final int mbridge_video_common_alertview_confirm_button = 2131362521;
    public static final int mbridge_video_common_alertview_contentview = 2131362522;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362523;
    public static final int mbridge_video_common_alertview_private_action_button = 2131362524;
    public static final int mbridge_video_common_alertview_titleview = 2131362525;
    public static final int mbridge_video_progress_bar = 2131362526;
    public static final int mbridge_video_templete_container = 2131362527;
    public static final int mbridge_video_templete_progressbar = 2131362528;
    public static final int mbridge_video_templete_videoview = 2131362529;
    public static final int mbridge_video_templete_webview_parent = 2131362530;
    public static final int mbridge_videoview_bg = 2131362531;
    public static final int mbridge_view_cover = 2131362532;
    public static final int mbridge_viewgroup_ctaroot = 2131362533;
    public static final int mbridge_windwv_close = 2131362534;
    public static final int mbridge_windwv_content_rl = 2131362535;
    /**
     * homeDestination and navHostFragment read fields of the imported class, so their values come
     * from there rather than from a number written here.
     */
    public static final int homeDestination = R.id.charge_home_fragment;
    public static final int navHostFragment = R.id.charge_nav_host;
    /**
     * These nineteen blank finals are not constant variables. They cannot label switch cases or
     * fill annotation attributes, and a read from another class goes through this class and
     * triggers its static initializer.
     */
    public static final int id_7f0a0050;
    public static final int id_7f0a00f1;
    public static final int id_7f0a0119;
    public static final int id_7f0a0189;
    public static final int id_7f0a019d;
    public static final int id_7f0a01a2;
    public static final int id_7f0a01af;
    public static final int id_7f0a0202;
    public static final int id_7f0a0203;
    public static final int id_7f0a0217;
    public static final int id_7f0a031c;
    public static final int id_7f0a035a;
    public static final int id_7f0a0365;
    public static final int id_7f0a040c;
    public static final int id_7f0a040d;
    public static final int id_7f0a0414;
    public static final int id_7f0a0424;
    public static final int id_7f0a0444;
    public static final int id_7f0a044d;

    static {
        // Runs once, during class initialization, after every field initializer above. The
        // assigned values rise in the same order as the declarations, from 2131361872 to
        // 2131362893.
        id_7f0a0050 = 2131361872;
        id_7f0a00f1 = 2131362033;
        id_7f0a0119 = 2131362073;
        id_7f0a0189 = 2131362185;
        id_7f0a019d = 2131362205;
        id_7f0a01a2 = 2131362210;
        id_7f0a01af = 2131362223;
        id_7f0a0202 = 2131362306;
        id_7f0a0203 = 2131362307;
        id_7f0a0217 = 2131362327;
        // The values jump from 2131362327 to 2131362588 here, passing over the whole 2131362364 to
        // 2131362535 literal run. As a result, no literal above equals any value set in this
        // block.
        id_7f0a031c = 2131362588;
        id_7f0a035a = 2131362650;
        id_7f0a0365 = 2131362661;
        id_7f0a040c = 2131362828;
        id_7f0a040d = 2131362829;
        id_7f0a0414 = 2131362836;
        id_7f0a0424 = 2131362852;
        id_7f0a0444 = 2131362884;
        // Each of the nineteen blank finals needs exactly one assignment before this block ends.
        // Leaving one out, or assigning one twice, is a definite-assignment compile error, not a
        // silent default of zero.
        id_7f0a044d = 2131362893;
    }
}
