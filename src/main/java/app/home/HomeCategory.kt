/*
 * Lists the home screen entries, each pairing a string resource for its title with a drawable for
 * its icon. Declaration order sets the order wherever values() is used.
 */
package app.home

import androidx.annotation.StringRes

import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

enum class HomeCategory(@param:StringRes val titleRes: Int, val iconRes: Int){
  WALLPAPER(R.string.wallpaper,R.drawable.img_home_wallpapers),
  KEYBOARD(R.string.keyboard_themes,R.drawable.img_home_keyboard),
  CALL_SCREEN(R.string.call_themes,R.drawable.img_home_call),
  CHARGING(R.string.charging,R.drawable.img_home_charge),
  GIFS(R.string.gifs,R.drawable.img_home_gif),
  STICKERS(R.string.stickers,R.drawable.img_home_stickers),
  VIDEO(R.string.all_videos,R.drawable.img_home_video);
}
