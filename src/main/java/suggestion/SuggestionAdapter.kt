/*
 * Builds each row in code as a white-text TextView, with no layout file. updateItems copies the
 * given messages and redraws every row, and each bind sets a new click listener holding the
 * message now at that position.
 */
package suggestion

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.function.Consumer

/** The keyboard's list of saved messages; a tap hands the message to onItemClick. */
class SuggestionAdapter(private val onItemClick: Consumer<String>) :
    RecyclerView.Adapter<SuggestionAdapter.MessageHolder>() {
    private val items = ArrayList<String>()

    class MessageHolder(val row: TextView) : RecyclerView.ViewHolder(row)

    fun updateItems(messages: List<String>) {
        items.clear()
        items.addAll(messages)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val row = TextView(parent.context)
        // Converts 12dp to pixels; toInt truncates, so density 2.625 gives 31 px, not 31.5.
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        // Full-width rows, so a tap anywhere across the row reaches the listener.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.setPadding(pad, pad, pad, pad)
        row.setTextColor(Color.WHITE)
        return MessageHolder(row)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = items[position]
        holder.row.text = message
        holder.row.setOnClickListener { onItemClick.accept(message) }
    }

    override fun getItemCount() = items.size
}
