/*
 * Shows the twelve dial pad keys in phone keypad order and passes the tapped key's character to
 * the callback given at construction.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The in-call dial pad: twelve keys; a tap hands the key's character on. */
class DigitAdapter(private val onDigit: (String) -> Unit) : RecyclerView.Adapter<DigitAdapter.DigitHolder>() {
    /**
     * A position maps straight to its key: position 9 is "*", 10 is "0" and 11 is "#".
     */
    private val digits = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#")

    class DigitHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The root of item_digit must be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DigitHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_digit, parent, false) as TextView)

    override fun onBindViewHolder(holder: DigitHolder, position: Int) {
        val digit = digits[position]
        holder.text.text = digit
        holder.text.setOnClickListener { onDigit(digit) }
    }

    override fun getItemCount() = digits.size
}
