package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.emoji.KeyboardSettings
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** A choice of key backgrounds; the picked one is saved as [KeyboardSettings.keyIconBgResource]. */
class KeyIconDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val settings = KeyboardSettings(requireContext())
        val current = KEY_BACKGROUNDS.indexOf(settings.keyIconBgResource)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.keyboard_key_icon_title)
            .setSingleChoiceItems(R.array.keyboard_key_icon_names, current) { dialog, which ->
                settings.keyIconBgResource = KEY_BACKGROUNDS[which]
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        /** In the order of the names in R.array.keyboard_key_icon_names. */
        val KEY_BACKGROUNDS = listOf(
            R.drawable.key_icon_bg_default,
            R.drawable.key_icon_bg_blue,
            R.drawable.key_icon_bg_red,
            R.drawable.key_icon_bg_round,
        )
    }
}
