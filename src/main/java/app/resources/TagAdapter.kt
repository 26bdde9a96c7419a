package app.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTagBinding

class TagAdapter(
    private val onPositionClicked: (Int) -> Unit // Callback to notify the click event.
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    // List of tags to be displayed in the RecyclerView.
    private var tags: List<String> = emptyList()

    // Index representing the currently selected tag.
    private var selectedPosition = 0

    // Method to update the tags list.
    fun setTags(newList: List<String>) {
        tags = newList
        // Replaces the whole list and redraws every row. The selected index is kept.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // Bind data to the view holder at the given position.
        val currentPosition = holder.bindingAdapterPosition

        val selectedColor =
            ContextCompat.getColor(holder.binding.root.context, R.color.shadow_color)
        val deselectedColor =
            ContextCompat.getColor(holder.binding.root.context, R.color.highlight_color)

        // Set the background color of the tag based on whether it's selected or not.
        holder.binding.tagText.setBackgroundColor(
            if (currentPosition == selectedPosition) selectedColor else deselectedColor
        )

        // Set the text of the tag.
        holder.binding.tagText.text = tags[currentPosition]

        // Set a click listener on the tag to handle click events.
        holder.binding.tagText.setOnClickListener {
            // A full refresh is needed so the previously selected row also loses its highlight
            // color.
            selectedPosition = currentPosition
            notifyDataSetChanged()
            // Notify the click event with the position of the clicked tag.
            onPositionClicked(currentPosition)
        }
    }

    // Create a ViewHolder for the tag item layout using ViewBinding.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TagViewHolder(binding)
    }

    // Custom ViewHolder class that includes ViewBinding.
    inner class TagViewHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)

    // Return the item count based on the current size of the tags list.
    override fun getItemCount(): Int {
        return tags.size
    }
}
