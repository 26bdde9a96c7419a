/*
 * Robolectric tests of the list notification. Each test builds the home activity or the builder,
 * then reads notification 12352 back from the shadow NotificationManager and applies its
 * RemoteViews to a real view to check text, visibility and clicks. The builder tests bound the
 * item count at three to six.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeCategory
import app.listnotification.R
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.FirstActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen posts the list notification; each item opens the app at its category. */
@RunWith(RobolectricTestRunner::class)
class HomeListNotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * setup() runs create, start and resume; idling the main looper afterwards runs work posted
     * meanwhile, before any assertion looks for the notification.
     */
    private fun home(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun items(n: Int) = MutableList(n) { ListNotificationModel("t$it", R.drawable.ic_notification, null) }

    @Test
    fun itemOpensTheAppAtItsCategory() {
        home()
        // apply inflates the RemoteViews into ordinary views, so their ids, texts and clicks can
        // be checked like any view's.
        val view = notifications.getNotification(12352)!!.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(HomeCategory.KEYBOARD.titleRes), view.findViewById<TextView>(R.id.title_2).text.toString())
        // A visible sixth slot shows the home screen posts six items, the most the builder
        // accepts.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.item_6).visibility)
        view.findViewById<View>(R.id.item_2).performClick()
        // nextStartedActivity takes the oldest recorded start off Robolectric's queue, here the
        // one the slot's click launched.
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(FirstActivity::class.java.name, launch.component!!.className)
        assertEquals(HomeCategory.KEYBOARD.ordinal, launch.getIntExtra("notif_menu_key", -1))

        // FirstActivity hands the key on to the home screen, which opens that category as its tile does.
        val fromNotification = home(Intent(app, MainActivity::class.java).putExtras(launch))
        val opened = shadowOf(fromNotification).nextStartedActivity
        // Fully qualified because the imported R is the notification library's, while the tile
        // list's id lives in the app's R; tile positions are taken to follow HomeCategory
        // ordinals.
        val tiles = home().findViewById<RecyclerView>(com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R.id.recycler_home)
        tiles.findViewHolderForAdapterPosition(HomeCategory.KEYBOARD.ordinal)!!.itemView.performClick()
        assertEquals(shadowOf(app).nextStartedActivity?.component, opened?.component)
    }

    /**
     * Two and seven are the counts just outside the accepted three to six.
     */
    @Test(expected = IllegalArgumentException::class)
    fun fewerThanThreeItemsAreRefused() {
        ListNotification.ListNotificationBuilder(app).configure(R.drawable.ic_notification, items(2), null, null).show()
    }

    @Test(expected = IllegalArgumentException::class)
    fun moreThanSixItemsAreRefused() {
        ListNotification.ListNotificationBuilder(app).configure(R.drawable.ic_notification, items(7), null, null).show()
    }

    @Test
    fun threeItemsShowThreeSlots() {
        // item_3 and item_4 sit either side of the item count.
        ListNotification.ListNotificationBuilder(app).configure(R.drawable.ic_notification, items(3), null, null).show()
        val view = notifications.getNotification(12352)!!.contentView.apply(app, FrameLayout(app))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.item_3).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.item_4).visibility)
    }

    @Test
    fun theEnabledSwitchDecides() {
        // The switch is saved off before home is built, and the test expects home then to post
        // nothing; updateNotification's flag then posts or cancels regardless of the saved value.
        NotificationPrefs(app).setListNotificationEnabled(false)
        val home = home()
        assertNull(notifications.getNotification(12352))
        ListNotification.updateNotification(home, true)
        assertNotNull(notifications.getNotification(12352))
        ListNotification.updateNotification(home, false)
        assertNull(notifications.getNotification(12352))
    }
}
