package com.zenvafen

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import contentserver.ContentServer
import testsupport.TestContent

/** Lets the main looper run (network threads answering) until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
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

/** The content server, on a device whose active network reaches the internet. */
fun onlineContent(): ContentServer {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    return TestContent.start()
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
