package notificationres

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The status-bar icon of the app's notifications. */
object NotificationIcons {
    /**
     * Holds a drawable resource id, not a decoded image.
     */
    val smallIcon: Int = R.drawable.ic_notification
}
