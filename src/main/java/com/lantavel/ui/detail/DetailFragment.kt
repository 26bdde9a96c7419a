/*
 * Keyboard settings screen that previews the saved background image, sets transparency with a seek
 * bar, and toggles sound, vibration and background animation. Seek bar and check box changes are
 * written straight into the activity's KeyboardSettings. Clicks on the language, text color and
 * key icon rows are handed to the activity's showAdThen, wrapped in a ButtonClickAction. That
 * callback logs an event and then navigates, opens the color picker or shows the key icon dialog.
 * The host activity must be a KeyboardMainActivity, because settings and the action bar are
 * reached through a cast.
 */
package com.lantavel.ui.detail

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.lantavel.KeyboardMainActivity
import com.lantavel.service.MyIME
import app.binding.DetailBinding
import dialog.KeyIconDialog
import app.emoji.KeyboardSettings
import app.utils.NavigationGate
import app.res.LayoutIds
import app.res.StringRes
import app.res.ViewIds
import java.io.File

class DetailFragment : Fragment(LayoutIds.fragmentDetail), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private lateinit var binding: DetailBinding

    /**
     * Lazy, so the cast happens on first use in onViewCreated, when the fragment has an activity.
     */
    private val settings: KeyboardSettings by lazy { (activity as KeyboardMainActivity).prefManager }

    private fun initSeekBar() {
        // With a maximum of 100, progress is stored as is; dragging to 40 stores a transparency of
        // 40.
        binding.seekBar.max = 100
        binding.seekBar.progress = settings.keyboardTransparency
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check keeps programmatic progress changes, such as the initial
                // value, from being written back.
                if (fromUser) settings.keyboardTransparency = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun initCheckBoxes() {
        // Saved states are applied before the listeners are attached, so restoring them does not
        // trigger onCheckedChanged writes.
        binding.soundCheckBox.isChecked = settings.isSoundEnabled
        binding.vibrationCheckBox.isChecked = settings.isVibrationEnabled
        binding.bgAnimationCheckBox.isChecked = settings.isBgAnimationEnabled
        binding.soundCheckBox.setOnCheckedChangeListener(this)
        binding.vibrationCheckBox.setOnCheckedChangeListener(this)
        binding.bgAnimationCheckBox.setOnCheckedChangeListener(this)
    }

    /**
     * The picker always opens at blue, not the saved color. Only the positive button stores
     * lastSelectedColor and calls MyIME.refreshKeyboard; cancel just dismisses.
     */
    private fun showPickerDialog() {
        ColorPickerDialogBuilder
            .with(context)
            .setTitle(getString(StringRes.colorPickerTitle))
            .initialColor(Color.BLUE)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor: Int ->
                onDialogItemClicked(selectedColor)
            }
            .setPositiveButton(getString(StringRes.colorPickerOk)) { di: DialogInterface?, lastSelectedColor: Int, allSelectedColors: Array<Int?>? ->
                settings.keyboardTextColor = lastSelectedColor
                MyIME.refreshKeyboard()
                di?.dismiss()
            }
            .setNegativeButton(getString(StringRes.colorPickerCancel)) { di, _ ->
                di?.dismiss()
            }.build().show()
    }

    private fun onDialogItemClicked(selectedColor: Int) {
        // The color is applied only when the positive button is pressed
    }

    /**
     * One listener serves all three check boxes and picks the setting by view id; a null button or
     * an unknown id changes nothing.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        compoundButton?.let {
            when (it.id) {
                ViewIds.soundCheckBox -> {
                    settings.isSoundEnabled = isChecked
                }
                ViewIds.vibrationCheckBox -> {
                    settings.isVibrationEnabled = isChecked
                }
                ViewIds.bgAnimationCheckBox -> {
                    settings.isBgAnimationEnabled = isChecked
                }
            }
        }
    }

    /**
     * The clicked view travels inside ButtonClickAction, so its id is checked only when showAdThen
     * invokes the callback.
     */
    override fun onClick(view: View?) {
        view?.let {
            (activity as KeyboardMainActivity).showAdThen(
                false,
                ButtonClickAction(it, this)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DetailBinding.bind(view)
        (activity as KeyboardMainActivity).setupActionBar()
        // Loads keyboard.png from the app files directory with both caches off, so a newer image
        // saved at the same path is shown instead of a cached copy.
        Glide.with(view)
            .load("${context?.filesDir?.absolutePath}${File.separator}keyboard.png")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.bgPreview)

        initSeekBar()

        initCheckBoxes()

        binding.languageRow.setOnClickListener(this)
        binding.textColorRow.setOnClickListener(this)
        binding.keyIconRow.setOnClickListener(this)
    }

    /**
     * Function object that showAdThen can invoke later; it holds the clicked view and the fragment
     * and dispatches on the view's id.
     */
    private class ButtonClickAction(
        private val view: View,
        private val fragment: DetailFragment
    ) : () -> Unit {

        override fun invoke() {
            handleClick()
        }

        private fun handleClick() {
            when (view.id) {
                ViewIds.languageRow -> {
                    (fragment.activity as? KeyboardMainActivity)
                        ?.moduleAdsConfigure?.sendEvent("keyboard_language")
                    NavigationGate.navigate(fragment, ViewIds.detailDestination) {
                        navigateToLanguageScreen(fragment)
                    }
                }

                ViewIds.textColorRow -> {
                    (fragment.activity as? KeyboardMainActivity)
                        ?.moduleAdsConfigure?.sendEvent("keyboard_text_color")
                    // The callback may run after the fragment is detached, when getString and
                    // context would fail, so the picker opens only while added.
                    if (fragment.isAdded) fragment.showPickerDialog()
                }

                ViewIds.keyIconRow -> {
                    (fragment.activity as? KeyboardMainActivity)
                        ?.moduleAdsConfigure?.sendEvent("keyboard_key_icon")
                    // With no activity, no dialog is shown.
                    fragment.activity?.let { activity ->
                        KeyIconDialog().show(activity.supportFragmentManager, "TAG")
                    }
                }
            }
        }

        private fun navigateToLanguageScreen(fragment: DetailFragment) {
            fragment.findNavController().navigate(ViewIds.actionToLanguage)
        }
    }
}
