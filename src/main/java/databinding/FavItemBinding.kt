package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import app.resources.R

/** View binding of layout/fav_item. */
class FavItemBinding private constructor(val root: View) {
    val gifImage: ImageView = root.findViewById(R.id.gif_image)
    val previewButton: Button = root.findViewById(R.id.preview_button)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FavItemBinding(inflater.inflate(R.layout.fav_item, parent, attachToParent))
    }
}
