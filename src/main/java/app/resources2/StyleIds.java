/*
 * Names style identifiers: four consecutive literals from 2132083931, one copy of an imported R
 * field, and one blank final set in the static block that, unlike the literals, is not a
 * compile-time constant.
 */
package app.resources2;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

public final class StyleIds {
    public static final int mbridge_common_activity_style = 2132083931;
    public static final int mbridge_reward_theme = 2132083932;
    public static final int mbridge_transparent_common_activity_style = 2132083933;
    public static final int mbridge_transparent_theme = 2132083934;
    public static final int toolbarTextAppearance = R.style.ChargeToolbarText;
    public static final int style_7f150342;

    static {
        style_7f150342 = 2132083522;
    }
}
