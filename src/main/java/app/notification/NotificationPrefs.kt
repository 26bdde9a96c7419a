/*
 * Typed accessors for notification settings, each backed by a delegated preference key with a
 * default value. ListNotification writes the list notification flag on every update and reads it
 * again before posting. The daily notification time and the configured flag are plain get and set
 * pairs.
 */
package app.notification

import android.content.Context
import prefdefaults.withDefault
import prefs.PrefsBase
import prefs.booleanPref
import prefs.longPref

class NotificationPrefs(context:Context):PrefsBase(context){
    private var firstDailyNotificationTimePref: Long by longPref("firstDailyNotificationTime").withDefault(0L)
    private var dailyNotificationConfiguredPref: Boolean by booleanPref("isDailyNotificationConfigured").withDefault(false)
    /**
     * Defaults to true, so the list notification counts as enabled until false is stored.
     */
    private var listNotificationEnabledPref: Boolean by booleanPref("isListNotificationEnabled").withDefault(true)

    fun setFirstDailyNotificationTime(time: Long) {
        firstDailyNotificationTimePref = time
    }

    fun isDailyNotificationConfigured(): Boolean {
        return dailyNotificationConfiguredPref
    }

    fun setDailyNotificationConfigured(isConfigured: Boolean) {
        dailyNotificationConfiguredPref = isConfigured
    }

    fun getFirstDailyNotificationTime(): Long = firstDailyNotificationTimePref

    fun isListNotificationEnabled() = listNotificationEnabledPref

    fun setListNotificationEnabled(isEnabled: Boolean) {
        listNotificationEnabledPref = isEnabled
    }

}
