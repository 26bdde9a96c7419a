/*
 * Inflates activity_charge_main with no parent and looks up its toolbar once, at construction.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/activity_charge_main. */
class ActivityChargeMainBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    companion object {
        // The root comes back detached, so the caller must attach it, for example through
        // setContentView.
        fun inflate(inflater: LayoutInflater) =
            ActivityChargeMainBinding(inflater.inflate(R.layout.activity_charge_main, null, false))
    }
}
