/*
 * Maps names to string resource ids, all written as int literals, and imports nothing from R, so
 * no value here changes when resources are regenerated. The mbridge_ fields form one run that
 * rises by one per field in alphabetical name order, from …548 to …572. stringIdOne stands apart
 * from that run.
 */
package app.res2;

public final class StringIds {
  /**
   * Run start: each following mbridge_ field is this value plus its position, for example
   * mbridge_cm_feedback_dialog_title is …548 + 11 = …559.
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

  /**
   * The three splash count-time entries are adjacent ids (…570, …571, …572) that differ only by
   * name suffix, so choose the field whose suffix matches the text needed.
   */
  public static final int mbridge_splash_count_time_can_skip = 2132017570;

  public static final int mbridge_splash_count_time_can_skip_not = 2132017571;

  public static final int mbridge_splash_count_time_can_skip_s = 2132017572;

  /**
   * Declared last but lowest in value (…434, below the run), so declaration order here does not
   * follow value order.
   */
  public static final int stringIdOne = 2132017434;
}
