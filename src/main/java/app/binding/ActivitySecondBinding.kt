/*
 * Inflates activity_second with no parent and looks up its image, title, tutorial text and
 * tap-to-continue views once, at construction. A missing id, or a view of a different type, fails
 * here instead of when the view is first used.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/activity_second. */
class ActivitySecondBinding private constructor(val root: View) {
    val imageTutor: ImageView = root.findViewById(R.id.image_tutor)
    val textTitle: TextView = root.findViewById(R.id.text_title)
    val textTutor: TextView = root.findViewById(R.id.text_tutor)
    val textTabToContinue: TextView = root.findViewById(R.id.text_tab_to_continue)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivitySecondBinding(inflater.inflate(R.layout.activity_second, null, false))
    }
}
