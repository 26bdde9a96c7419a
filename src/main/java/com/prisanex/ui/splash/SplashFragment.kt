/*
 * Waits one second on the main looper, then moves from the splash to the home screen.
 */
package com.prisanex.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.utils.NavigationGate
import com.prisanex.R

/** The wallpaper feature's splash: shown for a second, then replaced by the home screen. */
class SplashFragment : Fragment(R.layout.fragment_wallpaper_splash) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The gate drops the navigation if the fragment was detached, or the splash was already
        // left, during that second.
        Handler(Looper.getMainLooper()).postDelayed({
            NavigationGate.navigate(this, R.id.splashFragment) {
                findNavController().navigate(R.id.splashFragment_to_homeFragment)
            }
        }, 1000)
    }
}
