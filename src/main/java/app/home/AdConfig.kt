/*
 * Supplies ad and rating settings: a lazily built map of default values keyed by remote-config
 * names, plus read-only getters that each look up one of those keys through RemoteConfigHelper.
 * The getters read live values on every access, so results can change once fetched values are
 * activated. For them to fall back on the values below, this map has to be passed to
 * RemoteConfigHelper.initialize before the first read. The key names are the only link between the
 * map and the getters, so a renamed key must change in both places.
 */
package app.home

object AdConfig {
    /**
     * Stays null until defaults is first read; after that the same map instance is returned on
     * every call.
     */
    private var defaultValues: HashMap<String, Any>? = null

    @JvmStatic
    val defaults: HashMap<String, Any>
        get() {
            // Lazy initialization without synchronization, so the first read should come from a
            // single thread.
            if (defaultValues == null) {
                defaultValues = HashMap()
                // Stored as an Int; getInt reads it back as a Long and narrows it, so 3 returns as
                // 3.
                defaultValues!!["salah_inters_freq"] = 3
                defaultValues!!["salah_rate_freq"] = 4
                defaultValues!!["salah_static_with_inters"] = true
                defaultValues!!["salah_show_consent"] = false

                // Each ad format has three ids (max, medium, default), and the String getters
                // below read each one.
                defaultValues!!["salah_native_max_id"]   = "YOUR_NATIVE_MAX_AD_UNIT_ID"
                defaultValues!!["salah_native_medium_id"] = "YOUR_NATIVE_MEDIUM_AD_UNIT_ID"
                defaultValues!!["salah_native_default_id"] =  "YOUR_NATIVE_DEFAULT_AD_UNIT_ID"

                defaultValues!!["salah_banner_id"] = "YOUR_BANNER_AD_UNIT_ID"

                defaultValues!!["salah_inters_max_id"] = "YOUR_INTERS_MAX_AD_UNIT_ID"
                defaultValues!!["salah_inters_medium_id"] = "YOUR_INTERS_MEDIUM_AD_UNIT_ID"
                defaultValues!!["salah_inters_default_id"] = "YOUR_INTERS_DEFAULT_AD_UNIT_ID"

                defaultValues!!["salah_open_ad_max_id"] = "YOUR_OPEN_AD_MAX_AD_UNIT_ID"
                defaultValues!!["salah_open_ad_medium_id"] = "YOUR_OPEN_AD_MEDIUM_AD_UNIT_ID"
                defaultValues!!["salah_open_ad_default_id"] = "YOUR_OPEN_AD_DEFAULT_AD_UNIT_ID"

                // Enables
                defaultValues!!["salah_app_open_enabled"] = true
                // Boolean flags are read with getBoolean; a missing key would fall back to the
                // library default, not to true.
                defaultValues!!["salah_banner_enabled"] = true

                defaultValues!!["salah_native_enabled"] = true
                defaultValues!!["salah_native_small_enabled"] = true
                defaultValues!!["salah_tutor_native_enabled"] = true

                defaultValues!!["salah_start_inters_enabled"] = true
                defaultValues!!["salah_main_inters_enabled"] = true

                defaultValues!!["salah_rate_in_app"] = true
            }
            // The !! cannot fail here, because the branch above assigns the map on the first call.
            return defaultValues!!
        }

    // Basic
    val interstitialFreq: Int
        get() = RemoteConfigHelper.getInt("salah_inters_freq")


    /**
     * Read as an Int like interstitialFreq, with 4 as the registered default.
     */
    val rateFreq: Int
        get() = RemoteConfigHelper.getInt("salah_rate_freq")

    // Ids
    val interstitialMaxId: String
        get() = RemoteConfigHelper.getString("salah_inters_max_id")

    val interstitialMediumId: String
        get() = RemoteConfigHelper.getString("salah_inters_medium_id")

    val interstitialDefaultId: String
        get() = RemoteConfigHelper.getString("salah_inters_default_id")

    val openAdMaxId: String
        get() = RemoteConfigHelper.getString("salah_open_ad_max_id")

    val openAdMediumId: String
        get() = RemoteConfigHelper.getString("salah_open_ad_medium_id")

    val openAdDefaultId: String
        get() = RemoteConfigHelper.getString("salah_open_ad_default_id")

    val nativeMaxId: String
        get() = RemoteConfigHelper.getString("salah_native_max_id")

    val nativeMediumId: String
        get() = RemoteConfigHelper.getString("salah_native_medium_id")

    val nativeDefaultId: String
        get() = RemoteConfigHelper.getString("salah_native_default_id")

    /**
     * Exposed as a function, while some other flags are properties; both read the live value on
     * every call.
     */
    fun isAppOpenEnabled(): Boolean {
        return RemoteConfigHelper.getBoolean("salah_app_open_enabled")
    }

    val isTutorNativeEnabled: Boolean
        get() = RemoteConfigHelper.getBoolean("salah_tutor_native_enabled")

    fun isStartIntersEnabled(): Boolean {
        return RemoteConfigHelper.getBoolean("salah_start_inters_enabled")
    }

    fun isMainIntersEnabled(): Boolean {
        return RemoteConfigHelper.getBoolean("salah_main_inters_enabled")
    }

    val isNativeSmallEnabled: Boolean
        get() = RemoteConfigHelper.getBoolean("salah_native_small_enabled")

    /**
     * The default of true applies only if the map above was registered before activation.
     */
    val isRateInApp: Boolean
        get() = RemoteConfigHelper.getBoolean("salah_rate_in_app")
}
