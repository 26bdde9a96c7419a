/*
 * A Robolectric test of the panel shown after a call. CallScreenCalls.ring hands the app a ringing
 * call from 5554321, and the test opens AfterCallActivity from the intent that started. It then
 * answers the call, ends it, and checks the panel's duration and number and the intents its
 * buttons start.
 */
package com.talvador

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.talvador.CallScreenCalls.idle
import com.talvador.CallScreenCalls.ring
import com.talvador.activity.AfterCallActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallScreenAfterCallTest {

    @Test
    fun afterTheEndThePanelShowsDurationAndNumberAndItsButtonsStartTheirIntents() {
        // ring also clears the record of telecom requests and makes the app start an activity,
        // whose intent is read next.
        ring("5554321")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(AfterCallActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.button_accept).performClick()
        // Sleeps 1100 ms of wall time and also moves the looper 1100 ms, so over a second passes
        // on both clocks; the regex below accepts 00:01 or 00:02.
        Thread.sleep(1100)
        idle(1100)
        activity.findViewById<View>(R.id.button_end_call).performClick()
        // Lets the end of the call reach the panel before its views are read.
        idle()

        val panel = activity.findViewById<View>(R.id.main_root)
        assertEquals(View.VISIBLE, panel.visibility)
        val duration = panel.findViewById<TextView>(R.id.text_duration).text.toString()
        assertTrue(duration, duration.matches(Regex("00:0[12]")))
        assertEquals("5554321", panel.findViewById<TextView>(R.id.text_number).text.toString())

        // Clicks a panel button and returns the intent it started, removing that intent from the
        // activity's queue.
        fun started(id: Int): Intent {
            panel.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        started(R.id.button_call).let { assertEquals(Intent.ACTION_CALL, it.action); assertEquals("tel:5554321", it.dataString) }
        started(R.id.button_message).let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("smsto:5554321", it.dataString) }
        started(R.id.button_add_contact).let {
            assertEquals(Intent.ACTION_INSERT_OR_EDIT, it.action)
            assertEquals("5554321", it.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        }
        // Gives the shortcuts list time to lay out, so position 0 has a view holder.
        idle(100)
        val shortcuts = panel.findViewById<RecyclerView>(R.id.recycler_actions)
        shortcuts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first shortcut opens the contacts content URI.
        assertEquals(ContactsContract.Contacts.CONTENT_URI, shadowOf(activity).nextStartedActivity.data)
    }
}
