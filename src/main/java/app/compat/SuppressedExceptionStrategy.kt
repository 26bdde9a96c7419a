package app.compat

import android.os.Build

/**
 * A suppressed exception strategy which uses [Throwable.addSuppressed] API - only available on [Build.VERSION_CODES.KITKAT]'s or greater. It falls back to
 * the base implementation for versions prior to [Build.VERSION_CODES.KITKAT].
 */
open class SuppressedExceptionStrategy : id.a_2() {

    private object SdkVersionHolder {
        /**
         * Read by reflection so it works where android.os.Build is absent. Zero, negative or
         * unreadable values become null.
         */
        val sdkInt: Int? = runCatching {
            (Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int)?.takeIf { it > 0 }
        }.getOrNull()
    }

    /**
     * An unknown SDK version counts as new enough, so addSuppressed is used.
     */
    private fun isAtLeastSdk(sdk: Int) = SdkVersionHolder.sdkInt?.let { it >= sdk } ?: true

    override fun a(cause: Throwable, exception: Throwable) {
        when {
            isAtLeastSdk(Build.VERSION_CODES.KITKAT) -> cause.addSuppressed(exception)
            else -> super.a(cause, exception)
        }
    }
}
