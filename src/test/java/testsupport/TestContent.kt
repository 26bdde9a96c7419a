package testsupport

import contentserver.ContentServer
import java.io.File

/**
 * The content server from stubs/ over src/test/resources/content, started once per Robolectric
 * sandbox on a free port, with base_url pointed at it before the app's ApiClient reads it.
 */
object TestContent {
    val server: ContentServer by lazy {
        ContentServer(File("src/test/resources/content"), 0).start().also { System.setProperty("base_url", it.baseUrl()) }
    }

    fun start(): ContentServer = server
}
