/*
 * Gathers integer constants under Java names, mostly copied from same-named R.string fields as
 * StringRes2 is initialized, plus string_7f14021c, which gets a fixed literal in the static block
 * that Java runs after the field initializers.
 */
package app.resources3;

/**
 * Only static final ints and no declared constructor, so an instance would hold no state.
 */
public final class StringRes2 {
	// Shared string without a resource name; assigned in the static block below.
	public static final int string_7f14021c;
	public static final int mbridge_cm_feedback_btn_text = R.string.mbridge_cm_feedback_btn_text;
	public static final int mbridge_cm_feedback_dialog_close_close = R.string.mbridge_cm_feedback_dialog_close_close;
	public static final int mbridge_cm_feedback_dialog_close_submit = R.string.mbridge_cm_feedback_dialog_close_submit;
	public static final int mbridge_cm_feedback_dialog_content_fraud = R.string.mbridge_cm_feedback_dialog_content_fraud;
	public static final int mbridge_cm_feedback_dialog_content_misleading = R.string.mbridge_cm_feedback_dialog_content_misleading;
	public static final int mbridge_cm_feedback_dialog_content_not_play = R.string.mbridge_cm_feedback_dialog_content_not_play;
	public static final int mbridge_cm_feedback_dialog_content_other = R.string.mbridge_cm_feedback_dialog_content_other;
	public static final int mbridge_cm_feedback_dialog_content_por_violence = R.string.mbridge_cm_feedback_dialog_content_por_violence;
	public static final int mbridge_cm_feedback_dialog_content_sound_problems = R.string.mbridge_cm_feedback_dialog_content_sound_problems;
	public static final int mbridge_cm_feedback_dialog_privacy_des = R.string.mbridge_cm_feedback_dialog_privacy_des;
	public static final int mbridge_cm_feedback_dialog_submit_notice = R.string.mbridge_cm_feedback_dialog_submit_notice;
	public static final int mbridge_cm_feedback_dialog_title = R.string.mbridge_cm_feedback_dialog_title;
	public static final int mbridge_reward_appdesc = R.string.mbridge_reward_appdesc;
	public static final int mbridge_reward_apptitle = R.string.mbridge_reward_apptitle;
	public static final int mbridge_reward_clickable_cta_btntext = R.string.mbridge_reward_clickable_cta_btntext;
	public static final int mbridge_reward_endcard_ad = R.string.mbridge_reward_endcard_ad;
	public static final int mbridge_reward_endcard_vast_notice = R.string.mbridge_reward_endcard_vast_notice;
	public static final int mbridge_reward_heat_count_unit = R.string.mbridge_reward_heat_count_unit;
	public static final int mbridge_reward_install = R.string.mbridge_reward_install;
	public static final int mbridge_reward_video_view_reward_time_complete = R.string.mbridge_reward_video_view_reward_time_complete;
	public static final int mbridge_reward_video_view_reward_time_left = R.string.mbridge_reward_video_view_reward_time_left;
	public static final int mbridge_reward_viewed_text_str = R.string.mbridge_reward_viewed_text_str;
	/**
	 * The three can_skip fields are distinct, each copying its own R.string field, so code that
	 * switches between them must name each one.
	 */
	public static final int mbridge_splash_count_time_can_skip = R.string.mbridge_splash_count_time_can_skip;
	public static final int mbridge_splash_count_time_can_skip_not = R.string.mbridge_splash_count_time_can_skip_not;
	public static final int mbridge_splash_count_time_can_skip_s = R.string.mbridge_splash_count_time_can_skip_s;

	static {
		// Runs after every named field's initializer. Dropping this line fails compilation,
		// because the blank final would never be assigned.
		string_7f14021c = 2132017692;
	}
}
