/*
 * Wraps a view that is already inflated and looks up its language list once. A missing id fails
 * inside bind, not later.
 */
package app.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/fragment_keyboard_languages. */
class FragmentLanguagesBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.keyboard_language_list)

    companion object {
        fun bind(view: View) = FragmentLanguagesBinding(view)
    }
}
