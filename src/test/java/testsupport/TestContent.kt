package testsupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import contentserver.ContentServer
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The content server from stubs/ over src/test/resources/content, started once per Robolectric
 * sandbox on a free port, with base_url pointed at it before the app's ApiClient reads it.
 */
object TestContent {
    /**
     * Lazy and held by the object, so it starts once per sandbox; port 0 lets the system pick a
     * free port.
     */
    val server: ContentServer by lazy {
        ContentServer(File("src/test/resources/content"), 0).start().also { System.setProperty("base_url", it.baseUrl()) }
    }

    /** The server, on a device that is online (Robolectric's default network has no internet capability). */
    fun start(): ContentServer {
        // Runs on every call: Robolectric resets shadow state between tests, but the server stays
        // up.
        online()
        return server
    }

    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Only the active network gains the internet capability; other networks are left as
        // Robolectric made them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }
}
