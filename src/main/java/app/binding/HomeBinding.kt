/*
 * Wraps a view that is already inflated and looks up its two setup step texts, a container, a
 * progress bar and the theme list once, at construction. A missing id fails inside bind, not when
 * the view is first used.
 */
package app.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/fragment_keyboard_home. */
class HomeBinding private constructor(val root: View) {
    val enableStep: TextView = root.findViewById(R.id.keyboard_enable_step)
    val selectStep: TextView = root.findViewById(R.id.keyboard_select_step)
    val nativeBig: LinearLayout = root.findViewById(R.id.keyboard_native_big)
    val progressBar: ProgressBar = root.findViewById(R.id.keyboard_progress)
    val recyclerView: RecyclerView = root.findViewById(R.id.keyboard_theme_list)

    companion object {
        fun bind(view: View) = HomeBinding(view)
    }
}
