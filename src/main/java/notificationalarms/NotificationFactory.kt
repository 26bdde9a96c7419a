package notificationalarms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.utils.remote.DailyNotificationReceiver

/**
 * The alarm's PendingIntent: delivers "<package>.remote_notif_action" with the title and the
 * description to DailyNotificationReceiver. Each day has its own request code, so the 30 alarms
 * stay apart.
 */
object NotificationFactory {
    fun create(context: Context, title: String, desc: String, requestCode: Int): PendingIntent {
        val intent = Intent(context, DailyNotificationReceiver::class.java)
            .setAction("${context.packageName}.remote_notif_action")
            .putExtra("title", title)
            .putExtra("desc", desc)
        // FLAG_IMMUTABLE exists only from API 23; FLAG_UPDATE_CURRENT makes a later call with the
        // same request code replace the stored title and description instead of keeping the old
        // ones.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }
}
