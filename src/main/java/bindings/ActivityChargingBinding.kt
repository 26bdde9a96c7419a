/*
 * Inflates activity_charging and finds its icon, Lottie animation, status text and two buttons
 * once. Callers then reach them as fields instead of repeating findViewById calls.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/activity_charging. */
class ActivityChargingBinding private constructor(val root: View) {
    val icon: ImageView = root.findViewById(R.id.icon)
    val animation: LottieAnimationView = root.findViewById(R.id.animation)
    val statusText: TextView = root.findViewById(R.id.status_text)
    val openAppButton: Button = root.findViewById(R.id.open_app_button)
    val closeButton: Button = root.findViewById(R.id.close_button)

    companion object {
        // Inflated with no parent, so root arrives detached and the caller must attach it, for
        // example with setContentView.
        fun inflate(inflater: LayoutInflater) =
            ActivityChargingBinding(inflater.inflate(R.layout.activity_charging, null, false))
    }
}
