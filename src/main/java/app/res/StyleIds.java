package app.res;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

/**
 * Style ids. The numbered field is set at run time, and the named styles are inlined constants.
 */
public final class StyleIds {
    // Keyboard themes (com.lantavel.ui, KeyboardMainActivity)
    public static final int toolbarTitleText = R.style.KeyboardToolbarTitleText;

    public static final int style_7f150342;
    /**
     * The named styles are consecutive, from 2132083931 to 2132083934.
     */
    public static final int mbridge_common_activity_style = 2132083931;
    public static final int mbridge_reward_theme = 2132083932;
    public static final int mbridge_transparent_common_activity_style = 2132083933;
    public static final int mbridge_transparent_theme = 2132083934;

    // Assigned at class initialisation so the value is not a compile-time constant
    static {
        // The value is 0x7f150342, which is 2132083522.
        style_7f150342 = 2132083522;
    }
}
