package ads

import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable

/**
 * The host's ads, handed to every feature through its Intent, so it holds no activity itself:
 * each call names the activity or finds the one in front.
 */
interface AdsConfigure : Serializable {
    /**
     * Implementations travel inside an Intent, so every field they hold must be serializable too.
     */
    fun showNativeAd(activity: Activity, container: LinearLayout)

    fun showBanner(activity: Activity, container: LinearLayout)

    /** Runs afterInters once the interstitial closes, or at once when none is shown. */
    fun showInterstitial(showAd: Boolean, afterInters: () -> Unit)

    fun sendEvent(event: String)
}
