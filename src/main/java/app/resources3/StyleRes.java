package app.resources3;

/**
 * Holds style values. Named fields mirror R.style.
 */
public final class StyleRes {
	// Shared style without a resource name; assigned in the static block below.
	public static final int style_7f150144;
	public static final int mbridge_common_activity_style = R.style.mbridge_common_activity_style;
	public static final int mbridge_reward_theme = R.style.mbridge_reward_theme;
	public static final int mbridge_transparent_common_activity_style = R.style.mbridge_transparent_common_activity_style;
	public static final int mbridge_transparent_theme = R.style.mbridge_transparent_theme;

	static {
		// 0x7f150000 is 2132082688, and adding 0x144 (324) gives 2132083012.
		style_7f150144 = 2132083012;
	}
}
