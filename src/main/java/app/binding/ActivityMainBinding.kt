/*
 * Inflates activity_main with no parent and looks up its home list once, at construction. With a
 * null parent the root has no layout params until the caller attaches it.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/activity_main. */
class ActivityMainBinding private constructor(val root: View) {
    val recyclerHome: RecyclerView = root.findViewById(R.id.recycler_home)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false))
    }
}
