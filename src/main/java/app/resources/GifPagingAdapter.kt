package app.resources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landeza.GifSubContent
import com.landeza.room.FavModel

/**
 * Favorites are kept apart from the paged items, so changing them does not go through the diff
 * callback and needs its own refresh.
 */
class GifPagingAdapter(
    private val context: Context,
    private val clickListener: GifClickListener
) : PagingDataAdapter<GifSubContent, GifPagingAdapter.GifViewHolder>(GifDiffCallback) {

    /**
     * Empty until setFavorites runs, so every row first shows the non-favorite icon.
     */
    private var favorites: List<FavModel> = emptyList()

    // Define a DiffUtil.ItemCallback for comparing items in the list
    object GifDiffCallback : DiffUtil.ItemCallback<GifSubContent>() {
        // Two items count as the same row whenever their hashCode values match.
        override fun areItemsTheSame(oldItem: GifSubContent, newItem: GifSubContent): Boolean {
            // Items are the same when their hash codes match
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: GifSubContent, newItem: GifSubContent): Boolean {
            // Contents are the same when the items are equal
            return oldItem == newItem
        }
    }

    // Define a setter method to update the favorites list and trigger a refresh
    fun setFavorites(newFavModelList: List<FavModel>) {
        favorites = newFavModelList
        // Favorites are outside the diffed data, so every row is rebound to update its icon.
        notifyDataSetChanged()
    }

    interface GifClickListener {
        fun onFavoriteToggled(isFav: Boolean, gifSubContent: GifSubContent)
        fun onGifClicked(gifSubContent: GifSubContent)
    }

    override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
        // When this is null nothing below runs, and the holder keeps whatever it showed at its
        // last bind.
        val gifSubContent = getItem(position)

        // Bind the item at the given position to the view holder and check if it's in favorites
        gifSubContent?.let {
            // Load the original GIF into the image view
            Glide.with(context)
                .load(it.images.original.url)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.gifImage)

            // The match uses the preview GIF URL, while the image loads the original URL. The
            // click listener keeps this value from bind time, so the toggle reports the state as
            // of the last bind.
            val isFav = favorites.any { fav ->
                fav.previewUrl == it.images.previewGif.url
            }

            // setting favorite icon to the view
            holder.favoriteIcon.setImageResource(if (isFav) R.drawable.ic_fav else R.drawable.ic_fav_white)

            // set on click listener for the favorite icon
            holder.favoriteIcon.setOnClickListener { _ -> // on favorite icon click
                clickListener.onFavoriteToggled(isFav, it) // call the onFavoriteToggled method of the interface
            }

            holder.gifImage.setOnClickListener { _ -> // on gif image click
                clickListener.onGifClicked(it) // call the onGifClicked method of the interface
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gif_rv, parent, false)
        // Create a new view holder that holds a view for each item of the list
        return GifViewHolder(itemView)
    }

    inner class GifViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gifImage: ImageView = itemView.findViewById(R.id.gif_image)
        val favoriteIcon: ImageView = itemView.findViewById(R.id.fav_icon)
    }
}
