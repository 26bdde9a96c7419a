/*
 * onCreate reads the launch extras and initializes ApiClient with the server key. It then wires
 * the toolbar to the navigation host and reads the ads object back from its Serializable extra.
 * Fragments reach the content key and the ads through getIntentKey and getInterstitialConfig,
 * which return values only after onCreate has run. The extra names that start writes must match
 * the ones onCreate reads.
 */
package com.talvador.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import ads.AdsConfigure
import app.network.ApiClient
import databinding.ActivityCallMainBinding
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/**
 * The call screens' entry: hosts their navigation graph (list, detail) under a toolbar and carries
 * the launch extras (content key, server key) and the ads the screens read from it.
 */
class CallMainActivity : AppCompatActivity() {

    /** A sample caller that the list's previews show over each call screen. */
    data class Contact(@DrawableRes val imageRes: Int, val title: String, val subtitle: String)

    private lateinit var binding: ActivityCallMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    /**
     * Null when the activity is started without a key extra.
     */
    private var key: String? = null
    private var apiKey: String? = null
    /**
     * Null if the extra is missing or is not an AdsConfigure, so readers must handle null.
     */
    private var interstitialConfig: AdsConfigure? = null

    fun getIntentKey(): String? = key

    fun getInterstitialConfig(): AdsConfigure? = interstitialConfig

    /**
     * Turns on the up arrow and home icon. onSupportNavigateUp decides where up goes.
     */
    fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up from the list leaves the feature: the list is the only top-level destination.
        if (navController.currentDestination?.id == R.id.callHomeFragment) {
            finish()
            return true
        }
        // Anywhere else, the NavController navigates up toward the list. If it cannot, the default
        // up handling runs.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        key = intent.getStringExtra("key")
        apiKey = intent.getStringExtra("apiKeyValue")
        // A missing server key becomes an empty string, so ApiClient is initialized on every
        // onCreate.
        ApiClient.initialize(this, apiKey ?: "")

        setSupportActionBar(binding.toolbar)
        // The cast throws if call_nav_host is absent or not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.call_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        // Only the list counts as top level, so every other destination shows an up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.callHomeFragment)).build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        // API 33 added the typed getSerializableExtra. Older releases use the untyped call, with a
        // safe cast that yields null on a mismatch.
        interstitialConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getSerializableExtra("moduleIntersConfigure", AdsConfigure::class.java)
        else
            intent?.getSerializableExtra("moduleIntersConfigure") as? AdsConfigure
    }

    companion object {
        /** Sample callers; CallListAdapter picks one of the first five for each preview. */
        val contacts = listOf(
            Contact(R.drawable.call_avatar_1, "Mohamed", "+20 100 555 0111"),
            Contact(R.drawable.call_avatar_2, "Virgil", "+31 6 5550 1234"),
            Contact(R.drawable.call_avatar_3, "Alisson", "+55 11 5555 0142"),
            Contact(R.drawable.call_avatar_4, "Trent", "+44 7700 900123"),
            Contact(R.drawable.call_avatar_5, "Andy", "+44 7700 900456"),
        )

        /**
         * apiKey may be null, and onCreate then uses an empty string. The ads object travels as a
         * Serializable extra, and HostAdsConfigure's readResolve returns the same object when it
         * is read back.
         */
        fun start(context: Context, key: String, apiKey: String?, moduleAdsConfigure: AdsConfigure) {
            val intent = Intent(context, CallMainActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("apiKeyValue", apiKey)
            intent.putExtra("moduleIntersConfigure", moduleAdsConfigure)
            context.startActivity(intent)
        }
    }
}
