/*
 * Copies Android style identifiers from R.style in this package into public int fields, to be
 * passed where a theme or text appearance resource is expected. The mbridge_ block is sorted by
 * name.
 */
package app.resources;

public final class StyleIds {
    public static final int mbridge_common_activity_style = R.style.mbridge_common_activity_style;
    public static final int mbridge_reward_theme = R.style.mbridge_reward_theme;
    public static final int mbridge_transparent_common_activity_style = R.style.mbridge_transparent_common_activity_style;
    public static final int mbridge_transparent_theme = R.style.mbridge_transparent_theme;

    public static final int autocompletion = R.style.autocompletion;
    /**
     * The field name differs from its resource: toolbarTitleAppearance reads
     * R.style.GifToolbarTitle.
     */
    public static final int toolbarTitleAppearance = R.style.GifToolbarTitle;
}
