/*
 * Shows the keyboard's language list: once the view exists it binds the layout, has the host
 * activity set up its action bar, and fills a fixed-size recycler view with a LanguageAdapter
 * built on the host's preference manager.
 */
package com.lantavel.ui.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lantavel.KeyboardMainActivity
import keyboardadapter.LanguageAdapter
import app.binding.FragmentLanguagesBinding
import app.res.LayoutIds
import app.emoji.KeyboardSettings
import utils.RecyclerViewHelper

class LanguagesFragment : Fragment(LayoutIds.fragmentLanguages) {

    private lateinit var binding: FragmentLanguagesBinding
    private lateinit var languageAdapter: LanguageAdapter

    /**
     * Read only on first use, so it needs the fragment to be attached to a KeyboardMainActivity;
     * any other host throws ClassCastException.
     */
    private val settings: KeyboardSettings by lazy {
        (activity as KeyboardMainActivity).prefManager
    }


    companion object {
        private var currentIndex = -1
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLanguagesBinding.bind(view)
        (activity as KeyboardMainActivity).setupActionBar()
        languageAdapter = LanguageAdapter(settings)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = languageAdapter
            RecyclerViewHelper.setup(this)
        }
    }
}
