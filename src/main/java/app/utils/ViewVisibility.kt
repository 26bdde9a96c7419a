/*
 * Shows a view, or hides it as GONE so it takes no layout space.
 */
package app.utils

import android.view.View

object ViewVisibility {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
