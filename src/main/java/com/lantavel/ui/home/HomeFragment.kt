/*
 * Shows a list of keyboards, guides the user through enabling and then selecting this input
 * method, and opens a detail screen after the chosen item's file downloads. onViewCreated binds
 * the view and runs setupContent, either directly or inside the callback given to showAdThen.
 * setupContent wires the observers, the adapter's click handler and the step buttons. onResume
 * recomputes the step and list alphas from the current input-method state. The isDownloading flag
 * is shared between the click handler and the download callbacks.
 */
package com.lantavel.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.emoji.InputMethodHelper
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import com.lantavel.KeyboardMainActivity
import app.binding.HomeBinding
import homescreen.HomeAdapter
import homescreen.HomeFragmentDirections
import homescreen.HomeViewModel
import shared.ShareViewModel
import app.utils.Logger
import app.utils.NavigationGate
import utils.RecyclerViewHelper
import app.utils.ViewVisibility
import app.common.ResourceStatus
import downloader.DownloadError
import downloader.DownloadListener
import downloader.Downloader

/**
 * The layout is passed to the Fragment constructor, so the view already exists when onViewCreated
 * binds it.
 */
class HomeFragment : Fragment(LayoutIds.fragmentHome) {

    /**
     * Scoped to this fragment, unlike shareViewModel, which is obtained from the activity.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned in onViewCreated before setupContent or onResume can read it.
     */
    private lateinit var binding: HomeBinding
    private lateinit var homeAdapter: HomeAdapter
    private lateinit var shareViewModel: ShareViewModel
    /**
     * Set before a download starts and cleared on both completion and error, so only one download
     * runs at a time and a failed one can be retried.
     */
    private var isDownloading = false

    private fun setupContent() {

        (activity as KeyboardMainActivity).moduleAdsConfigure?.showNativeAd(
            requireActivity(), binding.nativeBig
        )

        // Built with the activity as owner, so it is the same instance that other users of this
        // activity receive.
        shareViewModel = ViewModelProvider(requireActivity()).get(ShareViewModel::class.java)
        shareViewModel.getKeyboardSelected().observe(viewLifecycleOwner) { isKeyboardSelected ->
            // Update UI based on keyboard selection status
            if (isKeyboardSelected != null) {
                // Only true changes the alphas. False or null leaves them as they are, and
                // onResume sets them for every state.
                if (isKeyboardSelected) {
                    Logger.log("isKeyboardSelected value is true")
                    binding.enableStep.alpha = 0.5f
                    binding.selectStep.alpha = 0.5f
                    binding.recyclerView.alpha = 1f
                }
            }
        }

        // A download starts only when the keyboard is both enabled and default. Otherwise a toast
        // names the missing step and nothing else happens. A tap while one downloads is ignored.
        homeAdapter = HomeAdapter(onItemClick = { keyboardModel ->
            (activity as KeyboardMainActivity).moduleAdsConfigure?.sendEvent("keyboard_item_clicked")

            context?.let { context ->
                if (!InputMethodHelper.instance.isInputMethodEnabled(activity)) {
                    Toast.makeText(
                        context,
                        getString(StringIds.keyboardNotEnabled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!InputMethodHelper.instance.isDefaultInputMethod(context)) {
                    Toast.makeText(
                        context,
                        getString(StringIds.keyboardNotDefault),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!isDownloading) {
                    isDownloading = true
                    ViewVisibility.show(binding.progressBar)
                    // Every item is saved under the same fixed file name in the app's files
                    // directory.
                    Downloader.download(
                        keyboardModel.url,
                        context.filesDir.absolutePath,
                        "keyboard.png"
                    ).build()
                        .start(object : DownloadListener {
                            override fun onDownloadComplete() {
                                isDownloading = false
                                ViewVisibility.hide(binding.progressBar)
                                // The detail screen opens only after the download finishes, and only
                                // while this fragment is added and its screen is still current.
                                NavigationGate.navigate(
                                    this@HomeFragment, ViewIds.homeDestination
                                ) {
                                    openDetail()
                                }
                            }

                            // Clears the flag and hides the progress bar just as completion does,
                            // then shows a generic toast if the activity is still attached.
                            override fun onError(error: DownloadError?) {
                                Logger.log("error in pr downloader error:$error")
                                isDownloading = false
                                ViewVisibility.hide(binding.progressBar)
                                activity?.let {
                                    Logger.showToast(it, "Unknown error occurred!")
                                }
                            }

                            // The generated action carries no arguments, so this call passes
                            // nothing about the tapped item.
                            private fun openDetail() {
                                findNavController().navigate(
                                    HomeFragmentDirections.actionHomeFragmentToDetailFragment()
                                )
                            }
                        })
                }
            }
        })

        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
        // The helper then receives the configured list.
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = homeAdapter
        }.let { recycler ->
            RecyclerViewHelper.setup(recycler)
        }

        // The load starts before the observer is attached. LiveData delivers its latest value when
        // observing starts, so an early result still reaches the adapter.
        viewModel.loadKeyboards(KeyboardMainActivity.pendingKey)
        viewModel.keyboards.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> ViewVisibility.show(binding.progressBar)
                // When data is null, nothing happens here, and the progress bar keeps its current
                // state.
                ResourceStatus.SUCCESS -> {
                    resource.data?.let {
                        ViewVisibility.hide(binding.progressBar)
                        homeAdapter.setItems(it)
                    }
                }
                // Errors are only logged, and the list keeps whatever items it already had.
                ResourceStatus.ERROR -> {
                    ViewVisibility.hide(binding.progressBar)
                    Logger.log("error message: ${resource.message}")
                }
                else -> Unit
            }
        }


        binding.enableStep.setOnClickListener {
            openInputMethodSettings()
        }


        // Cleared on every content setup and set to true again only when the picker is shown.
        KeyboardMainActivity.isPickingIme = false

        binding.selectStep.setOnClickListener {
            showInputMethodPicker()

        }

        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
    }

