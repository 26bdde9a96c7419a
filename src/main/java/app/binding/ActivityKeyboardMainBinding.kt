/*
 * Inflates activity_keyboard_main with no parent and looks up its toolbar once, at construction.
 * With a null parent the root has no layout params until the caller attaches it.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/activity_keyboard_main. */
class ActivityKeyboardMainBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.keyboard_toolbar)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityKeyboardMainBinding(inflater.inflate(R.layout.activity_keyboard_main, null, false))
    }
}
