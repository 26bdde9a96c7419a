/*
 * Gives each keyboard layout xml file a public static int holding its R.xml id, one field per
 * file, named as the file. A layout is reachable through this class only if a field names it.
 * Adding a layout file therefore means adding a line here, and deleting or renaming one breaks the
 * build at its field.
 */
package res;

/**
 * The keyboard layouts MyIME loads by name: symbols, numeric, spelling and the language variants
 * reached by the layout-switching codes.
 */
public final class XmlIds {
    public static final int czechkeyboard1 = R.xml.czechkeyboard1;
    public static final int czechkeyboard2 = R.xml.czechkeyboard2;
    public static final int czechkeyboard3 = R.xml.czechkeyboard3;
    public static final int czechkeyboardq = R.xml.czechkeyboardq;
    public static final int filipino_keyboard = R.xml.filipino_keyboard;
    public static final int filipino_keyboard1 = R.xml.filipino_keyboard1;
    public static final int filipino_keyboard2 = R.xml.filipino_keyboard2;
    public static final int filipino_keyboard3 = R.xml.filipino_keyboard3;
    /**
     * German has two name patterns, german3 and german4 beside germankeyboard1 and
     * germankeyboard2. All four are separate files, so callers must use the exact name.
     */
    public static final int german3 = R.xml.german3;
    public static final int german4 = R.xml.german4;
    public static final int germankeyboard1 = R.xml.germankeyboard1;
    public static final int germankeyboard2 = R.xml.germankeyboard2;
    public static final int hebrewkeyboard = R.xml.hebrewkeyboard;
    public static final int hebrewkeyboard1 = R.xml.hebrewkeyboard1;
    public static final int hebrewkeyboard2 = R.xml.hebrewkeyboard2;
    public static final int hebrewkeyboard3 = R.xml.hebrewkeyboard3;
    public static final int hebrewkeyboard4 = R.xml.hebrewkeyboard4;
    public static final int hebrewkeyboard5 = R.xml.hebrewkeyboard5;
    public static final int italian_keyboard = R.xml.italian_keyboard;
    public static final int italian_keyboard2 = R.xml.italian_keyboard2;
    public static final int italian_keyboard3 = R.xml.italian_keyboard3;
    /**
     * keyboard1t, keyboard5 and keyboard6 follow a different naming pattern from the language
     * layouts, and each _alt entry is its own file beside keyboard5 or keyboard6.
     */
    public static final int keyboard1t = R.xml.keyboard1t;
    public static final int keyboard5 = R.xml.keyboard5;
    public static final int keyboard5_alt = R.xml.keyboard5_alt;
    public static final int keyboard6 = R.xml.keyboard6;
    public static final int keyboard6_alt = R.xml.keyboard6_alt;
    public static final int keyboardautocomplete = R.xml.keyboardautocomplete;
    public static final int keyboarddefault = R.xml.keyboarddefault;
    public static final int keyboardlock = R.xml.keyboardlock;
    /**
     * The numeric layout has two files, numerickeyboard and numerickeyboard2.
     */
    public static final int numerickeyboard = R.xml.numerickeyboard;
    public static final int numerickeyboard2 = R.xml.numerickeyboard2;
    public static final int portugueze_keyboard = R.xml.portugueze_keyboard;
    public static final int portugueze_keyboard1 = R.xml.portugueze_keyboard1;
    public static final int portugueze_keyboard2 = R.xml.portugueze_keyboard2;
    public static final int portugueze_keyboard3 = R.xml.portugueze_keyboard3;
    public static final int russian_keyboard3 = R.xml.russian_keyboard3;
    public static final int russian_keyboard4 = R.xml.russian_keyboard4;
    public static final int spanish_keyboard = R.xml.spanish_keyboard;
    public static final int spanish_keyboard1 = R.xml.spanish_keyboard1;
    public static final int spanish_keyboard2 = R.xml.spanish_keyboard2;
    public static final int spanish_keyboard3 = R.xml.spanish_keyboard3;
    /**
     * The symbol layouts are three separate files: symbolkeyboard, symbolkeyboard2 and symbols.
     */
    public static final int symbolkeyboard = R.xml.symbolkeyboard;
    public static final int symbolkeyboard2 = R.xml.symbolkeyboard2;
    public static final int symbols = R.xml.symbols;
}
