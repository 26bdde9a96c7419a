/*
 * Hosts a navigation graph in one activity with a toolbar and a bottom banner ad. The companion
 * start method packs a key, an API key and an ad configuration into intent extras, which onCreate
 * reads back after wiring the binding, toolbar and NavController. onCreate then initialises
 * ApiClient and loads the banner. Back or up on the home destination closes the activity, and the
 * toolbar is hidden on the splash destination.
 */
package com.prisanex

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import resources.R
import app.network.ApiClient
import databinding.ActivityWallpaperMainBinding
import ads.AdsConfigure
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

class WallpaperMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    private lateinit var binding: ActivityWallpaperMainBinding

    /**
     * Stays null when the extra is missing or is not an AdsConfigure, and loadBannerAd then does
     * nothing.
     */
    var interstitialConfigure: AdsConfigure? = null
        private set

    var key: String? = null
        private set

    private var apiKey: String? = null

    companion object {
        /**
         * The extra names here must match the lookups in onCreate, or the values arrive there as
         * null.
         */
        fun start(
            context: Context,
            key: String,
            apiKey: String?,
            moduleAdsConfigure: AdsConfigure
        ) {
            Intent(context, WallpaperMainActivity::class.java).apply {
                putExtra("key", key)
                putExtra("apiKeyValue", apiKey)
                putExtra("moduleIntersConfigure", moduleAdsConfigure)
            }.let {
                context.startActivity(it)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (navController.currentDestination?.id == R.id.homeFragment) {
            onBackPressed()
        }

        return (navController.navigateUp()
                || super.onSupportNavigateUp())
    }

    fun setupToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    fun loadBannerAd() {
        interstitialConfigure?.showBanner(
            this@WallpaperMainActivity,
            binding.layoutBottomBanner
        )
    }

    /**
     * With no ad configuration the callback runs at once, so the caller's next step still happens.
     */
    fun showInterstitial(showAd: Boolean, afterInters: () -> Unit) {
        interstitialConfigure?.showInterstitial(
            showAd
        ) {
            afterInters()
        } ?: run {
            afterInters()
        }
    }

    override fun onBackPressed() {
        // Home acts as the last screen, closing the activity instead of popping the back stack.
        if (navController.currentDestination?.id == R.id.homeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWallpaperMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance)

        val navFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        navController = navFragment.findNavController()
        navController.addOnDestinationChangedListener(this)

        // Builder(graph) makes the start destination top level, so it gets no up arrow there. With
        // no drawer and a fallback that returns false, up on that destination reports nothing
        // handled.
        appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        key = intent.getStringExtra("key")

        apiKey = intent.getStringExtra("apiKeyValue")
        // A missing API key reaches ApiClient as an empty string, not null.
        ApiClient.initialize(this, apiKey ?: "")

        interstitialConfigure = intent?.let {
            // API 33 and later use the typed overload, while older versions use the untyped call
            // with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(
                    "moduleIntersConfigure",
                    AdsConfigure::class.java
                )
            } else {
                it.getSerializableExtra("moduleIntersConfigure") as? AdsConfigure
            }
        }
        // This call must follow the assignment above, because loadBannerAd reads
        // interstitialConfigure and needs binding already set.
        loadBannerAd()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.toolbar.visibility = if (destination.id != R.id.splashFragment)
            View.VISIBLE
        else
            View.GONE

    }
}
