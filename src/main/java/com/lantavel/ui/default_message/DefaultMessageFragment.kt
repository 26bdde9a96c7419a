/*
 * Shows a static default-message screen: once its view exists, it binds the layout and asks the
 * host activity to set up its action bar.
 */
package com.lantavel.ui.default_message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lantavel.KeyboardMainActivity
import app.binding.DefaultMessageBinding
import app.res.LayoutIds

class DefaultMessageFragment : Fragment(LayoutIds.fragmentDefaultMessage) {

    private lateinit var binding: DefaultMessageBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a KeyboardMainActivity, or the cast below throws.
        binding = DefaultMessageBinding.bind(view)
        (activity as KeyboardMainActivity).setupActionBar()
    }

}
