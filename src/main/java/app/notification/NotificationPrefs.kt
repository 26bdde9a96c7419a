package app.notification

import android.content.Context

/**
 * Values persist through the property delegates, so each new instance reads what an earlier one
 * wrote.
 */
class NotificationPrefs(context:Context):tc.c_2(context){
    /**
     * Zero means no time has been stored yet.
     */
    private var firstDailyNotificationTime: Long by vc.c_2.a(tc.a_2.c(this, "firstDailyNotificationTime"), 0L)
    private var dailyNotificationConfigured: Boolean by vc.c_2.a(tc.a_2.a(this, "isDailyNotificationConfigured"), false)
    /**
     * The list notification counts as enabled until something turns it off.
     */
    private var listNotificationEnabled: Boolean by vc.c_2.a(tc.a_2.a(this, "isListNotificationEnabled"), true)

    fun setFirstDailyNotificationTime(isNeeded: Long) {
        firstDailyNotificationTime = isNeeded
    }

    fun isDailyNotificationConfigured(): Boolean {
        return dailyNotificationConfigured
    }

    fun setDailyNotificationConfigured(isNeeded: Boolean) {
        dailyNotificationConfigured = isNeeded
    }

    fun getFirstDailyNotificationTime(): Long = firstDailyNotificationTime

    fun isListNotificationEnabled() = listNotificationEnabled

    fun setListNotificationEnabled(isEnabled: Boolean) {
        listNotificationEnabled = isEnabled
    }

}
