/*
 * Helpers for Robolectric tests that build battery-changed broadcasts with a fixed scale of 100
 * and advance the main looper, either draining it or polling until a condition holds.
 */
package com.zenvafen

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run (network threads answering) until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // At most 250 rounds, each a 20 ms real sleep plus 20 ms of looper time, or about five
    // seconds, before the last check asserts.
    repeat(250) {
        if (condition()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    assertTrue("condition not met in time", condition())
}

fun batteryIntent(level: Int, status: Int): Intent = Intent(Intent.ACTION_BATTERY_CHANGED)
    .putExtra(BatteryManager.EXTRA_LEVEL, level)
    .putExtra(BatteryManager.EXTRA_SCALE, 100)
    .putExtra(BatteryManager.EXTRA_STATUS, status)

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
