/*
 * Gathers integer constants under Java names for other code to read through LayoutRes. All fields
 * except layout_7f0d005e and layout_7f0d0115 copy the same-named R.layout field when the class is
 * initialized; those two are blank finals given fixed literals in the static block, which Java
 * runs after the field initializers.
 */
package app.resources3;

/**
 * Only static final ints and no declared constructor, so any instance carries no state and the
 * values never change after initialization.
 */
public final class LayoutRes {
	// Shared layouts without a resource name; assigned in the static block below.
	public static final int layout_7f0d005e;
	/**
	 * Like the id_ fields in IdRes, these two are not constant variables: they cannot be switch
	 * case labels, and reading one from another class initializes LayoutRes first.
	 */
	public static final int layout_7f0d0115;
	/**
	 * Reads R.layout, not R.id, so it differs in source from IdRes.mbridge_bt_container despite
	 * the shared name.
	 */
	public static final int mbridge_bt_container = R.layout.mbridge_bt_container;
	public static final int mbridge_cm_alertview = R.layout.mbridge_cm_alertview;
	public static final int mbridge_cm_feedback_notice_layout = R.layout.mbridge_cm_feedback_notice_layout;
	public static final int mbridge_cm_feedbackview = R.layout.mbridge_cm_feedbackview;
	public static final int mbridge_cm_loading_layout = R.layout.mbridge_cm_loading_layout;
	public static final int mbridge_more_offer_activity = R.layout.mbridge_more_offer_activity;
	public static final int mbridge_nativex_fullbasescreen = R.layout.mbridge_nativex_fullbasescreen;
	public static final int mbridge_nativex_fullscreen_top = R.layout.mbridge_nativex_fullscreen_top;
	public static final int mbridge_nativex_mbmediaview = R.layout.mbridge_nativex_mbmediaview;
	public static final int mbridge_nativex_playerview = R.layout.mbridge_nativex_playerview;
	public static final int mbridge_order_layout_item = R.layout.mbridge_order_layout_item;
	/**
	 * The landscape and portrait fields are separate constants, and nothing here chooses between
	 * them; a caller must name the one it wants.
	 */
	public static final int mbridge_order_layout_list_landscape = R.layout.mbridge_order_layout_list_landscape;
	public static final int mbridge_order_layout_list_portrait = R.layout.mbridge_order_layout_list_portrait;

	public static final int mbridge_playercommon_player_view = R.layout.mbridge_playercommon_player_view;
	public static final int mbridge_reward_activity_video_templete = R.layout.mbridge_reward_activity_video_templete;
	public static final int mbridge_reward_activity_video_templete_transparent = R.layout.mbridge_reward_activity_video_templete_transparent;
	public static final int mbridge_reward_clickable_cta = R.layout.mbridge_reward_clickable_cta;
	public static final int mbridge_reward_end_card_layout_landscape = R.layout.mbridge_reward_end_card_layout_landscape;
	public static final int mbridge_reward_end_card_layout_portrait = R.layout.mbridge_reward_end_card_layout_portrait;
	public static final int mbridge_reward_end_card_more_offer_item = R.layout.mbridge_reward_end_card_more_offer_item;
	public static final int mbridge_reward_endcard_h5 = R.layout.mbridge_reward_endcard_h5;
	public static final int mbridge_reward_endcard_native_half_landscape = R.layout.mbridge_reward_endcard_native_half_landscape;
	public static final int mbridge_reward_endcard_native_half_portrait = R.layout.mbridge_reward_endcard_native_half_portrait;
	public static final int mbridge_reward_endcard_native_hor = R.layout.mbridge_reward_endcard_native_hor;
	public static final int mbridge_reward_endcard_native_land = R.layout.mbridge_reward_endcard_native_land;
	public static final int mbridge_reward_endcard_vast = R.layout.mbridge_reward_endcard_vast;
	public static final int mbridge_reward_layer_floor = R.layout.mbridge_reward_layer_floor;
	public static final int mbridge_reward_layer_floor_302 = R.layout.mbridge_reward_layer_floor_302;
	public static final int mbridge_reward_layer_floor_802 = R.layout.mbridge_reward_layer_floor_802;
	public static final int mbridge_reward_layer_floor_904 = R.layout.mbridge_reward_layer_floor_904;
	public static final int mbridge_reward_layer_floor_bottom = R.layout.mbridge_reward_layer_floor_bottom;
	public static final int mbridge_reward_more_offer_view = R.layout.mbridge_reward_more_offer_view;
	public static final int mbridge_reward_videoend_cover = R.layout.mbridge_reward_videoend_cover;
	public static final int mbridge_reward_videoview_item = R.layout.mbridge_reward_videoview_item;
	public static final int mbridge_reward_view_tag_item = R.layout.mbridge_reward_view_tag_item;
	public static final int mbridge_same_choice_one_layout_landscape = R.layout.mbridge_same_choice_one_layout_landscape;
	public static final int mbridge_same_choice_one_layout_portrait = R.layout.mbridge_same_choice_one_layout_portrait;
	public static final int mbridge_splash_landscape = R.layout.mbridge_splash_landscape;
	public static final int mbridge_splash_portrait = R.layout.mbridge_splash_portrait;

	static {
		// Fixed literals, not read from R.layout, so they stay as written whatever the named
		// fields hold; each blank final must be assigned here exactly once or the class does not
		// compile.
		layout_7f0d005e = 2131558494;
		layout_7f0d0115 = 2131558677;
	}
}
