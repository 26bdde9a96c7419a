package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.willy.ratingbar.BaseRatingBar
import app.resources3.R

/** View binding of layout/rate_dialog with its two included layouts. */
class RateDialogBinding private constructor(val root: View) {
    val layoutRating = RateDialogRatingBinding(root.findViewById(R.id.layout_rating))
    val layoutStore = RateDialogStoreBinding(root.findViewById(R.id.layout_store))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RateDialogBinding(inflater.inflate(R.layout.rate_dialog, parent, attachToParent))
    }
}

/** View binding of layout/rate_dialog_rating: the stars step. */
class RateDialogRatingBinding(val root: View) {
    val root1: View = root.findViewById(R.id.root1)
    val ratingBar: BaseRatingBar = root.findViewById(R.id.rating_bar)
    val btnClose: Button = root.findViewById(R.id.btn_close)
    val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}

/** View binding of layout/rate_dialog_store: the store step. */
class RateDialogStoreBinding(val root: View) {
    val root2: View = root.findViewById(R.id.root2)
    val btnRateNow: Button = root.findViewById(R.id.btn_rate_now)
    val btnLater: Button = root.findViewById(R.id.btn_later)
}
