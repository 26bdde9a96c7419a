/*
 * Hosts a navigation-graph screen that reads its launch extras, initializes the API client with
 * the passed key, and keeps an optional interstitial configuration for later use. onCreate must
 * run first, because it sets binding, navController and appBarConfiguration, which the back and up
 * handlers read. Back and up from the home destination finish the activity instead of moving
 * within the graph. The companion start method writes three extras, and onCreate reads them back
 * under the same keys.
 */
package com.zenvafen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import ads.AdsConfigure
import bindings.ActivityChargeMainBinding
import resources.DrawableIds
import app.resources2.StyleIds
import app.resources2.ViewIds
import app.network.ApiClient

class ChargeMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChargeMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    var key: String? = null
        private set
    var interstitialConfig: AdsConfigure? = null
        private set
    private var apiKey: String? = null

    override fun onSupportNavigateUp(): Boolean {
        // On the home destination the activity is finished, but navigateUp is still called and its
        // result is still returned.
        if (navController.currentDestination?.id == ViewIds.homeDestination) {
            finish()
        }
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    fun setupActionBar() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(DrawableIds.homeAsUpIcon)
        }
    }

    /**
     * With no interstitial configuration from the intent, afterAd runs at once. Otherwise it runs
     * from the callback given to showInterstitial, so callers put their follow-up navigation
     * inside afterAd.
     */
    fun showInterstitialThen(isForward: Boolean, afterAd: () -> Unit) {
        val cfg = interstitialConfig
        if (cfg != null) {
            cfg.showInterstitial(
                isForward,
            ) {
                afterAd()
            }
        } else {
            afterAd()
        }
    }

    override fun onBackPressed() {
        if (navController.currentDestination?.id == ViewIds.homeDestination) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChargeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        key = intent.getStringExtra("key")
        apiKey = intent.getStringExtra("apiKeyValue")
        // A missing apiKeyValue extra is passed on as an empty string, not as null.
        ApiClient.initialize(this, apiKey ?: "")


        // The toolbar serves as the action bar but stays hidden
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, StyleIds.toolbarTextAppearance)
        binding.toolbar.visibility = View.GONE

        val navHostFragment = supportFragmentManager
            .findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.findNavController()


        // Only the home destination is top-level, so every other destination shows an up arrow.
        // The fallback listener returns false when the controller cannot navigate up.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(ViewIds.homeDestination))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Up navigation is reported as not handled
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // API 33 added the typed getSerializableExtra. Older versions use the untyped call with a
        // safe cast, which yields null when the extra is absent or of another type.
        interstitialConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getSerializableExtra(
            "moduleIntersConfigure", AdsConfigure::class.java
        ) else
            intent?.getSerializableExtra("moduleIntersConfigure") as? AdsConfigure
    }

    companion object MainLauncher {
        fun start(
            context: Context,
            key: String,
            apiKey: String?,
            moduleAdsConfigure: AdsConfigure,
        ) {
            val intent = Intent(
                context, ChargeMainActivity::class.java
            )
            intent.putExtra("key", key)
            intent.putExtra("apiKeyValue", apiKey)
            // The configuration travels as a Serializable extra under the key that onCreate reads.
            intent.putExtra("moduleIntersConfigure", moduleAdsConfigure)
            context.startActivity(intent)
        }
    }
}
