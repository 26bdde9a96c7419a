/*
 * Lists style resource identifiers; four are literal constants, and style_7f150342 is set in the
 * static block to 2132083522, which is 0x7f150342.
 */
package app.resource;

public final class StyleIds {

    public static final int mbridge_common_activity_style = 0x7f1504db;
    public static final int mbridge_reward_theme = 0x7f1504dc;
    public static final int mbridge_transparent_common_activity_style = 0x7f1504dd;
    public static final int mbridge_transparent_theme = 0x7f1504de;

    public static final int style_7f150342;

    static {
        style_7f150342 = 2132083522;
    }

}
