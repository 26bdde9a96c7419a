package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.home.HomeCategory
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.TestContent

/**
 * The program's start here: launches the manifest's launcher activity in Robolectric, lets the
 * app's own timers and callbacks run, taps on as a new user would (each "tap to continue", then the
 * home tile named by -Dtile=) and saves a screenshot of each screen under target/screens.
 * The content server from stubs/ serves -Dcontent= (default src/test/resources/content) on -Dport= (8080).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * Emptied at each run, so the folder holds only this run's screenshots.
     */
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        // Without -Dcontent or -Dport, it serves src/test/resources/content on 8080.
        val server = ContentServer(File(System.getProperty("content", "src/test/resources/content")), Integer.getInteger("port", 8080)).start()
        System.setProperty("base_url", server.baseUrl())
        System.setProperty("gifs_base_url", server.baseUrl() + "v1/gifs/")
        System.setProperty("stickers_base_url", server.baseUrl() + "v1/stickers/")
        // The server is stopped even when the walk throws, which frees the port.
        try {
            run()
        } finally {
            server.stop()
        }
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java) // the manifest's provider, as the system does
        TestContent.online()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity.
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        var intent: Intent? = Intent(main).setClassName(app.packageName, launcher.name)
        var tile = System.getProperty("tile")?.let { HomeCategory.valueOf(it) }
        var controller: ActivityController<out Activity>? = null
        var idle = 0
        // Each pass settles 1 s of app time; 20 passes in a row with nothing to do end the walk.
        while (idle < 20) {
            // Only intents naming a component in this app are built; others have no component
            // here.
            if (intent?.component == null) intent = null // a system screen (permission dialog, chooser)
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                controller = Robolectric.buildActivity(cls, intent).setup()
                idle = 0
            }
            val activity = controller!!.get()
            settle()
            // Screenshots the first three passes on each screen, about 3 s of app time.
            if (idle < 3) screenshot(activity) // the screen, and what it loads over the next seconds
            intent = shadowOf(app).nextStartedActivity
            // A newly started screen is built on the next pass instead of tapping the old one.
            if (intent != null) continue
            val root = activity.window.decorView
            val tap = root.findViewById<View>(R.id.text_tab_to_continue)
            val home = root.findViewById<RecyclerView>(R.id.recycler_home)
            when {
                // isShown needs the view and all its ancestors visible.
                tap != null && tap.isShown -> tap.performClick().also { idle = 0 }
                home != null && tile != null -> {
                    // The tile's ordinal is its adapter position; the !! fails if that row is not
                    // bound.
                    home.findViewHolderForAdapterPosition(tile.ordinal)!!.itemView.performClick()
                    tile = null
                    idle = 0
                }
                // A finishing screen with nothing left to tap ends the walk.
                activity.isFinishing -> return
                else -> idle++
            }
            // A tap may have started the next screen.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /** Lets the main looper run for a second of app time, with the network's threads answering. */
    private fun settle() {
        repeat(10) {
            // Real sleep gives background threads time to answer; each idleFor moves the looper
            // 100 ms, so 10 rounds make 1 s.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // A window not yet laid out has no size to draw.
        if (view.width == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The two-digit counter keeps files in visit order, e.g. "03-SecondActivity.png".
        val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
