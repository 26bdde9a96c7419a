/*
 * Shows a list of videos in a RecyclerView, each row with its title, a Glide-loaded thumbnail and
 * a marker when the video is also among the favorites. Callers push both lists in through
 * setVideos and setFavorites, and each call rebinds every row. A single click callback receives
 * the tapped video.
 */
package home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.video.VideoModel
import databinding.VideoItemBinding

class VideoAdapter() : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {
    /**
     * Only this list sets the row count; favorites is used just to decide whether the marker
     * shows.
     */
    private var videos: List<VideoModel> = emptyList()
    private var favorites: List<VideoModel> = emptyList()

    private var onItemClickListener: ((video: VideoModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setVideos(newList: List<VideoModel>) {
        videos = newList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFavorites(newList: List<VideoModel>) {
        favorites = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
            VideoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = videos.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Returns without binding when the position is past the end of the list, for example
        // position 3 when there are three videos.
        if (videos.isNullOrEmpty() || position > videos.size - 1) {
            return
        }

        // Title.
        holder.binding.videoTitle.text = videos[position].videoName

        // Image.
        val imageURL = "https://i.ytimg.com/vi/${videos[position].videoId}/maxresdefault.jpg"
        Glide.with(holder.binding.root).load(imageURL).into(holder.binding.image)

        // Click listener.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(videos[position])
        }

        // Favorite.
        if (favorites.contains(videos[position])) {
            holder.binding.videoImageFav.visibility = View.VISIBLE
        } else {
            holder.binding.videoImageFav.visibility = View.GONE
        }
    }


    fun setOnItemClickListener(listener: (video: VideoModel) -> Unit) {
        onItemClickListener = listener
    }

    inner class VideoViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
