/*
 * Checks the daily notification schedule. The boot broadcast and the home screen each schedule
 * alarms through AlarmManager, and firing one alarm posts the notification. NotificationPrefs
 * holds the first trigger time and a configured flag, and the second test uses the flag to check
 * that the home screen schedules only once. Alarm and notification state is read through
 * Robolectric shadows.
 */
package com.utils.remote

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.notification.NotificationPrefs
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A boot schedules 30 daily notifications; each alarm posts one; the home screen schedules them once. */
@RunWith(RobolectricTestRunner::class)
class HomeDailyNotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read returns the shadow's current list of scheduled alarms.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Test
    fun bootSchedulesThirtyDaysAndAnAlarmPostsTheNotification() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, alarms.size)
        val first = NotificationPrefs(app).getFirstDailyNotificationTime()
        // Triggers are expected at first plus one day through first plus thirty days. For example,
        // with first at 0 the earliest is 86,400,000 ms. Sorting makes the check independent of
        // the order the alarms were set.
        assertEquals((1..30).map { first + it * AlarmManager.INTERVAL_DAY }, alarms.map { it.triggerAtTime }.sorted())

        // Sending the last alarm's PendingIntent fires it directly, and the idle lets the receiver
        // run before the notification is read.
        alarms.last().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(231)
        assertEquals("Amazing Wallpapers!", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun homeSchedulesThemOnlyTheFirstTime() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(30, alarms.size)
        val prefs = NotificationPrefs(app)
        assertTrue(prefs.isDailyNotificationConfigured())
        // Overwriting the first time with 1 makes any second scheduling show up as a changed
        // value.
        prefs.setFirstDailyNotificationTime(1L)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The value is still 1, so the second home launch did not schedule again.
        assertEquals(1L, prefs.getFirstDailyNotificationTime())
    }
}
