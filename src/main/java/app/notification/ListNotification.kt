/*
 * Posts one custom notification that shows three to six tappable items, each with an icon and a
 * title, and removes it when the feature is turned off. The companion object keeps the icon, item
 * list, background and text color as static state, and callers must set the icon and list before
 * updating. updateNotification stores the on/off flag in NotificationPrefs, then either runs the
 * builder or cancels notification 12352. The builder's configure writes its arguments back into
 * that same state, buildRemoteViews turns the state into a layout, and show creates the channel
 * and posts the notification.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.listnotification.R

class ListNotification {


    companion object {

        /**
         * Shared static state read by ListNotificationBuilder; each value stays null until its
         * setter runs and then lasts for the whole process.
         */
        private var mNotifList: MutableList<ListNotificationModel>? = null
        private var mIcon: Int? = null
        private var mBackgroundResource: Int? = null
        private var mTextColor: Int? = null

        fun setNotifList(notifList: MutableList<ListNotificationModel>) {
            mNotifList = notifList
        }

        fun setIcon(icon: Int?) {
            mIcon = icon
        }

        fun setBackgroundResource(backgroundResource: Int?) {
            mBackgroundResource = backgroundResource
        }

        fun setTextColor(textColor: Int?) {
            mTextColor = textColor
        }


        /**
         * The flag is saved first and then read back, so the choice persists. When enabled, mIcon
         * and mNotifList must already be set, or the !! calls throw NullPointerException.
         */
        fun updateNotification(activity: Activity, isEnabled: Boolean) {

            NotificationPrefs(activity).setListNotificationEnabled(isEnabled)

            if (NotificationPrefs(activity).isListNotificationEnabled()) {

                ListNotificationBuilder(activity)
                    .configure(
                        mIcon!!, mNotifList!!,mBackgroundResource,mTextColor
                    )
                    .show()

            } else {
                // Uses the same id that show posts under, so this removes the notification shown
                // earlier.
                NotificationManagerCompat.from(activity).cancel(ListNotificationBuilder.notification_id)
            }
        }

        fun isNotificationEnabled(activity: Activity): Boolean {

            return NotificationPrefs(activity).isListNotificationEnabled()
        }


        /**
         * Every intent this class builds carries the list_notif_event_name extra, so a non-null
         * value means the activity was opened from the notification.
         */
        fun handleClickIntent(activity: Activity,onStaticNotifClickListener: OnStaticNotifClickListener){
            if( activity.intent.getStringExtra("list_notif_event_name")!=null){
                onStaticNotifClickListener.onNotifClick()
            }
        }

    }

    interface OnStaticNotifClickListener{
        fun onNotifClick()
    }


    class ListNotificationBuilder(private val context: Context) {

        companion object {
            const val notification_id = 12352
        }


        /**
         * Calls the outer companion's setters, so the arguments overwrite the shared static fields
         * rather than being kept in this builder.
         */
        fun configure(icon: Int, notifList: MutableList<ListNotificationModel>,backgroundResource: Int?, textColor: Int?): ListNotificationBuilder {
             setIcon(icon)
             setNotifList(notifList)
             setBackgroundResource(backgroundResource)
             setTextColor(textColor)
             return this
        }


        /**
         * Reads the shared static state, so it reflects whatever the most recent setter or
         * configure call stored.
         */
        private fun buildRemoteViews(): RemoteViews {

            val notificationLayout = RemoteViews(context.packageName, R.layout.list_notification)

            // list notification from the list
            mNotifList?.apply {

                // The layout has six slots, so the list must hold 3 to 6 items, and any other size
                // throws.
                if (this.size < 3 || this.size > 6) {
                    throw IllegalArgumentException("mNotifList list size is either smaller than 3 or greater than 6")
                }





                // background
                mBackgroundResource?.apply {
                    // Calls setBackgroundResource by name on the root view, with the stored
                    // drawable id.
                    notificationLayout.setInt(R.id.root_layout, "setBackgroundResource", this)
                }


                val iconIds = intArrayOf(
                    R.id.icon_1,
                    R.id.icon_2,
                    R.id.icon_3,
                    R.id.icon_4,
                    R.id.icon_5,
                    R.id.icon_6
                )

                val titleIds = intArrayOf(
                    R.id.title_1,
                    R.id.title_2,
                    R.id.title_3,
                    R.id.title_4,
                    R.id.title_5,
                    R.id.title_6
                )

                val containerIds = intArrayOf(
                    R.id.item_1,
                    R.id.item_2,
                    R.id.item_3,
                    R.id.item_4,
                    R.id.item_5,
                    R.id.item_6
                )


                // Shows only the slots that have items: for a list of 4, slots 0 to 3 are VISIBLE
                // and slots 4 and 5 are GONE.
                for (index in (0..5)) {
                    notificationLayout.setViewVisibility(
                        containerIds[index],
                        if ((this.size) > index) View.VISIBLE else View.GONE
                    )
                }

                // The list index is also the slot index, and the size check keeps it within the
                // six-entry id arrays.
                forEachIndexed { index, listNotificationModel ->


                    notificationLayout.setImageViewResource(
                        iconIds[index],
                        listNotificationModel.getImageResource()
                    )

                    notificationLayout.setTextViewText(
                        titleIds[index],
                        listNotificationModel.getTitle()
                    )

                    // custom text color
                    mTextColor?.apply {
                        notificationLayout.setTextColor(
                            titleIds[index],
                            this
                        )
                    }



                    // The extra is written into the model's own Intent object, so each rebuild
                    // adds it again to the same intent.
                    listNotificationModel.getIntent()?.putExtra("list_notif_event_name", "list_notif_event_name")

                    // Opens the activity in a new task, clearing any existing one, when an item is
                    // tapped.
                    listNotificationModel.getIntent()?.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )


                    // Each slot gets its own request code (index 2 gives 35617), so
                    // FLAG_UPDATE_CURRENT does not merge the PendingIntents of different items.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        35615 + index,
                        listNotificationModel.getIntent(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )

                    notificationLayout.setOnClickPendingIntent(
                        containerIds[index],
                        pendingIntent
                    )

                }

            }


            return notificationLayout

        }

        /**
         * Lint's notification permission check is turned off here, so the caller must make sure
         * posting is allowed.
         */
        @SuppressLint("MissingPermission")
        fun show() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel

                val channelId = "list_notif_channel_id"
                val name = "list_notif_channel_name"
                val descriptionText = "list_notif_channel_description"
                val importance = NotificationManager.IMPORTANCE_HIGH
                // The channel is high importance and has no sound (setSound with nulls). Creating
                // a channel that already exists is harmless, so this runs on every show.
                val mChannel = NotificationChannel(channelId, name, importance)
                mChannel.description = descriptionText
                mChannel.setSound(null, null)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)

            }


            // The tap on the notification body relaunches the app's launcher entry, tagged with
            // the same extra that handleClickIntent checks.
            val intent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)

            intent?.putExtra("list_notif_event_name", "list_notif_event_name")

            val pendingIntent = PendingIntent.getActivity(
                context,
                83091, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            // Checks the stored flag again, so a direct call to show also respects it and posts
            // nothing when the feature is disabled.
            if (!NotificationPrefs(context).isListNotificationEnabled()) {
                return
            }



            val notifBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
                context,
                "list_notif_channel_id"
            )
                .setSmallIcon(mIcon!!)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentTitle(null)
                .setContentIntent(pendingIntent)
                .setOngoing(true)


            // The layout is built last, from the current static state, and replaces the standard
            // content area.
            notifBuilder.setCustomContentView(buildRemoteViews())

            with(NotificationManagerCompat.from(context)) {
                // notificationId is a unique int for each notification that you must define


                this.notify(
                    notification_id,
                    notifBuilder.build()
                )
            }
        }
    }


}
