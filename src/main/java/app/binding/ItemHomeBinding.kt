/*
 * Inflates item_home with the parent and attach flag the caller passes. An adapter usually passes
 * its parent with false, so the row gets the parent's layout params but is not attached twice.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/item_home. */
class ItemHomeBinding private constructor(val root: View) {
    val imageItem: ImageView = root.findViewById(R.id.image_item)
    val textItem: TextView = root.findViewById(R.id.text_item)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemHomeBinding(inflater.inflate(R.layout.item_home, parent, attachToParent))
    }
}