    private fun openInputMethodSettings() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // NEW_TASK starts the system settings screen as a separate task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * The picker opens only when the input method is enabled; otherwise the same not-enabled toast
     * as the list click is shown.
     */
    private fun showInputMethodPicker() {
        if (InputMethodHelper.instance.isInputMethodEnabled(activity)) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showInputMethodPicker()

            KeyboardMainActivity.isPickingIme = true
        } else {
            Toast.makeText(context, getString(StringIds.keyboardNotEnabled), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Dims whichever step is done or not yet usable. Example: enabled but not default gives
     * enableStep 0.5, selectStep 1 and the list 0.5. When the input method is not enabled, only
     * the list and selectStep are changed, and enableStep keeps its previous alpha.
     */
    private fun updateKeyboardStatus(context: Context) {
        val isDefault = InputMethodHelper.instance.isDefaultInputMethod(context)
        if (isDefault) {
            binding.enableStep.alpha = 0.5f
            binding.selectStep.alpha = 0.5f
            binding.recyclerView.alpha = 1f
        } else {
            val isEnabled: Boolean = InputMethodHelper.instance.isInputMethodEnabled(context)
            if (isEnabled) {
                binding.enableStep.alpha = 0.5f
                if (InputMethodHelper.instance.isDefaultInputMethod(context)) {
                    binding.selectStep.alpha = 0.5f
                    binding.recyclerView.alpha = 1f
                } else {
                    binding.selectStep.alpha = 1f
                    binding.recyclerView.alpha = 0.5f
                }
            } else {
                binding.recyclerView.alpha = 0.5f
                binding.selectStep.alpha = 0.5f
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the whole activity, and the item is still passed to super for its return
        // value.
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every return to this screen, for example from system settings or the picker, so the
     * alphas match the current state.
     */
    override fun onResume() {
        super.onResume()
        context?.let { updateKeyboardStatus(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HomeBinding.bind(view)


        (activity as KeyboardMainActivity).setupActionBar()

        // The static flag is set before the ad is shown, so later view creations in the same
        // process skip the ad and set up content at once.
        if (!KeyboardMainActivity.isSettingsReturn) {
            KeyboardMainActivity.isSettingsReturn = true
            (activity as KeyboardMainActivity).showAdThen(true) {
                setupContent()
            }
        } else {
            setupContent()
        }
    }
}
