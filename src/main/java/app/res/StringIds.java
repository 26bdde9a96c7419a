package app.res;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

/**
 * String id with a value that is set at run time.
 */
public final class StringIds {
    // Keyboard themes (com.lantavel.ui, KeyboardMainActivity)
    public static final int keyboardNotEnabled = R.string.keyboard_not_enabled;
    public static final int keyboardNotDefault = R.string.keyboard_not_default;

    public static final int string_7f130005;

    // Assigned at class initialisation so the value is not a compile-time constant
    static {
        // The value is 0x7f130005.
        string_7f130005 = 2131951621;
    }
}
