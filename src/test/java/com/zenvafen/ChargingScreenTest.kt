/*
 * Follows the charging screen through a power cycle. Once ChargeService is started,
 * ACTION_POWER_CONNECTED leads to a launch of ChargingActivity with finish false, and
 * ACTION_POWER_DISCONNECTED leads to one with finish true. In between, the screen shows the level
 * from the sticky battery broadcast, the Lottie animation for that level's quarter and the stored
 * icon, and it updates the label when a new battery broadcast arrives. At the end the test checks
 * that destroying the screen unregisters its battery receiver.
 */
package com.zenvafen

import testsupport.TestContent
import android.content.Intent
import android.os.BatteryManager
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import com.zenvafen.activity.ChargingActivity
import com.zenvafen.service.ChargeService
import helpers.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingScreenTest {
    @Suppress("DEPRECATION")
    @Test
    fun powerOpensTheScreenWithLevelLabelAnimationAndIconAndClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The icon URL from the served content is stored before the service starts and the screen
        // opens.
        ImageSource.setIcon(app, TestContent.start().baseUrl() + "charge/1.png")
        // startCommand(0, 1) passes no flags and start id 1, and the service must be running for
        // the power broadcasts below to lead to launches.
        Robolectric.buildService(ChargeService::class.java).create().startCommand(0, 1)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idleMain()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(ChargingActivity::class.java.name, open.component!!.className)
        assertFalse(open.getBooleanExtra("finish", true))

        // The level is sent before the activity is built, so the screen's first read already sees
        // 45.
        app.sendStickyBroadcast(batteryIntent(45, BatteryManager.BATTERY_STATUS_CHARGING))
        val controller = Robolectric.buildActivity(ChargingActivity::class.java, open).setup()
        val screen = controller.get()
        val status = screen.findViewById<TextView>(R.id.status_text)
        val animation = screen.findViewById<LottieAnimationView>(R.id.animation)
        waitUntil { animation.composition != null && screen.findViewById<ImageView>(R.id.icon).drawable != null }
        assertEquals("Charging: %45", status.text.toString())
        // 45 falls in the 25 to 49 quarter, so the first layer's text must start with level_1.
        assertEquals("level_1", animation.composition!!.layers[0].toString().lines().first())

        app.sendStickyBroadcast(batteryIntent(100, BatteryManager.BATTERY_STATUS_FULL))
        // A full status still reads as Charging, and the new level shows without reopening the
        // screen.
        waitUntil { status.text.toString() == "Charging: %100" }

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idleMain()
        var close = shadowOf(app).nextStartedActivity
        // Skips any other queued launches and keeps only the one aimed at ChargingActivity.
        while (close != null && close.component?.className != ChargingActivity::class.java.name) close = shadowOf(app).nextStartedActivity
        assertTrue(close!!.getBooleanExtra("finish", false))
        // Delivering the closing intent to the open screen must make it finish.
        controller.newIntent(close)
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
        // After destroy, no registered receiver may still listen for ACTION_BATTERY_CHANGED.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
        // With no screen open, the closing launch finishes the one it creates.
        assertTrue(Robolectric.buildActivity(ChargingActivity::class.java, close).create().destroy().get().isFinishing)
    }
}
