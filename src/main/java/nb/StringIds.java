/*
 * Maps names to string resource ids with type byte 0x14, written partly in decimal and partly in
 * hex. Both forms hold the same kind of value, packed as 0x7f, then 0x14, then a 16-bit entry
 * index.
 */
package nb;

public final class StringIds {
    /**
     * Written in decimal, 2132017548 equals 0x7f14018c, and the run climbs by one per line to
     * 2132017572, or 0x7f1401a4. That gives 25 consecutive ids with entries 0x018c to 0x01a4.
     */
    public static final int mbridge_cm_feedback_btn_text =2132017548;
        public static final int mbridge_cm_feedback_dialog_close_close =2132017549;
        public static final int mbridge_cm_feedback_dialog_close_submit =2132017550;
        public static final int mbridge_cm_feedback_dialog_content_fraud =2132017551;
        public static final int mbridge_cm_feedback_dialog_content_misleading =2132017552;
        public static final int mbridge_cm_feedback_dialog_content_not_play =2132017553;
        public static final int mbridge_cm_feedback_dialog_content_other =2132017554;
        public static final int mbridge_cm_feedback_dialog_content_por_violence =2132017555;
        public static final int mbridge_cm_feedback_dialog_content_sound_problems =2132017556;
        public static final int mbridge_cm_feedback_dialog_privacy_des =2132017557;
        public static final int mbridge_cm_feedback_dialog_submit_notice =2132017558;
        public static final int mbridge_cm_feedback_dialog_title =2132017559;
        public static final int mbridge_reward_appdesc =2132017560;
        public static final int mbridge_reward_apptitle =2132017561;
        public static final int mbridge_reward_clickable_cta_btntext =2132017562;
        public static final int mbridge_reward_endcard_ad =2132017563;
        public static final int mbridge_reward_endcard_vast_notice =2132017564;
        public static final int mbridge_reward_heat_count_unit =2132017565;
        public static final int mbridge_reward_install =2132017566;
        public static final int mbridge_reward_video_view_reward_time_complete =2132017567;
        public static final int mbridge_reward_video_view_reward_time_left =2132017568;
        public static final int mbridge_reward_viewed_text_str =2132017569;
        public static final int mbridge_splash_count_time_can_skip =2132017570;
        public static final int mbridge_splash_count_time_can_skip_not =2132017571;
        public static final int mbridge_splash_count_time_can_skip_s =2132017572;
    /**
     * These hex constants share type byte 0x14 with the decimal run above, and none of their
     * entries falls in 0x018c to 0x01a4. string_5 at 0x0151 and string_6 at 0x025e sit on either
     * side of that run, so no value here clashes with it.
     */
    public static final int string_1 =0x7f140080;

    public static final int string_2 =0x7f140084;

    public static final int string_3 =0x7f1400c4;

    public static final int string_4 =0x7f1400d3;

    public static final int string_5 =0x7f140151;

    public static final int string_6 =0x7f14025e;

    public static final int string_7 =0x7f14026a;

    public static final int string_8 =0x7f140322;
}
