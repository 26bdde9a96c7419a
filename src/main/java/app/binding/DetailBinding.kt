/*
 * Wraps a view that is already inflated and looks up its settings controls once: a background
 * preview, a seek bar, three check boxes and three text rows. All lookups run in the constructor,
 * so bind fails at once when any id is missing or names a view of another type.
 */
package app.binding

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/fragment_keyboard_detail. */
class DetailBinding private constructor(val root: View) {
    val bgPreview: ImageView = root.findViewById(R.id.keyboard_bg_preview)
    val seekBar: SeekBar = root.findViewById(R.id.keyboard_transparency_seek)
    val soundCheckBox: CheckBox = root.findViewById(R.id.keyboard_sound_check)
    val vibrationCheckBox: CheckBox = root.findViewById(R.id.keyboard_vibration_check)
    val bgAnimationCheckBox: CheckBox = root.findViewById(R.id.keyboard_bg_animation_check)
    val textColorRow: TextView = root.findViewById(R.id.keyboard_text_color_row)
    val keyIconRow: TextView = root.findViewById(R.id.keyboard_key_icon_row)
    val languageRow: TextView = root.findViewById(R.id.keyboard_language_row)

    companion object {
        fun bind(view: View) = DetailBinding(view)
    }
}
