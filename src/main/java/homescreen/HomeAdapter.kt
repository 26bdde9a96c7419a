/*
 * Shows one image row per keyboard theme: setItems copies the given themes into the adapter's own
 * list and redraws every row. Each row is a bare ImageView that Glide fills from the theme's url,
 * and each bind sets a new click listener holding the theme now at that position.
 */
package homescreen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantavel.data.MyKeyboardModel
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The keyboard themes' images; a tap hands the theme to [onItemClick]. */
class HomeAdapter(private val onItemClick: (MyKeyboardModel) -> Unit) : RecyclerView.Adapter<HomeAdapter.Holder>() {
    private val items = mutableListOf<MyKeyboardModel>()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(keyboards: List<MyKeyboardModel>) {
        items.clear()
        items.addAll(keyboards)
        notifyDataSetChanged()
    }

    /**
     * The item layout's root must itself be an ImageView; any other root makes this cast throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_keyboard_theme, parent, false) as ImageView
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val keyboard = items[position]
        Glide.with(holder.image).load(keyboard.url).into(holder.image)
        holder.image.setOnClickListener { onItemClick(keyboard) }
    }
}
