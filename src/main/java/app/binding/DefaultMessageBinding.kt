/*
 * Wraps a view that is already inflated and looks nothing up; it holds only the root.
 */
package app.binding

import android.view.View

/** View binding of layout/fragment_keyboard_default_message. */
class DefaultMessageBinding private constructor(val root: View) {
    companion object {
        fun bind(view: View) = DefaultMessageBinding(view)
    }
}
