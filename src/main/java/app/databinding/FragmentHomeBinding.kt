/*
 * Wraps the charging home view and looks up its ad container, entry list and progress bar once, at
 * construction. A missing id fails inside bind instead of when the view is first used.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/fragment_charge_home. */
class FragmentHomeBinding private constructor(val root: View) {
    val layoutNativeMedium: LinearLayout = root.findViewById(R.id.layout_native_medium)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)

    companion object {
        fun bind(view: View) = FragmentHomeBinding(view)
    }
}
