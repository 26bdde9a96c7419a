/*
 * Exercises the in-call screen under Robolectric. A ringing call makes the store start
 * AfterCallActivity, and the test builds that activity from the captured intent. It then clicks
 * the controls and checks the Telecom calls they record, the audio state and the visible views.
 * State changes are pushed through CallScreenCalls, and a pause and resume is used wherever the
 * screen must reread the call's state. Other tests cover the after-call panel reached through a
 * new intent, the timer under an instrumented clock, decline versus end by call status, and how
 * Telecom states map to CallStatus values in CallStateStore.
 */
package com.talvador

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.Manifest
import android.media.AudioManager
import android.provider.ContactsContract
import android.telecom.Call
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.model.GsmCall
import app.resource.CallStateStore
import app.resource.CallStatus
import com.talvador.CallScreenCalls.changeState
import com.talvador.CallScreenCalls.idle
import com.talvador.CallScreenCalls.remove
import com.talvador.CallScreenCalls.ring
import com.talvador.CallScreenCalls.telecomCalls
import com.talvador.activity.AfterCallActivity
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CallScreenInCallTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The screen the store opened for the ringing call. */
    private fun inCallScreen(): ActivityController<AfterCallActivity> {
        // nextStartedActivity removes the intent it returns, so each call reads the next launch.
        // The assertion fails early if the call opened some other screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AfterCallActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start, postCreate, resume and visible, so the views are laid out
        // and clickable when this returns.
        return Robolectric.buildActivity(AfterCallActivity::class.java, intent).setup()
    }

    /**
     * Each click is followed by idle(100), which gives work the click handler posts time to run
     * before the caller asserts.
     */
    private fun click(activity: AfterCallActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(100)
    }

    @Test
    fun ringingCallOpensTheScreenAndItsControlsActOnTheCall() {
        // ring returns the call so later steps can push state changes to it. The screen itself is
        // then read from the launch the ring caused.
        val call = ring("5551234")
        val screen = inCallScreen()
        val activity = screen.get()
        assertEquals("5551234", activity.findViewById<TextView>(R.id.text_call_number).text.toString())

        click(activity, R.id.button_accept)
        // telecomCalls is a list of recorded method-call strings. Passing it as the message shows
        // every recorded call if no answerCall is found.
        assertTrue(telecomCalls.toString(), telecomCalls.any { it.startsWith("answerCall") })
        changeState(call, Call.STATE_ACTIVE)
        // A pause and resume cycle lets the screen pick up the ACTIVE state before the in-call
        // controls are used.
        screen.pause().resume()

        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        click(activity, R.id.image_mute)
        assertTrue(audio.isMicrophoneMute)
        click(activity, R.id.image_speaker)
        assertTrue(audio.isSpeakerphoneOn)
        // A device lets AudioManager change these only with this permission.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertTrue(Manifest.permission.MODIFY_AUDIO_SETTINGS in requested)

        click(activity, R.id.image_dial)
        val pad = activity.findViewById<RecyclerView>(R.id.recycler_dialpad)
        assertEquals(View.VISIBLE, pad.visibility)
        // Position 4 is the fifth key of the pad. The assertions below expect it to be the digit
        // 5, and a tap on it to start a tone and then stop it.
        pad.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Only DTMF entries are compared, so other recorded calls such as answerCall do not affect
        // this check.
        assertEquals(listOf("playDtmfTone(5)", "stopDtmfTone()"), telecomCalls.filter { it.contains("Dtmf") })
        assertEquals("5", activity.findViewById<TextView>(R.id.text_dialed_digits).text.toString())

        click(activity, R.id.button_end_call)
        // last() requires the end button's disconnect to be the most recent recorded call.
        assertEquals("disconnectCall()", telecomCalls.last())
    }

    @Test
    fun aCallTheOtherSideEndsShowsTheAfterCallPanelOnTheOpenScreen() {
        val call = ring("5554321")
        val screen = inCallScreen()
        click(screen.get(), R.id.button_accept)
        changeState(call, Call.STATE_ACTIVE)
        screen.pause().resume()
        // Clears the launches made so far, so the next started activity read below is the one the
        // disconnect causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        changeState(call, Call.STATE_DISCONNECTED)
        remove(call)
        // The store's launch reaches the open singleInstance screen as a new intent, between a pause and a resume.
        screen.pause().newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).resume()
        idle()
        val activity = screen.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_root).visibility)
        // The mute control is hidden once the call has ended, which tells the after-call panel
        // apart from the in-call controls.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.image_mute).visibility)
        assertEquals("5554321", activity.findViewById<TextView>(R.id.text_number).text.toString())
        // The duration runs on the wall clock, which the test does not move: a few seconds at most.
        assertTrue(Regex("00:0\\d").matches(activity.findViewById<TextView>(R.id.text_duration).text))
    }

    @Test
    fun aStateChangeReachesTheOpenScreenThroughTheServicesListener() {
        val call = ring("5552468")
        val activity = inCallScreen().get()
        changeState(call, Call.STATE_ACTIVE)
        // There is no pause or resume here, so the view can only change through the state callback
        // reaching the already open screen.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image_mute).visibility)
    }

    /** The screen's package is instrumented here, so its clock is the one the looper moves. */
    @Test
    @Config(instrumentedPackages = ["com.talvador.activity"])
    fun theTimerAndTheDurationCountFromTheAnswerPastAnHour() {
        val call = ring("5551357")
        val screen = inCallScreen()
        val activity = screen.get()
        click(activity, R.id.button_accept)
        // 61 minutes is 3,660,000 ms. Adding the later idle(1000) gives 3,661 s, which is 61 min 1
        // s, so the timer must keep counting minutes past 60 rather than rolling into hours.
        idle(61 * 60_000L)
        // Telecom still reports the call ringing when the screen comes back, then active.
        screen.pause().resume()
        changeState(call, Call.STATE_ACTIVE)
        screen.pause().resume()
        idle(1000)
        val timer = activity.findViewById<TextView>(R.id.text_timer)
        // The timer reads 61:01 even though the call turned ACTIVE only after the 61 minutes
        // passed, so it counts from the answer, not from the state change.
        assertEquals("61:01", timer.text.toString())

        changeState(call, Call.STATE_DISCONNECTED)
        screen.pause().resume()
        // The duration after the disconnect equals the last timer value, so both are measured from
        // the same start.
        assertEquals("61:01", activity.findViewById<TextView>(R.id.text_duration).text.toString())
    }

    @Test
    fun declineRejectsARingingCallButDisconnectsAnActiveOne() {
        ring("5550001")
        // The call is still ringing when decline is pressed, so it must be rejected and never
        // disconnected.
        click(inCallScreen().get(), R.id.button_decline)
        assertTrue(telecomCalls.toString(), telecomCalls.any { it.startsWith("rejectCall") })
        assertTrue(telecomCalls.none { it.startsWith("disconnectCall") })

        val active = ring("5550002")
        changeState(active, Call.STATE_ACTIVE)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // This screen is built directly with an ACTIVE GsmCall extra rather than from the store's
        // launch, so its end button acts on an active call.
        val screen = Robolectric.buildActivity(
            AfterCallActivity::class.java,
            Intent(app, AfterCallActivity::class.java).putExtra("gsmCall", GsmCall(CallStatus.ACTIVE, "5550002"))
        ).setup().get()
        click(screen, R.id.button_end_call)
        assertTrue(telecomCalls.toString(), telecomCalls.any { it.startsWith("disconnectCall") })
        assertTrue(telecomCalls.none { it.startsWith("rejectCall") })
    }

    @Test
    fun telecomStatesMapToCallStatusesAndOthersToNone() {
        val call = ring("5559876")
        // ring alone is enough to put a RINGING entry for the number in the store.
        assertEquals(GsmCall(CallStatus.RINGING, "5559876"), CallStateStore.current())
        for ((state, status) in listOf(
            Call.STATE_DIALING to CallStatus.DIALING,
            Call.STATE_CONNECTING to CallStatus.CONNECTING,
            Call.STATE_ACTIVE to CallStatus.ACTIVE,
            Call.STATE_DISCONNECTED to CallStatus.DISCONNECTED,
        )) {
            changeState(call, state)
            assertEquals(GsmCall(status, "5559876"), CallStateStore.current())
        }
        // STATE_HOLDING has no CallStatus counterpart, so the store's current call becomes null
        // rather than keeping the last status.
        changeState(call, Call.STATE_HOLDING)
        assertNull(CallStateStore.current())
    }
}
