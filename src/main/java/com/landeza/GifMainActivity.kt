/*
 * Hosts a Navigation-based GIF browser. start() packs an API key, titles, queries, a GIF flag and
 * a Serializable ads module into the Intent, and onCreate unpacks them before wiring the toolbar
 * to the NavController. The key and GIF flag sit in the companion object, so they are
 * process-wide, while titles, queries and the ads module belong to each instance. A "showBanner"
 * destination argument toggles the banner, and showInterstitialThen holds callbacks back until the
 * ad flow finishes.
 */
package com.landeza

import ads.AdsConfigure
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
import app.gif.GifBaseUrls
import app.resources.IconIds
import app.resources.StyleIds
import app.resources.ViewIds
import databinding.ActivityGifMainBinding

class GifMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityGifMainBinding

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    private var moduleAdsConfigure: AdsConfigure? = null

    /**
     * A missing extra leaves these one-element empty defaults in place.
     */
    private var titles: Array<String> = arrayOf("")
    private var queries: Array<String> = arrayOf("")

    companion object {
        // Written by whichever instance last read its extras; getApiKey() returns the empty
        // default until then.
        private var isGif = true
        private var apiKey: String = ""

        fun isGif() = isGif

        fun getApiKey(): String = apiKey

        fun start(
            context: Context,
            apiKey: String,
            titles: Array<String>,
            queries: Array<String>,
            isGif: Boolean,
            moduleAdsConfigure: AdsConfigure,
        ) {
            val intent = Intent(context, GifMainActivity::class.java)
            intent.putExtra("apiKey", apiKey)
            intent.putExtra("titles", titles)
            intent.putExtra("queries", queries)
            intent.putExtra("isGif", isGif)
            intent.putExtra("moduleIntersConfigure", moduleAdsConfigure)
            context.startActivity(intent)
        }
    }

    fun getQueries() = queries
    fun getTitles() = titles
    fun getAdsModule() = moduleAdsConfigure

    private fun readIntentExtras() {
        // Only overwrites apiKey when the extra exists, so an Intent without it keeps the previous
        // process-wide value.
        intent?.getStringExtra("apiKey")?.let { key ->
            apiKey = key
        }
        intent?.getStringArrayExtra("queries")?.let {
            queries = it
        }
        intent?.let {
            isGif = it.getBooleanExtra("isGif", true)
        }
    }

    private fun loadBannerAds() {
        moduleAdsConfigure?.showBanner(this, binding.bannerTop)
    }

    /**
     * Without an ads module afterInters runs at once; otherwise the module decides when to call
     * it.
     */
    fun showInterstitialThen(showAd: Boolean, afterInters: () -> Unit){
        moduleAdsConfigure?.showInterstitial(showAd) {
            afterInters()
        } ?: run {
            afterInters()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GifBaseUrls.load(this)
        binding = ActivityGifMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, StyleIds.toolbarTitleAppearance)

        val navHostFragment = supportFragmentManager.findFragmentById(
            ViewIds.navHostFragment
        ) as NavHostFragment
        navController = navHostFragment.findNavController()
        // NavController calls a newly added listener at once for the current destination, so
        // binding must be inflated before this line.
        navController.addOnDestinationChangedListener(this)

        // Building from the graph makes its start destination top-level, so only other
        // destinations get an Up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph,
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        intent?.getStringArrayExtra("titles")?.let {
            titles = it
        }
        intent?.getStringArrayExtra("queries")?.let {
            queries = it
        }
        // API 33+ uses the typed lookup; older versions use a safe cast, so a missing or
        // wrong-typed extra leaves the module null and ads are skipped.
        moduleAdsConfigure = intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("moduleIntersConfigure", AdsConfigure::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("moduleIntersConfigure") as? AdsConfigure
            }
        }
        // Must follow the ads config read just above, or showBanner is skipped while
        // moduleAdsConfigure is still null.
        loadBannerAds()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // A null bundle or missing key reads as false, and GONE frees the banner's layout space.
        binding.bannerTopContainer.visibility = if (arguments?.getBoolean("showBanner") == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(IconIds.backArrow)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops the nav back stack first; the default activity Up handling runs only when nothing
        // pops.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
