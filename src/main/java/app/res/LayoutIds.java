/*
 * Gathers Android layout resource IDs into one class of static int fields that callers can pass
 * wherever a layout ID is expected, for example when inflating a view. The keyboard fields copy
 * entries of generated R classes, so they track whatever IDs the resource build assigns. The rest
 * hold fixed integers, either written inline or set once in the static initializer, and must stay
 * in step with the IDs in the built resource table. Every field is final, so none changes after
 * class initialization.
 */
package app.res;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

/**
 * Declared final, so it cannot be subclassed; it has no methods, and every member is a static
 * final int.
 */
public final class LayoutIds {
    // Keyboard themes (com.lantavel.ui, KeyboardMainActivity)
    public static final int fragmentHome = R.layout.fragment_keyboard_home;
    /**
     * Copied from the generated R class, so renaming or removing the layout file breaks
     * compilation here instead of failing at run time.
     */
    public static final int fragmentDetail = R.layout.fragment_keyboard_detail;
    public static final int fragmentLanguages = R.layout.fragment_keyboard_languages;
    public static final int fragmentDefaultMessage = R.layout.fragment_keyboard_default_message;

    /**
     * Declared without a value, so the compiler rejects the class unless the static block assigns
     * each of these exactly once; a field added to this group needs a matching assignment there.
     */
    public static final int layout_7f0d0023;
    public static final int layout_7f0d006a;
    public static final int layout_7f0d0072;
    public static final int layout_7f0d0073;
    public static final int layout_7f0d0074;
    public static final int layout_7f0d0075;
    public static final int layout_7f0d0077;
    public static final int layout_7f0d0119;
    public static final int layout_7f0d011c;
    public static final int layout_7f0d011f;
    public static final int layout_7f0d0120;
    public static final int layout_7f0d0121;
    public static final int layout_7f0d0122;
    /**
     * These literals are compile-time constants, so javac copies the numbers into every class that
     * reads them; after changing one, recompile all callers, and keep each equal to the ID the
     * resource build gives that layout, or inflation picks a different layout or fails with
     * Resources.NotFoundException.
     */
    public static final int mbridge_bt_container = 2131558565;
    public static final int mbridge_cm_alertview = 2131558566;
    public static final int mbridge_cm_feedback_notice_layout = 2131558567;
    public static final int mbridge_cm_feedbackview = 2131558568;
    public static final int mbridge_cm_loading_layout = 2131558569;
    public static final int mbridge_more_offer_activity = 2131558570;
    public static final int mbridge_nativex_fullbasescreen = 2131558571;
    public static final int mbridge_nativex_fullscreen_top = 2131558572;
    public static final int mbridge_nativex_mbmediaview = 2131558573;
    public static final int mbridge_nativex_playerview = 2131558574;
    public static final int mbridge_order_layout_item = 2131558575;
    public static final int mbridge_order_layout_list_landscape = 2131558576;
    public static final int mbridge_order_layout_list_portrait = 2131558577;
    public static final int mbridge_playercommon_player_view = 2131558578;
    public static final int mbridge_reward_activity_video_templete = 2131558579;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131558580;
    public static final int mbridge_reward_clickable_cta = 2131558581;
    public static final int mbridge_reward_end_card_layout_landscape = 2131558582;
    public static final int mbridge_reward_end_card_layout_portrait = 2131558583;
    public static final int mbridge_reward_end_card_more_offer_item = 2131558584;
    public static final int mbridge_reward_endcard_h5 = 2131558585;
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558586;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131558587;
    public static final int mbridge_reward_endcard_native_hor = 2131558588;
    public static final int mbridge_reward_endcard_native_land = 2131558589;
    public static final int mbridge_reward_endcard_vast = 2131558590;
    public static final int mbridge_reward_layer_floor = 2131558591;
    public static final int mbridge_reward_layer_floor_302 = 2131558592;
    public static final int mbridge_reward_layer_floor_802 = 2131558593;
    public static final int mbridge_reward_layer_floor_904 = 2131558594;
    public static final int mbridge_reward_layer_floor_bottom = 2131558595;
    public static final int mbridge_reward_more_offer_view = 2131558596;
    public static final int mbridge_reward_videoend_cover = 2131558597;
    public static final int mbridge_reward_videoview_item = 2131558598;
    public static final int mbridge_reward_view_tag_item = 2131558599;
    public static final int mbridge_same_choice_one_layout_landscape = 2131558600;
    public static final int mbridge_same_choice_one_layout_portrait = 2131558601;
    public static final int mbridge_splash_landscape = 2131558602;
    public static final int mbridge_splash_portrait = 2131558603;

    // The keyboard service's input view (com.lantavel.service.MyIME)
    public static final int inputView = res.R.layout.keyboard_input_view;

    // Assigned at class initialisation so the values are not compile-time constants
    static {
        // Runs once, when the class is first initialized, so these fields hold their values before
        // any other class can read them.
        layout_7f0d0023 = 2131558435;
        layout_7f0d006a = 2131558506;
        layout_7f0d0072 = 2131558514;
        layout_7f0d0073 = 2131558515;
        layout_7f0d0074 = 2131558516;
        layout_7f0d0075 = 2131558517;
        layout_7f0d0077 = 2131558519;
        layout_7f0d0119 = 2131558681;
        layout_7f0d011c = 2131558684;
        layout_7f0d011f = 2131558687;
        layout_7f0d0120 = 2131558688;
        layout_7f0d0121 = 2131558689;
        layout_7f0d0122 = 2131558690;
    }
}
