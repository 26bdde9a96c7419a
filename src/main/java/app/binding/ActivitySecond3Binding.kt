/*
 * Inflates activity_second3 with no parent and looks up its views once, at construction. It has
 * the same four tutorial views as ActivitySecondBinding, plus a progress bar and a container row.
 * A missing id, or a view of a different type, fails at construction instead of later when the
 * view is used.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/activity_second3. */
class ActivitySecond3Binding private constructor(val root: View) {
    val imageTutor: ImageView = root.findViewById(R.id.image_tutor)
    val textTitle: TextView = root.findViewById(R.id.text_title)
    val textTutor: TextView = root.findViewById(R.id.text_tutor)
    val textTabToContinue: TextView = root.findViewById(R.id.text_tab_to_continue)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val layoutNative: LinearLayout = root.findViewById(R.id.layout_native)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivitySecond3Binding(inflater.inflate(R.layout.activity_second3, null, false))
    }
}
