/*
 * Lists charges from HomeViewModel in a RecyclerView and shows a native ad on each resume.
 * onViewCreated binds the view and wires adapter taps to the detail screen through NavigationGate.
 * Only when the host's key is non-null does it fetch charges and observe them to toggle the
 * progress bar and fill the list. The host must be ChargeMainActivity, or the casts throw.
 */
package com.zenvafen.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.Resource
import app.common.ResourceStatus
import app.databinding.FragmentHomeBinding
import app.home.ChargeListAdapter
import app.home.HomeViewModel
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.utils.Logger
import app.utils.NavigationGate
import app.utils.ViewVisibility
import com.zenvafen.ChargeMainActivity
import com.zenvafen.model.ChargeModel

class HomeFragment : Fragment(LayoutIds.fragmentHome) {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned in onViewCreated; onResume reads it, which relies on the view being created before
     * the fragment resumes.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onResume() {
        super.onResume()
        val activity = activity as ChargeMainActivity
        activity.interstitialConfig?.showNativeAd(
            requireActivity(),
            binding.layoutNativeMedium)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as ChargeMainActivity
        activity.setupActionBar()
        binding = FragmentHomeBinding.bind(view)
        val adapter = ChargeListAdapter { charge ->
            NavigationGate.navigate(this, ViewIds.homeDestination) {
                val action = HomeFragmentDirections.actionHomeFragmentToDetailFragment(charge)
                findNavController().navigate(action)
            }
        }
        binding.recyclerView.adapter = adapter

        // With a null key nothing is fetched or observed, so the list stays empty and the progress
        // bar is never changed.
        activity.key?.let {
        viewModel.fetchCharges(it)

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.charges.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.status) {

                ResourceStatus.LOADING -> {
                    ViewVisibility.show(binding.progressBar)
                }

                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with null data returns before hiding the progress bar, leaving it
                    // in its last state.
                    val list = resource.data ?: return@observe
                    ViewVisibility.hide(binding.progressBar)
                    adapter.submitList(list)
                }

                ResourceStatus.ERROR -> {
                    ViewVisibility.hide(binding.progressBar)
                    // Errors are only logged; the adapter keeps whatever list it last received.
                    Logger.log("error message: ${resource.message}")
                }
            }
        }
    }
    }
}
