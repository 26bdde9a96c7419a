package homescreen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The keyboard home screen's navigation actions (written by hand: no Safe Args here). */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToDetailFragment(): NavDirections = object : NavDirections {
            override fun getActionId() = R.id.action_keyboard_home_to_detail
            // Always an empty bundle, so the detail screen receives no arguments through this
            // action.
            override fun getArguments() = Bundle()
        }
    }
}
