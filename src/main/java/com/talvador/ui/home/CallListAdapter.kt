package com.talvador.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talvador.activity.CallMainActivity
import com.talvador.model.CallModel
import databinding.ItemCallBinding
import databinding.ItemNativeAdBinding
import kotlin.random.Random

class CallListAdapter(
    private val activity: CallMainActivity,
    private val onCallModelSelected: (CallModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays empty until updateList is called, so the adapter first reports no items.
     */
    private var callModels: List<CallModel> = emptyList()

    companion object {
        // View type ids: the grid span lookup compares against the ad id exposed by getAdViewType.
        private var ITEM_VIEW_TYPE_CONTENT = 1 // Content view type
        private var ITEM_VIEW_TYPE_AD = 0 // Ad view type

        fun getAdViewType(): Int {
            return ITEM_VIEW_TYPE_AD
        }
    }

    /**
     * Forwards a click on an item to the selection callback
     * @param clickedCall item that was clicked
     * @param localView unused view
     */
    private fun dispatchClick(clickedCall: CallModel, localView: View) {
        onCallModelSelected(clickedCall)
    }

    fun updateList(newList: List<CallModel>) {
        callModels = newList
        notifyDataSetChanged()
    }

    /**
     * One row per call, each bound to its call.
     */
    override fun getItemCount(): Int = callModels.size

    override fun getItemViewType(position: Int): Int {
        // Every position reports the content type, so onCreateViewHolder always builds an
        // ItemViewHolder here.
        return ITEM_VIEW_TYPE_CONTENT
    }

    /**
     * The holder that shows a call item
     * @property binding binding for item
     */
    inner class ItemViewHolder(
        val binding: ItemCallBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class NativeAdViewHolder(private val binding: ItemNativeAdBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Define the allowed range for binding
            val maxItemsToShow = callModels.size - 1
            // Only positions 0 through size - 1 are bound; with 10 calls, positions 0 to 9 get
            // data.
            if (callModels.isEmpty() || position > maxItemsToShow) {
                // Skip positions past the last item
                return
            }

            val curCall = callModels[position]
            Glide.with(holder.binding.root)
                .load(curCall.imageSource)
                .sizeMultiplier(0.7f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.image)

            // The listener captures this position's call, so a recycled holder is rebound with its
            // new call.
            holder.binding.root.setOnClickListener {
                dispatchClick(curCall, it)
            }
            // Picks index 0 to 4 on every bind, so contacts needs at least five entries, and the
            // icon and text can change whenever a row is rebound.
            val curContactItem = CallMainActivity.contacts[Random.nextInt(5)]
            holder.binding.icon.setImageResource(curContactItem.imageRes)
            holder.binding.title.text = curContactItem.title
            holder.binding.subtitle.text = curContactItem.subtitle

        } else if (holder is NativeAdViewHolder) {
        }
    }

    /**
     * Creates new views when needed
     * @param parent the parent view
     * @param viewType the adapter view type
     * @return a view holder for each item view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the ad id gets a call item holder.
        return if (viewType == ITEM_VIEW_TYPE_AD) {
            val binding = ItemNativeAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NativeAdViewHolder(binding)

        } else {
            val binding = ItemCallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }
    }


}
