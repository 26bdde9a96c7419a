/*
 * Looks up the video list and its progress bar once in the root given to bind. Both fields are
 * non-null, so an id absent from that layout makes bind throw.
 */
package vb

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/video_home (the video list). */
class HomeBinding private constructor(val root: View) {
    val recyclerView: RecyclerView = root.findViewById(R.id.video_recycler)
    val vdProgressBar: ProgressBar = root.findViewById(R.id.video_progress_bar)

    companion object {
        fun bind(view: View) = HomeBinding(view)
    }
}
