package utils

import androidx.recyclerview.widget.RecyclerView

/**
 * The lists' common setup: items keep their size, and updates are drawn without animation.
 */
object RecyclerViewHelper {
    fun setup(recyclerView: RecyclerView) {
        // Valid only while adapter changes never alter the list's own size.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null
    }
}
