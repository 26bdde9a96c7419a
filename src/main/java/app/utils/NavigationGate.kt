package app.utils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Runs an action only while the fragment's NavController is still at the given destination, so a
 * late callback (an ad closing, a double tap) cannot navigate from a screen already left.
 */
object NavigationGate {
    fun navigate(fragment: Fragment, destinationId: Int, action: () -> Unit) {
        // isAdded is checked first because findNavController throws on a detached fragment. A null
        // destination also blocks the action.
        if (fragment.isAdded && fragment.findNavController().currentDestination?.id == destinationId) {
            action()
        }
    }
}
