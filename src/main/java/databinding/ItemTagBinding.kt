package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.R

/** View binding of layout/item_tag. */
class ItemTagBinding private constructor(val root: View) {
    val tagText: TextView = root.findViewById(R.id.tag_text)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemTagBinding(inflater.inflate(R.layout.item_tag, parent, attachToParent))
    }
}
