package helpers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * The battery's level in percent, read from the sticky battery broadcast (-1 while there is
 * none), and the AnimationMap index for it: one animation per quarter.
 */
class BatteryLevel(context: Context) {
    val percent: Int = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        ?.let { percentOf(it) } ?: -1

    fun getAnimationIndex(): Int = indexFor(percent)

    companion object {
        fun percentOf(intent: Intent): Int {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            return if (level < 0 || scale <= 0) -1 else level * 100 / scale
        }

        /** 0-24 gives 0, 25-49 gives 1, 50-74 gives 2, 75 and up gives 3; unknown gives 0. */
        fun indexFor(percent: Int): Int =
            (percent.coerceIn(0, 100) / 25).coerceAtMost(AnimationMap.getAnimations().size - 1)
    }
}
