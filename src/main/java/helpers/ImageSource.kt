package helpers

import android.content.Context
import prefs.PrefsBase
import prefs.stringPref

/** The applied charging image: the detail screen stores it, the charging screen shows it. */
object ImageSource {
    private class ChargePrefs(context: Context) : PrefsBase(context) {
        var icon by stringPref("charge_icon")
    }

    /**
     * Builds a new ChargePrefs on each call, so the stored charge_icon value is the only state.
     */
    fun getIcon(context: Context): String? = ChargePrefs(context).icon

    fun setIcon(context: Context, imageSource: String) {
        ChargePrefs(context).icon = imageSource
    }
}
