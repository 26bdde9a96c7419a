package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisanex.R
import com.prisanex.model.WallpaperModel

/**
 * The wallpaper grid. Rows are the items given to setItems, each marked when it is among the
 * saved favourites given to addItems; the favourites that are not among the items follow, under a
 * header row (view type 1) that the grid stretches over the whole row.
 */
class ImageAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<WallpaperModel> = emptyList()
    private var favourites: List<WallpaperModel> = emptyList()
    private var favouriteUrls: Set<String> = emptySet()
    /** The shown rows; null stands for the header. */
    private var rows: List<WallpaperModel?> = emptyList()

    private var onItemClick: ((WallpaperModel, Int) -> Unit)? = null
    private var onFavouriteClick: ((WallpaperModel, Boolean) -> Unit)? = null

    fun setItems(models: List<WallpaperModel>) {
        items = models
        merge()
    }

    fun addItems(models: List<WallpaperModel>) {
        favourites = models
        merge()
    }

    /** Called with the item and its position in the list given to setItems. */
    fun setOnItemClick(listener: (WallpaperModel, Int) -> Unit) {
        onItemClick = listener
    }

    /** Called with the item and whether it was a favourite before the click. */
    fun setOnFavouriteClick(listener: (WallpaperModel, Boolean) -> Unit) {
        onFavouriteClick = listener
    }

    private fun merge() {
        // Favourites are matched by imageSource, so two models with the same URL count as the same
        // wallpaper.
        favouriteUrls = favourites.mapTo(HashSet()) { it.imageSource }
        val shown = items.mapTo(HashSet()) { it.imageSource }
        val extra = favourites.filter { it.imageSource !in shown }
        // Items A, B with favourites B, C give rows A, B, null, C; with no favourite outside the
        // items there is no header row.
        rows = if (extra.isEmpty()) items else items + listOf(null) + extra
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Every non-null row gets type 0, which is what lets onBindViewHolder cast its holder to
     * ImageHolder.
     */
    override fun getItemViewType(position: Int) = if (rows[position] == null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_wallpaper_header, parent, false)
            ) {}
        } else {
            ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row has nothing to bind.
        val model = rows[position] ?: return
        (holder as ImageHolder).bind(model, position, model.imageSource in favouriteUrls)
    }

    private inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.image)
        private val favourite: TextView = view.findViewById(R.id.text_favourite)

        fun bind(model: WallpaperModel, index: Int, isFav: Boolean) {
            Glide.with(image).load(model.imageSource).centerCrop().into(image)
            favourite.text = context.getString(if (isFav) R.string.wallpaper_fav_on else R.string.wallpaper_fav_off)
            favourite.setTextColor(if (isFav) Color.RED else Color.WHITE)
            // isFav is fixed at bind time; the label and colour change only after addItems passes
            // a new favourite list.
            favourite.setOnClickListener { onFavouriteClick?.invoke(model, isFav) }
            // Only the items given to setItems have a place in the caller's URL list; the favourites
            // appended after them open nothing.
            itemView.setOnClickListener {
                // Rows before the header keep their position from the items list, so index is also
                // the index into it.
                if (index < items.size) onItemClick?.invoke(model, index)
            }
        }
    }
}
