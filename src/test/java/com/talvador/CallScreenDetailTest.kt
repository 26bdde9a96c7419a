/*
 * Drives the call-screen feature from the home tile to the detail page. It checks that applying a
 * screen stores its image as the cached background and then asks the system for the dialer role.
 * The list is opened through CallScreenListTest.openList, so this test uses the same served
 * content and home-screen path.
 */
package com.talvador

import android.app.role.RoleManager
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.resource.ImageCacheHelper
import com.talvador.CallScreenCalls.until
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallScreenDetailTest {

    @Test
    fun applyKeepsTheBackgroundAndAsksForTheDialerRole() {
        val activity = CallScreenListTest.openList()
        activity.findViewById<RecyclerView>(R.id.rv_call).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        CallScreenCalls.idle(100)
        activity.findViewById<android.view.View>(R.id.button_apply).performClick()
        // The stored file may not exist right after the click, so the test waits for the cache to
        // return one before comparing its bytes with the served call/1.png.
        until { ImageCacheHelper.load(activity) != null }
        CallScreenCalls.idle(100)
        assertArrayEquals(File("src/test/resources/content/files/call/1.png").readBytes(), ImageCacheHelper.load(activity)!!.readBytes())
        // The role request is started for a result, so it is read from the activity's
        // started-for-result queue rather than from the application's started activities.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.action)
        assertEquals(RoleManager.ROLE_DIALER, request.getStringExtra(Intent.EXTRA_ROLE_NAME))
    }
}
