package databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R

/** View binding of layout/fragment_favourites. */
class FragmentFavouritesBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val textNoFavourites: TextView = root.findViewById(R.id.text_no_favourites)

    companion object {
        fun bind(view: View) = FragmentFavouritesBinding(view)
    }
}
