/*
 * Holds integer identifiers for drawable resources as static fields, so other code can refer to a
 * drawable through a named field instead of a bare number. The fields come in two kinds. A leading
 * group of ten blank finals is filled by the static initializer at the end of the class. The
 * remaining named fields are constants given their values where they are declared. There are no
 * methods and no mutable state: every value is fixed once the class is initialized. Callers read
 * the fields directly.
 */
package app.resources4;

/**
 * Only static final fields are declared. No constructor is written, so the implicit public one
 * exists, but an instance would carry no state of its own. Every value is reached through the
 * class name.
 */
public final class DrawableIds
{

    /**
     * These ten fields are blank finals: they have no initializer and get their values in the
     * static block below. Because of that, they are not constant expressions in the Java sense.
     * They cannot serve as switch case labels or annotation values, and other classes read them at
     * run time rather than copying the number in at compile time. The first such read triggers
     * initialization of this class. A field added to this group must also be assigned exactly once
     * in the static block, or the class will not compile.
     */
    public static final int drawableId7f080033;
    public static final int drawableId7f08011a;
    public static final int drawableId7f080150;
    public static final int drawableId7f080151;
    public static final int drawableId7f08015d;
    public static final int drawableId7f080171;
    public static final int drawableId7f080177;
    public static final int drawableId7f080188;
    public static final int drawableId7f080189;
    public static final int drawableId7f080190;
    /**
     * From here on, each field has its value in its initializer, which makes it a compile-time
     * constant. Other classes that use one of these fields get the number copied into their own
     * compiled code. If a value here changes, every class that reads it must be recompiled, or it
     * keeps the old number.
     */
    public static final int mbridge_banner_close = 0x7f0801be;
    public static final int mbridge_bottom_media_control = 0x7f0801bf;
    public static final int mbridge_cm_alertview_bg = 0x7f0801c0;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f0801c1;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0801c2;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0801c3;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f0801c4;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0801c5;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0801c6;
    /**
     * The values rise by exactly one per line in declaration order, which here is alphabetical by
     * name. Check: the block runs from 0x7f0801be at the first constant to 0x7f080251 at the last,
     * and 0x251 - 0x1be + 1 = 148, which is the number of constant fields. Inserting a field in
     * the middle therefore means shifting the values of all later ones if the run is to stay
     * gapless.
     */
    public static final int mbridge_cm_backward = 0x7f0801c7;
    public static final int mbridge_cm_backward_disabled = 0x7f0801c8;
    public static final int mbridge_cm_backward_nor = 0x7f0801c9;
    public static final int mbridge_cm_backward_selected = 0x7f0801ca;
    public static final int mbridge_cm_btn_shake = 0x7f0801cb;
    public static final int mbridge_cm_circle_50black = 0x7f0801cc;
    public static final int mbridge_cm_end_animation = 0x7f0801cd;
    public static final int mbridge_cm_exits = 0x7f0801ce;
    public static final int mbridge_cm_exits_nor = 0x7f0801cf;
    public static final int mbridge_cm_exits_selected = 0x7f0801d0;
    public static final int mbridge_cm_feedback_btn_bg = 0x7f0801d1;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0801d2;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0801d3;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0801d4;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0801d5;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0801d6;
    public static final int mbridge_cm_forward = 0x7f0801d7;
    public static final int mbridge_cm_forward_disabled = 0x7f0801d8;
    public static final int mbridge_cm_forward_nor = 0x7f0801d9;
    public static final int mbridge_cm_forward_selected = 0x7f0801da;
    public static final int mbridge_cm_head = 0x7f0801db;
    public static final int mbridge_cm_highlight = 0x7f0801dc;
    public static final int mbridge_cm_progress = 0x7f0801dd;
    public static final int mbridge_cm_progress_drawable = 0x7f0801de;
    public static final int mbridge_cm_progress_icon = 0x7f0801df;
    public static final int mbridge_cm_refresh = 0x7f0801e0;
    public static final int mbridge_cm_refresh_nor = 0x7f0801e1;
    public static final int mbridge_cm_refresh_selected = 0x7f0801e2;
    public static final int mbridge_cm_tail = 0x7f0801e3;
    public static final int mbridge_demo_star_nor = 0x7f0801e4;
    public static final int mbridge_demo_star_sel = 0x7f0801e5;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f0801e6;
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f0801e7;
    public static final int mbridge_finger_media_control = 0x7f0801e8;
    public static final int mbridge_icon_click_circle = 0x7f0801e9;
    public static final int mbridge_icon_click_hand = 0x7f0801ea;
    public static final int mbridge_icon_play_bg = 0x7f0801eb;
    public static final int mbridge_native_bg_loading_camera = 0x7f0801ec;
    public static final int mbridge_nativex_close = 0x7f0801ed;
    public static final int mbridge_nativex_cta_land_nor = 0x7f0801ee;
    public static final int mbridge_nativex_cta_land_pre = 0x7f0801ef;
    public static final int mbridge_nativex_cta_por_nor = 0x7f0801f0;
    public static final int mbridge_nativex_cta_por_pre = 0x7f0801f1;
    public static final int mbridge_nativex_full_land_close = 0x7f0801f2;
    public static final int mbridge_nativex_full_protial_close = 0x7f0801f3;
    public static final int mbridge_nativex_fullview_background = 0x7f0801f4;
    public static final int mbridge_nativex_pause = 0x7f0801f5;
    public static final int mbridge_nativex_play = 0x7f0801f6;
    public static final int mbridge_nativex_play_bg = 0x7f0801f7;
    public static final int mbridge_nativex_play_progress = 0x7f0801f8;
    /**
     * The eight numbered fields sit on consecutive values. A number n from 1 to 8 lines up with
     * 0x7f0801f8 + n; for example, n = 8 gives 0x7f080200. Nothing in this class enforces that
     * pattern, so code that computes an id by arithmetic, instead of naming the field, breaks as
     * soon as one value moves.
     */
    public static final int mbridge_nativex_sound1 = 0x7f0801f9;
    public static final int mbridge_nativex_sound2 = 0x7f0801fa;
    public static final int mbridge_nativex_sound3 = 0x7f0801fb;
    public static final int mbridge_nativex_sound4 = 0x7f0801fc;
    public static final int mbridge_nativex_sound5 = 0x7f0801fd;
    public static final int mbridge_nativex_sound6 = 0x7f0801fe;
    public static final int mbridge_nativex_sound7 = 0x7f0801ff;
    public static final int mbridge_nativex_sound8 = 0x7f080200;
    public static final int mbridge_nativex_sound_animation = 0x7f080201;
    public static final int mbridge_nativex_sound_bg = 0x7f080202;
    public static final int mbridge_nativex_sound_close = 0x7f080203;
    public static final int mbridge_nativex_sound_open = 0x7f080204;
    public static final int mbridge_order_layout_list_bg = 0x7f080205;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080206;
    public static final int mbridge_reward_close = 0x7f080207;
    public static final int mbridge_reward_close_ec = 0x7f080208;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f080209;
    public static final int mbridge_reward_end_land_shape = 0x7f08020a;
    public static final int mbridge_reward_end_pager_logo = 0x7f08020b;
    public static final int mbridge_reward_end_shape_oval = 0x7f08020c;
    public static final int mbridge_reward_flag_cn = 0x7f08020d;
    public static final int mbridge_reward_flag_en = 0x7f08020e;
    public static final int mbridge_reward_more_offer_default_bg = 0x7f08020f;
    public static final int mbridge_reward_notice = 0x7f080210;
    public static final int mbridge_reward_popview_close = 0x7f080211;
    public static final int mbridge_reward_shape_choice = 0x7f080212;
    public static final int mbridge_reward_shape_choice_rl = 0x7f080213;
    public static final int mbridge_reward_shape_end_pager = 0x7f080214;
    public static final int mbridge_reward_shape_mf_selector = 0x7f080215;
    public static final int mbridge_reward_shape_mof_like_normal = 0x7f080216;
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080217;
    public static final int mbridge_reward_shape_order = 0x7f080218;
    public static final int mbridge_reward_shape_order_history = 0x7f080219;
    public static final int mbridge_reward_shape_progress = 0x7f08021a;
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f08021b;
    public static final int mbridge_reward_sound_close = 0x7f08021c;
    public static final int mbridge_reward_sound_open = 0x7f08021d;
    /**
     * Most of these names come in _land and _por pairs on adjacent values. The last two, _zh and
     * _zh_trad, have no such pair. Code that chooses a pair member by suffix has to handle those
     * two on their own.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7f08021e;
    public static final int mbridge_reward_two_title_arabia_por = 0x7f08021f;
    public static final int mbridge_reward_two_title_en_land = 0x7f080220;
    public static final int mbridge_reward_two_title_en_por = 0x7f080221;
    public static final int mbridge_reward_two_title_france_land = 0x7f080222;
    public static final int mbridge_reward_two_title_france_por = 0x7f080223;
    public static final int mbridge_reward_two_title_germany_land = 0x7f080224;
    public static final int mbridge_reward_two_title_germany_por = 0x7f080225;
    public static final int mbridge_reward_two_title_japan_land = 0x7f080226;
    public static final int mbridge_reward_two_title_japan_por = 0x7f080227;
    public static final int mbridge_reward_two_title_korea_land = 0x7f080228;
    public static final int mbridge_reward_two_title_korea_por = 0x7f080229;
    public static final int mbridge_reward_two_title_russian_land = 0x7f08022a;
    public static final int mbridge_reward_two_title_russian_por = 0x7f08022b;
    public static final int mbridge_reward_two_title_zh = 0x7f08022c;
    public static final int mbridge_reward_two_title_zh_trad = 0x7f08022d;
    public static final int mbridge_reward_user = 0x7f08022e;
    public static final int mbridge_reward_vast_end_close = 0x7f08022f;
    public static final int mbridge_reward_vast_end_ok = 0x7f080230;
    public static final int mbridge_reward_video_icon = 0x7f080231;
    public static final int mbridge_reward_video_progress_bg = 0x7f080232;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f080233;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f080234;
    /**
     * The shape and splash fields continue the same one-step run. For example, mbridge_shape_btn
     * is 0x7f080235, and mbridge_splash_popview_default, 25 lines later, is 0x7f08024e, which is
     * 0x235 + 0x19.
     */
    public static final int mbridge_shape_btn = 0x7f080235;
    public static final int mbridge_shape_corners_bg = 0x7f080236;
    public static final int mbridge_shape_line = 0x7f080237;
    public static final int mbridge_shape_splash_circle_14 = 0x7f080238;
    public static final int mbridge_shape_splash_corners_14 = 0x7f080239;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f08023a;
    public static final int mbridge_slide_hand = 0x7f08023b;
    public static final int mbridge_slide_rightarrow = 0x7f08023c;
    public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f08023d;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f08023e;
    public static final int mbridge_splash_adchoice = 0x7f08023f;
    public static final int mbridge_splash_btn_arrow_right = 0x7f080240;
    public static final int mbridge_splash_btn_circle = 0x7f080241;
    public static final int mbridge_splash_btn_finger = 0x7f080242;
    public static final int mbridge_splash_btn_go = 0x7f080243;
    public static final int mbridge_splash_btn_light = 0x7f080244;
    public static final int mbridge_splash_button_bg_gray = 0x7f080245;
    public static final int mbridge_splash_button_bg_gray_55 = 0x7f080246;
    public static final int mbridge_splash_button_bg_green = 0x7f080247;
    public static final int mbridge_splash_close_bg = 0x7f080248;
    public static final int mbridge_splash_m_circle = 0x7f080249;
    public static final int mbridge_splash_notice = 0x7f08024a;
    public static final int mbridge_splash_pop_ad = 0x7f08024b;
    public static final int mbridge_splash_pop_ad_en = 0x7f08024c;
    public static final int mbridge_splash_popview_close = 0x7f08024d;
    public static final int mbridge_splash_popview_default = 0x7f08024e;
    /**
     * This is the last constant of the run. Its value, 0x7f080251, is the highest in the class, so
     * a new field appended after it and kept in step would take 0x7f080252.
     */
    public static final int mbridge_video_common_full_star = 0x7f08024f;
    public static final int mbridge_video_common_full_while_star = 0x7f080250;
    public static final int mbridge_video_common_half_star = 0x7f080251;

    /**
     * Runs once, when the class is first initialized, and gives each blank final above its only
     * value. No assignment here reads another field, so the order of the lines does not change any
     * result. Java rejects the class if any blank final is left unassigned or is assigned twice.
     */
    static 
    {
        // In every line of this block, the value equals the hexadecimal digits in the field's
        // name. For example, drawableId7f080033 receives 0x7f080033. A change to a value here
        // should keep the name in step, or the name will point readers to the wrong number.
        drawableId7f080033 = 0x7f080033;
        drawableId7f08011a = 0x7f08011a;
        drawableId7f080150 = 0x7f080150;
        drawableId7f080151 = 0x7f080151;
        drawableId7f08015d = 0x7f08015d;
        drawableId7f080171 = 0x7f080171;
        drawableId7f080177 = 0x7f080177;
        drawableId7f080188 = 0x7f080188;
        drawableId7f080189 = 0x7f080189;
        // This is the last of the ten assignments, and it matches the order of the declarations at
        // the top of the class, one line for each blank final field.
        drawableId7f080190 = 0x7f080190;
    }
}
