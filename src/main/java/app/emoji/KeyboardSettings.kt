/*
 * Holds the keyboard's user settings as properties delegated to PrefsBase helpers, each bound to a
 * preference key and a default. Plain int, boolean and string settings use typed delegates with
 * withDefault. Lists and LanguageModel values go through jsonPref, which is given a KType from
 * typeOf so that generic element types such as List<LanguageModel> are kept. Defaults that need
 * text read it from the constructor's Context, and the delegate arguments are evaluated when the
 * object is built, so these defaults follow the locale in effect at that moment.
 */
package app.emoji

import android.content.Context
import android.graphics.Color
import app.res.DrawableIds
import app.res.IntegerRes
import app.res.StringRes
import com.lantavel.data.LanguageModel
import kotlin.reflect.typeOf
import prefdefaults.withDefault
import prefs.PrefsBase
import prefs.booleanPref
import prefs.intPref
import prefs.jsonPref
import prefs.stringPref

/**
 * Every property is a delegate, so each read and write goes through PrefsBase rather than a
 * backing field; the Context is used only to resolve default strings.
 */
class KeyboardSettings(context: Context) : PrefsBase(context) {
    var baseUrl: String by stringPref("baseUrl").withDefault("")
    var keyIconBgResource: Int by intPref("keyIconBgResource").withDefault(DrawableIds.key_icon_bg_default)
    /**
     * Stored as an ARGB colour int; the default Color.WHITE is fully opaque white.
     */
    var keyboardTextColor: Int by intPref("keyboardTextColor").withDefault(Color.WHITE)
    var keyboardTransparency: Int by intPref("keyboardTransparency").withDefault(2)

    /**
     * These three toggles all default to true, so on a fresh install vibration, sound and
     * background animation are on until the user turns them off.
     */
    var isVibrationEnabled: Boolean by booleanPref("isVibrationEnabled").withDefault(true)
    var isSoundEnabled: Boolean by booleanPref("isSoundEnabled").withDefault(true)
    var isBgAnimationEnabled: Boolean by booleanPref("isBgAnimationEnabled").withDefault(true)

    /**
     * Defaults to three resource strings in the order English, Urdu, Hindi. The property type is
     * read-only, so changing the messages means assigning a new list, which goes through the
     * delegate's setter.
     */
    var defaultMessages: List<String> by jsonPref(
        "defaultMessages",
        listOf(
            context.getString(StringRes.default_msg_eng),
            context.getString(StringRes.default_msg_urdu),
            context.getString(StringRes.default_msg_hindi),
        ),
        typeOf<List<String>>(),
    )

    /**
     * The default is built with the same arguments as the first entry of selectedLanguages and
     * allLanguages, so a fresh install starts out consistent across all three.
     */
    var languageInUsage: LanguageModel by jsonPref(
        "languageInUsage",
        LanguageModel(context.getString(StringRes.lang_eng_us), IntegerRes.lang_eng_us, true),
        typeOf<LanguageModel>(),
    )

    /**
     * Because this is a MutableList, calling add or remove on the list returned by the getter does
     * not pass through the delegate's setter. Only assigning to the property does that.
     */
    var selectedLanguages: MutableList<LanguageModel> by jsonPref(
        "selectedLanguages",
        mutableListOf(
            LanguageModel(context.getString(StringRes.lang_eng_us), IntegerRes.lang_eng_us, true),
        ),
        typeOf<MutableList<LanguageModel>>(),
    )
    /**
     * The default catalogue lists English (US) first, and it is the only entry whose third
     * argument is true. The "LANG 2" and "LANG 3" names are literals rather than resource strings,
     * so they stay the same whatever the device locale.
     */
    var allLanguages: MutableList<LanguageModel> by jsonPref(
        "allLanguages",
        mutableListOf(
            LanguageModel(context.getString(StringRes.lang_eng_us), IntegerRes.lang_eng_us, true),

            LanguageModel(context.getString(StringRes.lang_ar_sa), IntegerRes.lang_ar_sa, false),
            LanguageModel(context.getString(StringRes.lang_ur_pk), IntegerRes.lang_ur_pk, false),
            LanguageModel("LANG 2", IntegerRes.lang_2, false),
            LanguageModel("LANG 3", IntegerRes.lang_3, false),

            LanguageModel(context.getString(StringRes.lang_bm_es), IntegerRes.lang_bm_es, false),
            LanguageModel(context.getString(StringRes.lang_bg_bg), IntegerRes.lang_bg_bg, false),
            LanguageModel(context.getString(StringRes.lang_be_by), IntegerRes.lang_eng_us, false),

            LanguageModel(context.getString(StringRes.lang_bc_http), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_bc_me), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_bnc_fr), IntegerRes.lang_eng_us, false),

            LanguageModel(context.getString(StringRes.lang_chrt_de), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_ru_ru), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_ckt_ru), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_hr_hr), IntegerRes.lang_hr_hr, false),
            LanguageModel(context.getString(StringRes.lang_ch_es), IntegerRes.lang_ch_es, false),
            LanguageModel(context.getString(StringRes.lang_kg_kg), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_ots_es), IntegerRes.lang_ots_es, false),

            LanguageModel(context.getString(StringRes.lang_da_dk), IntegerRes.lang_da_dk, false),
            LanguageModel(context.getString(StringRes.lang_cs_cz), IntegerRes.lang_cs_cz, false),
            LanguageModel(context.getString(StringRes.lang_ce_ru), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_nl_nl), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_et_ee), IntegerRes.lang_eng_us, false),

            LanguageModel(context.getString(StringRes.lang_ay_co), IntegerRes.lang_ay_co, false),
            LanguageModel(context.getString(StringRes.lang_fi_fi), IntegerRes.lang_fi_fi, false),
            LanguageModel(context.getString(StringRes.lang_fs_co), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_fa_af), IntegerRes.lang_eng_us, false),

            LanguageModel(context.getString(StringRes.lang_fr_ca), IntegerRes.lang_fr_ca, false),
            LanguageModel(context.getString(StringRes.lang_tpi_fr), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_tn_fr), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_ff_fr), IntegerRes.lang_eng_us, false),

            LanguageModel(context.getString(StringRes.lang_de_de), IntegerRes.lang_de_de, false),
            LanguageModel(context.getString(StringRes.lang_ka_ar), IntegerRes.lang_ka_ar, false),

            LanguageModel(context.getString(StringRes.lang_el_el), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_el_cy), IntegerRes.lang_eng_us, false),

            LanguageModel(context.getString(StringRes.lang_gu_in), IntegerRes.lang_gu_in, false),
            LanguageModel(context.getString(StringRes.lang_Haw_sa), IntegerRes.lang_eng_us, false),
            LanguageModel(context.getString(StringRes.lang_he_il), IntegerRes.lang_he_il, false),
            LanguageModel(context.getString(StringRes.lang_hi_in), IntegerRes.lang_hi_in, false),

            LanguageModel(context.getString(StringRes.lang_is_is), IntegerRes.lang_is_is, false),
            LanguageModel(context.getString(StringRes.lang_hu_hu), IntegerRes.lang_hu_hu, false),

            LanguageModel(context.getString(StringRes.lang_in_bloomberg), IntegerRes.lang_eng_us, false),

            LanguageModel(context.getString(StringRes.lang_ie_ee), IntegerRes.lang_eng_us, false),
        ),
        typeOf<MutableList<LanguageModel>>(),
    )
}
