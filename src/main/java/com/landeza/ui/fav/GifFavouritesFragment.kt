/*
 * Shows the stored favourites and keeps them in step with the list that FavViewModel exposes as
 * observable data. The adapter's listener sends removals back to the view model by previewUrl. It
 * turns row taps into navigation to the detail screen, passing the title and originalUrl. Each
 * emitted list toggles the empty-state text and is submitted to the adapter for diffing.
 */
package com.landeza.ui.fav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.resources.LayoutIds
import app.resources.ViewIds
import com.landeza.GifMainActivity
import com.landeza.room.FavModel
import com.landeza.room.FavViewModel
import databinding.FragmentFavouritesBinding

class GifFavouritesFragment : Fragment(LayoutIds.fragmentFavourites) {

    /**
     * Assigned in onViewCreated, so reading it earlier throws.
     */
    private lateinit var binding: FragmentFavouritesBinding
    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment lives.
     */
    private val viewModel: FavViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFavouritesBinding.bind(view)
        (activity as GifMainActivity).setupActionBar()

        // Define FavAdapter and set it to RecyclerView
        val adapter = FavAdapter(object : FavAdapter.OnGifClickListener {
            override fun onRemoveClick(previewUrl: String) {
                // The list is not changed here; the shorter list arrives through the observer
                // below.
                viewModel.deleteData(previewUrl)
            }

            override fun onDetailClick(favModel: FavModel) {
                // Navigate only while the favourites screen is the current destination
                if(findNavController().currentDestination?.id == ViewIds.gifFavouritesFragment) {
                    val action =
                        FavFragmentDirections.actionGifFavouritesFragmentToGifDetailFragment(
                            favModel.title,
                            favModel.originalUrl
                        )
                    // Navigating when another destination is already current would throw, which
                    // the check above prevents on rapid double taps.
                    findNavController().navigate(action)
                }
            }
        })
        binding.recyclerView.apply {
            // Tells RecyclerView that item changes never resize the view itself, which avoids a
            // full relayout on each update.
            setHasFixedSize(true)
            this.adapter = adapter
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.getFavList().observe(viewLifecycleOwner) { favGifList ->
            if (favGifList != null) {
                if (favGifList.isEmpty()) {
                    binding.textNoFavourites.visibility = View.VISIBLE
                } else {
                    binding.textNoFavourites.visibility = View.GONE
                }
                adapter.submitList(favGifList)
            }
        }
    }
}
