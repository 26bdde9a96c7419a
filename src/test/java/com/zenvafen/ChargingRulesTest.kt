/*
 * Checks the charging rules that depend on the sticky battery broadcast: the animation index
 * chosen from the level, the status label while discharging, and that a repeated launch keeps
 * ChargingActivity open.
 */
package com.zenvafen

import android.os.BatteryManager
import android.widget.TextView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R
import com.zenvafen.activity.ChargingActivity
import helpers.BatteryLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Suppress("DEPRECATION")
    @Test
    fun levelPicksTheAnimationOfItsQuarter() {
        // Each quarter of 0 to 100 maps to one index: 0 to 24 gives 0, 25 to 49 gives 1, 50 to 74
        // gives 2 and 75 to 100 gives 3. A level of 100 stays at 3 instead of making a fifth
        // index.
        val expected = mapOf(0 to 0, 24 to 0, 25 to 1, 49 to 1, 50 to 2, 74 to 2, 75 to 3, 100 to 3)
        for ((level, index) in expected) {
            // Each sticky broadcast replaces the previous one, so BatteryLevel reads the level
            // just sent.
            app.sendStickyBroadcast(batteryIntent(level, BatteryManager.BATTERY_STATUS_CHARGING))
            assertEquals("level $level", index, BatteryLevel(app).getAnimationIndex())
        }
    }

    @Suppress("DEPRECATION")
    @Test
    fun labelSaysNotChargingWhileDischarging() {
        app.sendStickyBroadcast(batteryIntent(30, BatteryManager.BATTERY_STATUS_DISCHARGING))
        ChargingActivity.start(app)
        val screen = Robolectric.buildActivity(ChargingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleMain()
        // The label places the percent sign before the number.
        assertEquals("Not charging: %30", screen.findViewById<TextView>(R.id.status_text).text.toString())
    }

    @Test
    fun aLaunchWithoutFinishKeepsTheScreenOpen() {
        ChargingActivity.start(app)
        val controller = Robolectric.buildActivity(ChargingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The second start reaches the open screen as a new intent, and the screen must not finish
        // because of it.
        ChargingActivity.start(app)
        controller.newIntent(shadowOf(app).nextStartedActivity)
        assertFalse(controller.get().isFinishing)
    }
}
