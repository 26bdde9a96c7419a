package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** View binding of layout/fragment_call_home. */
class FragmentCallHomeBinding private constructor(val root: View) {
    val layoutNative: LinearLayout = root.findViewById(R.id.layout_native)
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    val rvCall: RecyclerView = root.findViewById(R.id.rv_call)

    companion object {
        fun bind(view: View) = FragmentCallHomeBinding(view)
    }
}

/** View binding of layout/item_call. */
class ItemCallBinding private constructor(val root: View) {
    val image: ImageView = root.findViewById(R.id.image)
    val icon: ImageView = root.findViewById(R.id.icon)
    val title: TextView = root.findViewById(R.id.title)
    val subtitle: TextView = root.findViewById(R.id.subtitle)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemCallBinding(inflater.inflate(R.layout.item_call, parent, attachToParent))
    }
}

/** View binding of layout/item_native_ad. */
class ItemNativeAdBinding private constructor(val root: LinearLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemNativeAdBinding(inflater.inflate(R.layout.item_native_ad, parent, attachToParent) as LinearLayout)
    }
}

/** View binding of layout/fragment_call_detail. */
class FragmentCallDetailBinding private constructor(val root: View) {
    val imagePreview: ImageView = root.findViewById(R.id.image_preview)
    val buttonApply: Button = root.findViewById(R.id.button_apply)

    companion object {
        fun bind(view: View) = FragmentCallDetailBinding(view)
    }
}

/** View binding of layout/activity_call_main. */
class ActivityCallMainBinding private constructor(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.call_toolbar)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityCallMainBinding(inflater.inflate(R.layout.activity_call_main, null, false))
    }
}
