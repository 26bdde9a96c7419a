package app.res;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

/** Drawable ids of the keyboard feature. */
public final class DrawableIds {
    /**
     * Each field copies an id from the app's R, so renaming the drawable breaks compilation here.
     */
    public static final int key_icon_bg_default = R.drawable.key_icon_bg_default;
    // The keyboard service's mode icon (com.lantavel.service.MyIME)
    public static final int modeIconDefault = R.drawable.kb_mode_icon_default;
    public static final int modeIconActive = R.drawable.kb_mode_icon_active;
    public static final int upIndicator = R.drawable.ic_keyboard_up;
}
