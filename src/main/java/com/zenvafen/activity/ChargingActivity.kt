/*
 * Shows a full-screen charging screen over the lock screen. It displays the battery percentage and
 * charging status from battery broadcasts, an icon loaded through Glide, and an animation chosen
 * by battery level. The launcher helpers start it in a new task excluded from recents and always
 * set a "finish" extra; when that extra is true, onCreate or onNewIntent closes the screen at
 * once. onCreate registers the battery receiver only after the finish check, and onDestroy
 * unregisters only when binding was set, so registration and unregistration stay paired. Each
 * creation that passes the finish check also starts ChargeService.
 */
package com.zenvafen.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvafen.service.ChargeService
import bindings.ActivityChargingBinding
import helpers.AnimationMap
import helpers.BatteryLevel
import helpers.ImageSource
import app.resources2.StringIds

class ChargingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChargingBinding

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // The percentage is computed as a float; for example, level 45 on scale 50 gives 90.0.
            val batteryPct = level * 100 / scale.toFloat()

            val status: Int = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

            val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL

            // The animation loops until the truncated percentage reaches exactly 100. For example,
            // 99.9 truncates to 99 and keeps looping.
            binding.animation.loop(batteryPct.toInt() != 100)

            val userMessage =
                if (isCharging) getString(StringIds.chargingLabel) else getString(StringIds.notChargingLabel)
            val pct = batteryPct.toInt()
            // This builds text such as "Charging: %90", with the percent sign written before the
            // number.
            val state = "$userMessage: %$pct"
            binding.statusText.text = state
        }
    }

    /**
     * A finish launch that reaches a running single-top instance closes it here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (finishIfRequested(intent)) return
    }

    private fun finishIfRequested(intent: Intent): Boolean {
        // Intents built by the launcher always carry the finish extra, so their extras bundle is
        // present.
        if (intent.extras!!.getBoolean("finish")) {
            finish(); return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (finishIfRequested(intent)) return
        Log.d("TAG2", "ChargingActivity: started")

        // API 27 added setShowWhenLocked and setTurnScreenOn. Older versions use window flags
        // instead, which also dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }

        binding = ActivityChargingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // ACTION_BATTERY_CHANGED is sticky, so the receiver fires right away with the current
        // state. onDestroy unregisters it.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        Glide
            .with(this)
            .load(ImageSource.getIcon(this))
            .listener(LoadLogListener())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.icon)
        // The index from BatteryLevel selects one entry of the animation list, so the animation
        // shown reflects the level at creation time.
        val curBatteryLevel = BatteryLevel(this)
        val animations = AnimationMap.getAnimations()
        binding.animation.setAnimation(animations[curBatteryLevel.getAnimationIndex()])

        binding.closeButton.setOnClickListener { closeClicked(it) }
        binding.openAppButton.setOnClickListener { openAppClicked(it) }
        // The service is started on every creation that gets past the finish check.
        ChargeService.startService(this)
    }

    private fun closeClicked(view: View) {
        finish()
    }

    private fun openAppClicked(view: View) {
        // The app's own launcher intent is opened in a fresh task, which clears any existing task
        // stack.
        val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
        launchIntent?.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(launchIntent)
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to full size. On API 30 and later the navigation bar is hidden
        // and reappears only briefly on a swipe; older versions only let the layout extend past
        // the screen limits.
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onDestroy() {
        // A screen that finished from onCreate never registered the receiver.
        if (::binding.isInitialized) unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    companion object ChargingLauncher {
        fun start(context: Context) {
            launch(context, false)
        }

        fun startAndFinish(context: Context) {
            launch(context, true)
        }

        /**
         * Both variants start in a new task excluded from recents. The normal start adds
         * SINGLE_TOP and MULTIPLE_TASK, while the finish variant omits them. The finish flag
         * travels as an extra that finishIfRequested reads.
         */
        private fun launch(context: Context, finish: Boolean) {
            val intent = Intent(context, ChargingActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            if (!finish) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }
            intent.putExtra("finish", finish)

            context.startActivity(intent)
        }
    }

    /**
     * Logs the outcome of the Glide icon load. Returning false from both callbacks lets Glide
     * continue its default handling of the target.
     */
    class LoadLogListener : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            Log.d("TAG", "onLoadFailed: ")
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            Log.d("TAG", "onResourceReady: ")
            return false
        }
    }


}
