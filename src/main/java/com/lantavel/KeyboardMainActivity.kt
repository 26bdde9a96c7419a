/*
 * Hosts the keyboard module's navigation screen. The companion's start method packs a key, an API
 * key, an optional opening target and an ads configuration into intent extras, and onCreate reads
 * them back. onCreate sets up storage, preferences, the shared view model and navigation, may jump
 * to a destination, initializes ApiClient and restores the ads configuration. The companion flags
 * are static, so they are shared across instances. showAdThen puts follow-on actions behind an
 * interstitial only when an ads configuration arrived.
 */
package com.lantavel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.res.DrawableIds
import app.res.StyleIds
import app.res.ViewIds
import app.network.ApiClient
import app.binding.ActivityKeyboardMainBinding
import io.paperdb.Paper
import app.emoji.KeyboardSettings
import ads.AdsConfigure
import shared.ShareViewModel
import app.utils.Logger

class KeyboardMainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityKeyboardMainBinding
    private lateinit var shareViewModel: ShareViewModel
    private lateinit var navController: NavController
    lateinit var prefManager: KeyboardSettings
    var moduleAdsConfigure: AdsConfigure? = null
        private set


    companion object {
        /**
         * Only readKeyFromIntent writes this. It lives in the companion, so it keeps its last
         * value across activity instances, and an intent without "key" leaves it unchanged.
         */
        var pendingKey: String = ""
            private set
        var isSettingsReturn = false
        /**
         * This flag is read on every window focus change, and nothing in this class resets it to
         * false.
         */
        var isPickingIme = false


        /**
         * The extra names must match the ones onCreate reads. The ads configuration is read back
         * with getSerializableExtra.
         */
        fun start(context: Context, key: String, apiKeyValue: String?, openKeyboard: String? = null, moduleAdsConfigure: AdsConfigure) {
            val intent = Intent(context, KeyboardMainActivity::class.java).apply {
                putExtra("OPEN_KEYBOARD", openKeyboard)

                putExtra("key", key)
                putExtra("apiKeyValue", apiKeyValue)
                putExtra("moduleIntersConfigure", moduleAdsConfigure)
            }

            context.startActivity(intent)
        }
    }


    /**
     * This is called only when an ads configuration was restored from the intent.
     */
    private fun readKeyFromIntent() {
        intent.getStringExtra("key")?.let {
            pendingKey = it

        }
    }

    /**
     * The fallback listener returns false, so when navigateUp cannot move back, handling falls to
     * the superclass.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(DrawableIds.upIndicator)
        }
    }

    /**
     * Shows an ad through the ads configuration when one is present, then runs [afterAd];
     * without a configuration [afterAd] runs at once.
     */
    fun showAdThen(showAd: Boolean, afterAd: () -> Unit) {
        // Because also returns the configuration, the run branch executes only when it is null.
        // With a configuration, afterAd runs from showInterstitial's callback.
        moduleAdsConfigure?.also {
            it.showInterstitial(showAd) {
                afterAd.invoke()
            }
        } ?: run { afterAd.invoke() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Paper.init(this)
        prefManager = KeyboardSettings(this)
        shareViewModel = ViewModelProvider(this)[ShareViewModel::class.java]

        binding = ActivityKeyboardMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, StyleIds.toolbarTitleText)
        // The toolbar stays registered as the action bar while it is hidden.
        binding.toolbar.visibility = View.GONE

        val navHostFragment = supportFragmentManager
            .findFragmentById(ViewIds.nav_host_fragment_content_keyboard_main) as NavHostFragment
        navController = navHostFragment.findNavController()
        // Only homeDestination is top-level, and passing null for the openable layout means there
        // is no drawer.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(ViewIds.homeDestination))
            .setOpenableLayout(null) // To prevent drawer
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        intent.getStringExtra("base_url")?.let {
            prefManager.baseUrl = it

        }
        // "OPEN_TEXT_FRAGMENT" and unknown values stay on the start destination, while the other
        // two navigate on top of it.
        intent?.getStringExtra("OPEN_KEYBOARD")?.let { type ->
            when (type) {
                "OPEN_TEXT_FRAGMENT" -> {}

                "OPEN_LANGUAGE_FRAGMENT" -> {
                    navController.navigate(ViewIds.languagesDestination)
                }
                "OPEN_DETAIL_FRAGMENT" -> {
                    navController.navigate(ViewIds.detailDestination)
                }
            }
        }

        // A missing API key becomes an empty string before ApiClient.initialize.
        val apiKey = intent.getStringExtra("apiKeyValue") ?: ""

        ApiClient.initialize(this, apiKey)

        // From TIRAMISU on, the typed lookup is used. Older versions use a safe cast, which yields
        // null for a wrong type.
        moduleAdsConfigure =
            intent?.let { intent ->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "moduleIntersConfigure",
                        AdsConfigure::class.java
                    )
                } else {
                    intent.getSerializableExtra("moduleIntersConfigure") as? AdsConfigure
                }
            }
        moduleAdsConfigure?.let {
            readKeyFromIntent()

        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only true is forwarded to the view model, so a false flag sends nothing.
        if (isPickingIme) {

            Logger.log("isPickingIME:$isPickingIme")
            shareViewModel.setPickingIme(true)
        }
    }

}
