/*
 * Shows a list of emoji code points as centred text cells and commits the tapped emoji through the
 * keyboard service. setEmojis swaps in the whole list and redraws every cell. Each bind turns the
 * code point into text once, and the cell's click listener reuses that same string.
 */
package adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.service.MyIME

/** The emoji grid of the keyboard: one cell per code point; a tap commits that emoji. */
class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.EmojiHolder>() {
    /**
     * Empty until setEmojis is called, so the grid starts with no cells.
     */
    private var codepoints: List<Int> = emptyList()

    class EmojiHolder(val cell: TextView) : RecyclerView.ViewHolder(cell)

    fun setEmojis(emojis: List<Int>) {
        codepoints = emojis
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiHolder {
        val cell = TextView(parent.context)
        // 44 dp in pixels: at density 2.0 a cell is 88 px tall, and toInt drops any fraction.
        val height = (44 * parent.resources.displayMetrics.density).toInt()
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        cell.gravity = Gravity.CENTER
        cell.textSize = 24f
        return EmojiHolder(cell)
    }

    override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
        val emoji = MyIME.codePointToString(codepoints[position])
        holder.cell.text = emoji
        // The listener captures this position's string, so a recycled holder gets a new listener
        // on every bind.
        holder.cell.setOnClickListener { MyIME.commitWord(emoji) }
    }

    override fun getItemCount() = codepoints.size
}
