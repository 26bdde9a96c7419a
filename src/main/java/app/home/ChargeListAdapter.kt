/*
 * Shows charge entries as images and passes the tapped entry to onClick. submitList hands new
 * lists to ListAdapter, which diffs them in the background with Diff. Rows keep their identity by
 * image source, and only rows whose content changed are rebound.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvafen.model.ChargeModel
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The charging list's grid: each entry's image; a tap hands the entry to onClick. */
class ChargeListAdapter(private val onClick: (ChargeModel) -> Unit) :
    ListAdapter<ChargeModel, ChargeListAdapter.Holder>(Diff) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_charge, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * getItem reads the list most recently applied by submitList.
         */
        val charge = getItem(position)
        Glide.with(holder.image).load(charge.imageSource).into(holder.image)
        holder.image.setOnClickListener { onClick(charge) }
    }

    private object Diff : DiffUtil.ItemCallback<ChargeModel>() {
        /**
         * Two entries count as the same row when their image sources match, even if other fields
         * differ.
         */
        override fun areItemsTheSame(oldItem: ChargeModel, newItem: ChargeModel) =
            oldItem.imageSource == newItem.imageSource

        /**
         * Relies on ChargeModel's equals; a same-source entry with any other change is rebound.
         */
        override fun areContentsTheSame(oldItem: ChargeModel, newItem: ChargeModel) = oldItem == newItem
    }
}
