package app.res;

/** Colour ids of the keyboard service: the emoji tabs' selected and unselected backgrounds. */
public final class ColorIds {
    /**
     * These come from res.R, not the app's R that StringRes and IntegerRes import.
     */
    public static final int tabSelected = res.R.color.kb_tab_selected;
    public static final int tabUnselected = res.R.color.kb_tab_unselected;
}
