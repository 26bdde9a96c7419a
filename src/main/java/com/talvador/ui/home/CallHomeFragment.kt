package com.talvador.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.resource.LayoutIds
import resources.NavigationIds
import com.talvador.activity.CallMainActivity
import databinding.FragmentCallHomeBinding
import app.home2.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.utils.Logger
import app.utils.NavigationGate
import app.common.ResourceStatus

class CallHomeFragment : Fragment(LayoutIds.fragmentCallHome) {
    private lateinit var binding: FragmentCallHomeBinding
    private val viewModel: HomeViewModel by viewModels()


    /**
     * onResume always runs after onViewCreated, so binding is already assigned when the native ad
     * is shown here.
     */
    override fun onResume() {
        super.onResume()
        (activity as CallMainActivity).setupActionBar()
        // With no interstitial config, layoutNative is left as inflated.
        (activity as CallMainActivity).getInterstitialConfig()
            ?.showNativeAd(requireActivity(), binding.layoutNative)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCallHomeBinding.bind(view)

        // Each tap goes through NavigationGate with the list's destination id before the
        // navigate call runs.
        val callAdapter = CallListAdapter(activity as CallMainActivity) { selectedCallModel ->
            // The gate runs the action only while the controller is at the id it is given, and a
            // tap on the list happens at home, so it gets the list's id and not the detail's.
            NavigationGate.navigate(
                this@CallHomeFragment,
                NavigationIds.callHome,
            )
            {
                val action =
                    CallHomeFragmentDirections.actionCallHomeFragmentToCallDetailFragment(
                        selectedCallModel
                    )
                findNavController().navigate(action)
            }
        }
        // Create the GridLayoutManager
        val gridLayoutManager = GridLayoutManager(context, 2)
        // The grid has two columns, so a span of 2 fills a whole row and a span of 1 fills half.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (callAdapter.getItemViewType(position)) {
                    CallListAdapter.getAdViewType() -> {
                        2 // Ad view takes the full span
                    }

                    else -> {
                        1 // Regular items take a single span
                    }
                }
            }
        }
        binding.rvCall.layoutManager = gridLayoutManager
        binding.rvCall.adapter = callAdapter
        val intentKey = (activity as CallMainActivity).getIntentKey()
        // When no intent key is present, nothing is fetched and the progress bar stays visible.
        intentKey?.let { key ->
            viewModel.fillAllCallScreens(key) // Pass the correct key to fetch calls
            // Observe the call list
            viewModel.getResults().observe(viewLifecycleOwner)
            { resource ->
                if (resource.status == ResourceStatus.SUCCESS) {
                    // Only SUCCESS with non-null data reaches the list; other statuses leave the
                    // current view state unchanged.
                    val myList = resource.data
                    myList?.let {
                        Logger.log("myList.size:${it.size}")
                        lifecycleScope.launch {
                            // This runs in the fragment's lifecycleScope, not the view's, and each
                            // SUCCESS emission starts its own delayed update.
                            delay(1500)
                            binding.progressBar.visibility = View.GONE
                            binding.rvCall.visibility =
                                View.VISIBLE
                            callAdapter.updateList(it)

                        }
                    }
                }
            }
        }
    }
}
