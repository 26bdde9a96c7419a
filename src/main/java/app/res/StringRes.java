/*
 * Gives Java constants for the string ids of the keyboard feature. Each field copies the R.string
 * id of the same name, except the colour picker fields, which use camel case. The language names
 * outnumber the layouts in IntegerRes: lang_be_by, for example, has a name here but no layout. In
 * the other direction, IntegerRes's lang_2 and lang_3 have no name here. A language that needs
 * both a label and a layout has to be added in both classes.
 */
package app.res;

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R;

/** String ids of the keyboard feature (language names, default messages, colour picker). */
public final class StringRes {
    /**
     * Default message texts, one each for English, Urdu and Hindi.
     */
    public static final int default_msg_eng = R.string.default_msg_eng;
    public static final int default_msg_urdu = R.string.default_msg_urdu;
    public static final int default_msg_hindi = R.string.default_msg_hindi;
    /**
     * Language display names, keyed by the same field names that IntegerRes uses for layouts where
     * both exist.
     */
    public static final int lang_eng_us = R.string.lang_eng_us;
    public static final int lang_ar_sa = R.string.lang_ar_sa;
    public static final int lang_ur_pk = R.string.lang_ur_pk;
    public static final int lang_bm_es = R.string.lang_bm_es;
    public static final int lang_bg_bg = R.string.lang_bg_bg;
    public static final int lang_be_by = R.string.lang_be_by;
    public static final int lang_bc_http = R.string.lang_bc_http;
    public static final int lang_bc_me = R.string.lang_bc_me;
    public static final int lang_bnc_fr = R.string.lang_bnc_fr;
    public static final int lang_chrt_de = R.string.lang_chrt_de;
    public static final int lang_ru_ru = R.string.lang_ru_ru;
    public static final int lang_ckt_ru = R.string.lang_ckt_ru;
    public static final int lang_hr_hr = R.string.lang_hr_hr;
    public static final int lang_ch_es = R.string.lang_ch_es;
    public static final int lang_kg_kg = R.string.lang_kg_kg;
    public static final int lang_ots_es = R.string.lang_ots_es;
    public static final int lang_da_dk = R.string.lang_da_dk;
    public static final int lang_cs_cz = R.string.lang_cs_cz;
    public static final int lang_ce_ru = R.string.lang_ce_ru;
    public static final int lang_nl_nl = R.string.lang_nl_nl;
    public static final int lang_et_ee = R.string.lang_et_ee;
    public static final int lang_ay_co = R.string.lang_ay_co;
    public static final int lang_fi_fi = R.string.lang_fi_fi;
    public static final int lang_fs_co = R.string.lang_fs_co;
    public static final int lang_fa_af = R.string.lang_fa_af;
    public static final int lang_fr_ca = R.string.lang_fr_ca;
    public static final int lang_tpi_fr = R.string.lang_tpi_fr;
    public static final int lang_tn_fr = R.string.lang_tn_fr;
    public static final int lang_ff_fr = R.string.lang_ff_fr;
    public static final int lang_de_de = R.string.lang_de_de;
    public static final int lang_ka_ar = R.string.lang_ka_ar;
    public static final int lang_el_el = R.string.lang_el_el;
    public static final int lang_el_cy = R.string.lang_el_cy;
    public static final int lang_gu_in = R.string.lang_gu_in;
    /**
     * The capital letter is part of the resource name and must match R exactly.
     */
    public static final int lang_Haw_sa = R.string.lang_Haw_sa;
    public static final int lang_he_il = R.string.lang_he_il;
    public static final int lang_hi_in = R.string.lang_hi_in;
    public static final int lang_is_is = R.string.lang_is_is;
    public static final int lang_hu_hu = R.string.lang_hu_hu;
    public static final int lang_in_bloomberg = R.string.lang_in_bloomberg;
    public static final int lang_ie_ee = R.string.lang_ie_ee;
    /**
     * Title and button labels of the colour picker, named differently from their resource ids.
     */
    public static final int colorPickerTitle = R.string.color_picker_title;
    public static final int colorPickerOk = R.string.color_picker_ok;
    public static final int colorPickerCancel = R.string.color_picker_cancel;
}
