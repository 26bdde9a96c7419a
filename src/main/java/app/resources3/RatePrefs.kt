/*
 * Stores two rate-dialog values through `PrefsBase` delegates: whether a rating was recorded
 * (default false) and the event counter (default 0).
 */
package app.resources3

import android.content.Context
import prefdefaults.withDefault
import prefs.PrefsBase
import prefs.booleanPref
import prefs.intPref

class RatePrefs(context: Context) : PrefsBase(context) {
    var isAlreadyRated: Boolean by booleanPref("isAlreadyRated").withDefault(false)
    var curRateCount: Int by intPref("curRateCount").withDefault(0)
}
