/*
 * Handles two broadcasts. On boot it stores the current time as the first daily notification time
 * and schedules thirty alarms, one day apart, through NotificationFactory. On the package-specific
 * remote action it posts a high-priority notification. That notification's title and text come
 * from the intent extras, with fixed defaults, and tapping it opens the app's launcher activity;
 * any other action is ignored.
 */
package com.utils.remote

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import notificationalarms.NotificationFactory
import app.notification.NotificationPrefs
import notificationres.NotificationIcons

class DailyNotificationReceiver : BroadcastReceiver() {

    /**
     * Registering a channel ID that already exists does not create a second channel, so this can
     * run before every notification; below Android O there are no channels and the builder
     * priority applies instead.
     */
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Remote Notification Channel ID", "Remote Notification Channel Name", importance)
            channel.description = "Remote Notification Channel Description"
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createOpenAppIntent(context: Context): PendingIntent {
        // Null when the package declares no launcher activity; the flags and extra are then
        // skipped.
        val notificationIntent: Intent? = context.packageManager.getLaunchIntentForPackage(context.applicationContext.packageName)
        if (notificationIntent != null) {
            // CLEAR_TASK together with NEW_TASK replaces any existing task of the app, so a tap
            // starts the launcher activity afresh.
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            notificationIntent.putExtra("Remote Notification Clicked", "Remote Notification Clicked")
        }
        // From Android M the intent is marked immutable; UPDATE_CURRENT with request code 0 makes
        // a later notification refresh the extras of the same pending intent rather than create
        // another.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(context, 0, notificationIntent, flags)
    }

    private fun buildNotification(context: Context, title: String, description: String): Notification {
        createNotificationChannel(context)
        val openAppIntent = createOpenAppIntent(context)
        val appIcon = getAppIcon(context)
        // setLargeIcon needs a Bitmap, so the launcher drawable is drawn at its intrinsic size.
        val largeIcon = appIcon.toBitmap(
            width = appIcon.intrinsicWidth,
            height = appIcon.intrinsicHeight,
            config = Bitmap.Config.ARGB_8888
        )
        // The channel ID must match the string in createNotificationChannel, or Android O and
        // later will not show the notification.
        return NotificationCompat.Builder(context, "Remote Notification Channel ID")
            .setSmallIcon(NotificationIcons.smallIcon)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(description)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(openAppIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        val title = "Amazing Wallpapers!"
        val desc = "Click for your favourite wallpapers and much more"

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            val notificationPrefs = NotificationPrefs(context)
            // Each boot overwrites the stored start with the current time, so the thirty-day
            // schedule restarts from that moment.
            notificationPrefs.setFirstDailyNotificationTime(System.currentTimeMillis())

            val notificationTimes = mutableListOf<Long>()
            // Booted at time T, the alarms fall at T plus 1 day up to T plus 30 days; i times
            // INTERVAL_DAY is computed as a Long, so 30 days of milliseconds does not overflow.
            for (i in 1..30) {
                notificationTimes.add(notificationPrefs.getFirstDailyNotificationTime() + i * AlarmManager.INTERVAL_DAY)
            }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            notificationTimes.forEach { time ->
                val pendingIntent = NotificationFactory.create(context, title, desc, notificationTimes.indexOf(time))
                // set is inexact from API 19, so the system may batch or delay each alarm; a null
                // AlarmManager skips scheduling without an error.
                alarmManager?.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            }

            Log.d("RemoteNotificationLog", "onReceive: ACTION_BOOT_COMPLETED")
            return
        }

        // The action string is built from the package name, so each app carrying this receiver
        // gets its own action.
        val receiverAction = "${context.packageName}.remote_notif_action"
        if (intent.action == receiverAction) {
            val pendingTitle = intent.getStringExtra("title") ?: title
            val pendingDesc = intent.getStringExtra("desc") ?: desc
            val manager = NotificationManagerCompat.from(context)
            // The fixed ID 231 makes each new remote notification replace the previous one instead
            // of stacking up.
            manager.notify(231, buildNotification(context, pendingTitle, pendingDesc))
        }
    }

    private fun getAppIcon(context: Context): Drawable {
        return context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .loadIcon(context.packageManager)
    }
}
