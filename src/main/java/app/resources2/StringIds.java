/*
 * Names string identifiers as int fields in three ways: literals for the mbridge_ entries, copies
 * of two fields of the imported R class for the charging labels, and seven blank finals assigned
 * in the static block. Only the literal fields are compile-time constants. The static-block ones
 * need this class to finish initializing before their first read.
 */
package app.resources2;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

public final class StringIds {
    /**
     * The 25 fields down to mbridge_splash_count_time_can_skip_s take consecutive values, from
     * 2132017548 to 2132017572.
     */
    public static final int mbridge_cm_feedback_btn_text = 2132017548;
    public static final int mbridge_cm_feedback_dialog_close_close = 2132017549;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2132017550;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 2132017551;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 2132017552;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 2132017553;
    public static final int mbridge_cm_feedback_dialog_content_other = 2132017554;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 2132017555;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2132017556;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 2132017557;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 2132017558;
    public static final int mbridge_cm_feedback_dialog_title = 2132017559;
    public static final int mbridge_reward_appdesc = 2132017560;
    public static final int mbridge_reward_apptitle = 2132017561;
    public static final int mbridge_reward_clickable_cta_btntext = 2132017562;
    public static final int mbridge_reward_endcard_ad = 2132017563;
    public static final int mbridge_reward_endcard_vast_notice = 2132017564;
    public static final int mbridge_reward_heat_count_unit = 2132017565;
    public static final int mbridge_reward_install = 2132017566;
    public static final int mbridge_reward_video_view_reward_time_complete = 2132017567;
    public static final int mbridge_reward_video_view_reward_time_left = 2132017568;
    public static final int mbridge_reward_viewed_text_str = 2132017569;
    public static final int mbridge_splash_count_time_can_skip = 2132017570;
    public static final int mbridge_splash_count_time_can_skip_not = 2132017571;
    public static final int mbridge_splash_count_time_can_skip_s = 2132017572;
    /**
     * Both labels read fields of the imported class rather than literals, so their values follow
     * whatever those fields hold.
     */
    public static final int chargingLabel = R.string.charge_charging_label;
    public static final int notChargingLabel = R.string.charge_not_charging_label;
    /**
     * These seven are blank finals, so they cannot be used as case labels, and any read from
     * outside runs this class's static initializer first.
     */
    public static final int string_7f1400c8;
    public static final int string_7f1400cc;
    public static final int string_7f1400d2;
    public static final int string_7f1400d3;
    public static final int string_7f1400d9;
    public static final int string_7f140116;
    public static final int string_7f140239;

    static {
        // Each value is assigned once and lies outside the 2132017548 to 2132017572 run, so no two
        // fields here share a literal.
        string_7f1400c8 = 2132017352;
        string_7f1400cc = 2132017356;
        string_7f1400d2 = 2132017362;
        string_7f1400d3 = 2132017363;
        string_7f1400d9 = 2132017369;
        string_7f140116 = 2132017430;
        string_7f140239 = 2132017721;
    }
}
