/*
 * Displays the favourite GIFs in a RecyclerView, loading each image with Glide and passing taps to
 * a listener supplied by the caller. ListAdapter diffs each submitted list against the shown one
 * on a background thread using FavDiffCallback. That callback matches rows by originalUrl and
 * redraws a row when the models are unequal. Each bound row sends a remove action keyed by
 * previewUrl and a detail action carrying the whole model.
 */
package com.landeza.ui.fav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.landeza.room.FavModel
import resources.DrawableIds
import databinding.FavItemBinding

class FavAdapter(private val listener: OnGifClickListener) :
    ListAdapter<FavModel, FavAdapter.FavViewHolder>(FavDiffCallback()) {

    interface OnGifClickListener {
        /**
         * Only previewUrl is passed, so the receiver must find the row to remove by that field
         * alone.
         */
        fun onRemoveClick(previewUrl: String)
        fun onDetailClick(favModel: FavModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavViewHolder {
        val binding = FavItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavViewHolder, position: Int) {
        getItem(position)?.let { favModel ->
            holder.bind(favModel)
        }
    }

    inner class FavViewHolder(private val binding: FavItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Click listeners are reassigned on every bind, so a recycled holder always reports the
         * item it now shows.
         */
        fun bind(favModel: FavModel) {
            Glide.with(binding.root)
                .load(favModel.originalUrl)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.gifImage)

            binding.previewButton.setBackgroundResource(DrawableIds.previewButtonBackground)
            // The preview button is the remove control, and it reports previewUrl rather than
            // originalUrl, the field used for row identity.
            binding.previewButton.setOnClickListener {
                listener.onRemoveClick(favModel.previewUrl)
            }
            binding.root.setOnClickListener {
                listener.onDetailClick(favModel)
            }
        }
    }

    class FavDiffCallback:DiffUtil.ItemCallback<FavModel>(){
        override fun areContentsTheSame(oldItem: FavModel, newItem: FavModel): Boolean {
            return oldItem == newItem
        }

        /**
         * Two rows with the same originalUrl count as one item that moved or changed, not as
         * separate items.
         */
        override fun areItemsTheSame(oldItem: FavModel, newItem: FavModel): Boolean {
            return oldItem.originalUrl == newItem.originalUrl
        }

    }
}
