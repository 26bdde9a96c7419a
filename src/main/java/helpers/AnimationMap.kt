package helpers

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The charging screen's Lottie animations, from the emptiest battery to the fullest. */
object AnimationMap {
    fun getAnimations(): IntArray = intArrayOf(
        R.raw.charge_level_0,
        R.raw.charge_level_1,
        R.raw.charge_level_2,
        R.raw.charge_level_3,
    )
}
