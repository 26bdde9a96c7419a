package preferences

import android.content.SharedPreferences

/**
 * Owner of the preference delegates: each delegate reads and writes this holder's preferences.
 */
interface PreferenceHolder {
    /**
     * One file per holder; every delegate on it shares this instance.
     */
    val preferences: SharedPreferences
}
