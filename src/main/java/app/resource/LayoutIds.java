/*
 * Collects layout resource identifiers as public static final int fields for other code to
 * reference. Most are written as hexadecimal literals and one is copied from the generated R
 * class. A group of fields is left blank and filled in by the static initializer, which runs once
 * when the class is first initialized. The literal fields are compile-time constants that javac
 * copies into the classes that read them. The blank ones are read from this class at run time and
 * cannot serve as switch case labels.
 */
package app.resource;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

public final class LayoutIds {

    /**
     * Taken from R.layout rather than written as a literal, so its value follows R instead of
     * being fixed in this class.
     */
    public static final int fragmentCallHome = R.layout.fragment_call_home;

    /**
     * The literal ids in this class run in one unbroken sequence from 0x7f0d00a5 to 0x7f0d00cb,
     * each one above the previous, even across the blank fields declared between them.
     */
    public static final int mbridge_bt_container = 0x7f0d00a5;
    public static final int mbridge_cm_alertview = 0x7f0d00a6;
    public static final int mbridge_cm_feedback_notice_layout = 0x7f0d00a7;
    public static final int mbridge_cm_feedbackview = 0x7f0d00a8;
    public static final int mbridge_cm_loading_layout = 0x7f0d00a9;

    /**
     * These are blank finals, so each must be assigned exactly once in the static block below or
     * compilation fails. The hexadecimal suffix of each name matches the value it receives.
     */
    public static final int layout_7f0d001c;
    public static final int layout_7f0d001d;

    public static final int mbridge_more_offer_activity = 0x7f0d00aa;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0d00ab;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0d00ac;
    public static final int mbridge_nativex_mbmediaview = 0x7f0d00ad;
    public static final int mbridge_nativex_playerview = 0x7f0d00ae;
    public static final int mbridge_order_layout_item = 0x7f0d00af;
    public static final int mbridge_order_layout_list_landscape = 0x7f0d00b0;
    public static final int mbridge_order_layout_list_portrait = 0x7f0d00b1;
    public static final int mbridge_playercommon_player_view = 0x7f0d00b2;

    public static final int layout_7f0d0043;
    public static final int layout_7f0d0044;

    public static final int mbridge_reward_activity_video_templete = 0x7f0d00b3;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d00b4;
    public static final int mbridge_reward_clickable_cta = 0x7f0d00b5;
    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d00b6;
    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d00b7;
    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d00b8;
    public static final int mbridge_reward_endcard_h5 = 0x7f0d00b9;
    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d00ba;
    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d00bb;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0d00bc;
    public static final int mbridge_reward_endcard_native_land = 0x7f0d00bd;
    public static final int mbridge_reward_endcard_vast = 0x7f0d00be;
    public static final int mbridge_reward_layer_floor = 0x7f0d00bf;
    public static final int mbridge_reward_layer_floor_302 = 0x7f0d00c0;
    public static final int mbridge_reward_layer_floor_802 = 0x7f0d00c1;
    public static final int mbridge_reward_layer_floor_904 = 0x7f0d00c2;
    public static final int mbridge_reward_layer_floor_bottom = 0x7f0d00c3;
    public static final int mbridge_reward_more_offer_view = 0x7f0d00c4;
    public static final int mbridge_reward_videoend_cover = 0x7f0d00c5;
    public static final int mbridge_reward_videoview_item = 0x7f0d00c6;
    public static final int mbridge_reward_view_tag_item = 0x7f0d00c7;
    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d00c8;
    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d00c9;
    public static final int mbridge_splash_landscape = 0x7f0d00ca;
    public static final int mbridge_splash_portrait = 0x7f0d00cb;

    public static final int layout_7f0d0064;
    public static final int layout_7f0d0066;
    public static final int layout_7f0d006f;
    public static final int layout_7f0d0070;

    static {
        // Each decimal value equals the hex suffix of its field name. For example, 2131558428 is
        // 0x7f0d0000 (2131558400) plus 0x1c (28), and 2131558512 is that base plus 0x70 (112).
        layout_7f0d001c = 2131558428;
        layout_7f0d001d = 2131558429;
        layout_7f0d0043 = 2131558467;
        layout_7f0d0044 = 2131558468;
        layout_7f0d0064 = 2131558500;
        layout_7f0d0066 = 2131558502;
        layout_7f0d006f = 2131558511;
        layout_7f0d0070 = 2131558512;
    }

}
