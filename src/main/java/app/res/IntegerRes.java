/*
 * Gives Java constants for the xml resource ids of the keyboard language layouts. Each field
 * copies the R.xml id of the same name, so callers reach a layout through this class alone. Not
 * every language named in StringRes has a layout here: lang_ru_ru, for one, has none. Adding a
 * layout takes both the xml resource and a field here.
 */
package app.res;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

/** Xml ids of the language keyboards. */
public final class IntegerRes {
    public static final int lang_eng_us = R.xml.lang_eng_us;
    public static final int lang_ar_sa = R.xml.lang_ar_sa;
    public static final int lang_ur_pk = R.xml.lang_ur_pk;
    public static final int lang_2 = R.xml.lang_2;
    public static final int lang_3 = R.xml.lang_3;
    public static final int lang_bm_es = R.xml.lang_bm_es;
    public static final int lang_bg_bg = R.xml.lang_bg_bg;
    public static final int lang_hr_hr = R.xml.lang_hr_hr;
    public static final int lang_ch_es = R.xml.lang_ch_es;
    public static final int lang_ots_es = R.xml.lang_ots_es;
    public static final int lang_da_dk = R.xml.lang_da_dk;
    public static final int lang_cs_cz = R.xml.lang_cs_cz;
    public static final int lang_ay_co = R.xml.lang_ay_co;
    public static final int lang_fi_fi = R.xml.lang_fi_fi;
    public static final int lang_fr_ca = R.xml.lang_fr_ca;
    public static final int lang_de_de = R.xml.lang_de_de;
    public static final int lang_ka_ar = R.xml.lang_ka_ar;
    public static final int lang_gu_in = R.xml.lang_gu_in;
    public static final int lang_he_il = R.xml.lang_he_il;
    public static final int lang_hi_in = R.xml.lang_hi_in;
    public static final int lang_is_is = R.xml.lang_is_is;
    public static final int lang_hu_hu = R.xml.lang_hu_hu;
}
