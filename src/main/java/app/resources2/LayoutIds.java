/*
 * Gives int layout identifiers field names, so other code can pass them by name instead of by a
 * bare number. Most fields carry a literal in their initializer, five are blank finals filled in
 * by the static block, and fragmentHome copies a field of the imported R class. Under Java rules
 * the literal fields are compile-time constants, and reading one does not initialize this class.
 * Reading a static-block field does initialize it first.
 */
package app.resources2;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

public final class LayoutIds {
    /**
     * Blank finals are not constant expressions, so these five cannot serve as switch case labels
     * or annotation values the way the literal fields can. Each needs exactly one assignment in
     * the static block, or the class will not compile.
     */
    public static final int layout_7f0d001e;
    public static final int layout_7f0d001f;
    public static final int layout_7f0d0045;
    public static final int layout_7f0d0046;
    public static final int layout_7f0d0047;
    /**
     * From here to mbridge_splash_portrait the values rise by one per field, 2131558565 up to
     * 2131558603, and the names run in ASCII order. ViewIds reuses the name mbridge_bt_container
     * with another value, so the class prefix decides which number is read.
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
    /**
     * Reads a field of the imported class instead of fixing a number here.
     */
    public static final int fragmentHome = R.layout.fragment_charge_home;

    static {
        // Runs once, on first initialization, after the initializers above. All five values sit
        // below 2131558565, so none repeats a literal from the run.
        layout_7f0d001e = 2131558430;
        layout_7f0d001f = 2131558431;
        layout_7f0d0045 = 2131558469;
        layout_7f0d0046 = 2131558470;
        layout_7f0d0047 = 2131558471;
    }
}
