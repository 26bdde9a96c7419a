/*
 * Hosts the video section. launch starts it with a key, an API key and a serializable ads object;
 * onCreate keeps the two strings in companion fields, initializes ApiClient with the API key and
 * wires the navigation controller to the action bar. Fragments reach the ads object through
 * getAdsManager and showInterstitial. Each destination's showBanner argument shows or hides the
 * banner and native containers, and up on the home destination finishes the activity.
 */
package com.video

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import ads.AdsConfigure
import app.network.ApiClient
import videobinding.ActivityMainBinding
import app.res2.DrawableIds
import app.res2.StyleIds
import app.res2.ViewIds

class VideoMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private var moduleAdsConfigure: AdsConfigure? = null

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    companion object {
        /**
         * Companion fields outlive the activity instance, so getKeyValue returns the key from the
         * latest onCreate in this process.
         */
        private var keyValue = ""
        private var apiKey = ""

        fun getKeyValue(): String = keyValue

        fun launch(
            context: Context,
            key: String,
            apiKeyValue: String,
            moduleAdsConfigure: AdsConfigure
        ) {
            val intent = Intent(context, VideoMainActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("apiKeyValue", apiKeyValue)
            // Stored under the key that onCreate reads back.
            intent.putExtra("moduleIntersConfigure", moduleAdsConfigure)
            context.startActivity(intent)
        }
    }

    /** The ads object the fragments send their events through (null when none was handed in). */
    fun getAdsManager(): AdsConfigure? = moduleAdsConfigure

    private fun loadNativeAd() {
        // Does nothing when no ads object was passed in.
        moduleAdsConfigure?.showNativeAd(this, binding.nativeAd)
    }

    override fun onSupportNavigateUp(): Boolean {
        val currentDestinationId = navController.currentDestination?.id

        val isHomeScreen =
            currentDestinationId == ViewIds.homeDestination
        // The home destination has nothing to go up to, so up leaves the activity.
        if (isHomeScreen) {
            finish()
            return true
        }

        // The default handler runs only when the back stack could not be popped.
        return navController.popBackStack() || super.onSupportNavigateUp()
    }

    fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(DrawableIds.homeIndicator)
        }
    }

    fun showInterstitial(
        showAd: Boolean,
        afterInters: () -> Unit
    ) {
        // When there is no ads object the callback runs at once, so the caller's next step still
        // happens.
        moduleAdsConfigure?.showInterstitial(
            showAd,
            afterInters
        ) ?: afterInters.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, StyleIds.toolbarTitleAppearance)
        // The toolbar starts hidden, but it is still the support action bar, so navigation keeps
        // driving its title and up button.
        binding.toolbar.visibility = View.GONE

        // A missing extra leaves the value from an earlier launch in place.
        intent.getStringExtra("key")?.let {
            keyValue = it
        }

        intent.getStringExtra("apiKeyValue")?.let {
            apiKey = it
        }
        // Uses this launch's API key, or the earlier one when the extra was missing.
        ApiClient.initialize(this, apiKey)
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.navHost) as NavHostFragment
        navController = navHostFragment.findNavController()
        navController.addOnDestinationChangedListener(this)
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null) // No drawer for this activity
            .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener {
                // Returning false reports up as unhandled when no navigation target exists; the
                // home case is handled in onSupportNavigateUp.
                false
            })
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Tiramisu added the typed getSerializableExtra; older versions use the untyped call with
        // as?, so a value of the wrong type gives null.
        this.moduleAdsConfigure =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra("moduleIntersConfigure", AdsConfigure::class.java)
            } else {
                intent?.getSerializableExtra("moduleIntersConfigure") as? AdsConfigure
            }
        // Must come after the ads object is assigned, or the native ad call would see null.
        loadNativeAd()
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // With no arguments, or no showBanner key, the value is false and both containers are
        // hidden.
        val showBanner: Boolean = arguments?.getBoolean("showBanner") ?: false
        binding.bannerContainer.visibility = if (showBanner) View.VISIBLE else View.GONE
        binding.nativeContainer.visibility = if (showBanner) View.VISIBLE else View.GONE
    }
}
