/*
 * Collects string resource identifiers as public static final int fields: a consecutive run of
 * literal constants and a group of blank finals assigned in the static initializer. Only the
 * literal ones are compile-time constants inlined into the classes that use them. The others are
 * read from this class once it has been initialized, and they cannot be used as switch case
 * labels.
 */
package app.resource;

public final class StringIds {

    /**
     * The literals rise by one from 0x7f14018c to 0x7f1401a4 with no gaps, 25 values in all.
     */
    public static final int mbridge_cm_feedback_btn_text = 0x7f14018c;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f14018d;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f14018e;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f14018f;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f140190;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f140191;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f140192;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f140193;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f140194;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f140195;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f140196;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f140197;
    public static final int mbridge_reward_appdesc = 0x7f140198;
    public static final int mbridge_reward_apptitle = 0x7f140199;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f14019a;
    public static final int mbridge_reward_endcard_ad = 0x7f14019b;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f14019c;
    public static final int mbridge_reward_heat_count_unit = 0x7f14019d;
    public static final int mbridge_reward_install = 0x7f14019e;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f14019f;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f1401a0;
    public static final int mbridge_reward_viewed_text_str = 0x7f1401a1;
    public static final int mbridge_splash_count_time_can_skip = 0x7f1401a2;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f1401a3;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f1401a4;

    /**
     * Each of these blank finals is assigned exactly once in the static block, and the hex in its
     * name matches the value it gets there.
     */
    public static final int string_7f1400c3;
    public static final int string_7f1400ca;
    public static final int string_7f1400da;
    public static final int string_7f140256;
    public static final int string_7f14026b;
    public static final int string_7f14026d;
    public static final int string_7f14026e;
    public static final int string_7f14026f;
    public static final int string_7f140270;
    public static final int string_7f140328;

    static {
        // The decimal values convert back to the names' suffixes. For example, 2132017347 is
        // 0x7f140000 (2132017152) plus 0xc3 (195), and 2132017960 is that base plus 0x328 (808).
        string_7f1400c3 = 2132017347;
        string_7f1400ca = 2132017354;
        string_7f1400da = 2132017370;
        string_7f140256 = 2132017750;
        string_7f14026b = 2132017771;
        string_7f14026d = 2132017773;
        string_7f14026e = 2132017774;
        string_7f14026f = 2132017775;
        string_7f140270 = 2132017776;
        string_7f140328 = 2132017960;
    }

}
