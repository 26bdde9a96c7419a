package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.resources.R

/** View binding of layout/fragment_gif_list. */
class FragmentGifListBinding private constructor(val root: View) {
    val tabList: RecyclerView = root.findViewById(R.id.tab_list)
    val gifList: RecyclerView = root.findViewById(R.id.gif_list)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val nativeLarge: LinearLayout = root.findViewById(R.id.native_large)

    companion object {
        fun bind(view: View) = FragmentGifListBinding(view)
    }
}
