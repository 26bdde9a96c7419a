/*
 * Opens the detail view of the first GIF and checks its download and share buttons against the
 * test content server. The @Before step serves the content and opens the GIFs tile. It then waits
 * for the first page, taps the first image and waits until the title reads "Salah goal 1". The
 * served g.gif is read from the test resources so that the shared copy can be compared byte for
 * byte.
 */
package com.landeza

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.home.HomeCategory
import app.resources.R
import com.landeza.GifScreens.titles
import com.landeza.GifScreens.waitFor
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GifDetailTest {
    /**
     * A relative path, resolved against the directory the tests run in.
     */
    private val served = File("src/test/resources/content/files/gif/g.gif").readBytes()
    private lateinit var activity: GifMainActivity

    @Before
    fun openDetail() {
        GifScreens.serve()
        activity = GifScreens.openTile(HomeCategory.GIFS)
        waitFor("first page") { titles(activity).isNotEmpty() }
        GifScreens.item(activity, 0).itemView.findViewById<View>(R.id.gif_image).performClick()
        waitFor("detail") { activity.findViewById<TextView>(R.id.tv_title)?.text == "Salah goal 1" }
    }

    @Test
    fun downloadSavesTheGifIntoDownloads() {
        activity.findViewById<View>(R.id.btn_download).performClick()
        // Saved into the downloads as the title with .gif, then the dialog closes.
        val saved = { shadowOf(activity.contentResolver).insertStatements.map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) } }
        waitFor("download") { saved() == listOf("Salah goal 1.gif") && !ShadowDialog.getLatestDialog().isShowing }
        // MediaStore.Downloads exists only from API 29, so this check needs a Robolectric SDK of
        // 29 or higher.
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, shadowOf(activity.contentResolver).insertStatements[0].uri)
    }

    @Test
    fun shareSharesTheDownloadedFile() {
        activity.findViewById<View>(R.id.btn_share).performClick()
        waitFor("share") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and its EXTRA_STREAM holds the
        // file's content URI. This typed getParcelableExtra overload needs API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "content"), listOf(chooser.action, send.action, uri.scheme))
        // The shared file is the copy named tempName.gif in cacheDir, and it must hold exactly the
        // served bytes.
        assertArrayEquals(served, File(activity.cacheDir, "tempName.gif").readBytes())
    }
}
