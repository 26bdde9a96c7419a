package databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.R

/** View binding of layout/fragment_favourite. */
class FragmentFavouriteBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val textNoFav: TextView = root.findViewById(R.id.text_no_fav)

    companion object {
        fun bind(view: View) = FragmentFavouriteBinding(view)
    }
}
