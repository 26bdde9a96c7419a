/*
 * Logging entry point called by the ad classes; log ignores its message, so nothing is written.
 */
package com.admob

object AdLogger {

    @JvmStatic
    fun log(message: String) {
    }
}
