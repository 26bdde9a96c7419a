/*
 * Shows one row per HomeCategory in enum declaration order, binding each row's icon and title and
 * sending taps to the callback given at construction.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemHomeBinding

class HomeAdapter(
  private val onItemClicked: (HomeCategory) -> Unit,
) : RecyclerView.Adapter<HomeAdapter.HomeViewHolder>() {

  /**
   * Snapshot of all enum values, so adding a constant adds a row with no other change here.
   */
  private val items = HomeCategory.values().toList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
    val binding = ItemHomeBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false,
    )
    return HomeViewHolder(binding)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
    val item = items[position]
    val binding = holder.binding
    binding.imageItem.setImageResource(item.iconRes)
    // The title is resolved through the row's context, so it follows the current locale.
    binding.textItem.setText(holder.binding.root.context.getString(item.titleRes))

    // The listener captures this row's item, so a recycled holder gets a new listener on each
    // bind.
    binding.root.setOnClickListener { onItemClicked(item) }
  }

  class HomeViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)
}
