package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import app.resources3.R

/** View binding of layout/exit_dialog. */
class ExitDialogBinding private constructor(val root: View) {
    val btnCancel: Button = root.findViewById(R.id.btn_cancel)
    val btnExit: Button = root.findViewById(R.id.btn_exit)
    val layoutNative: LinearLayout = root.findViewById(R.id.layout_native)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ExitDialogBinding(inflater.inflate(R.layout.exit_dialog, parent, attachToParent))
    }
}
