package keyboardadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.emoji.KeyboardSettings
import com.lantavel.data.LanguageModel
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/**
 * Lists keyboard languages (all of them on the languages screen, the selected ones in the keyboard
 * service). A tap makes that language the one in use: it alone is marked selected, and the marked
 * list, the language in use and the selected languages are saved in [settings].
 */
class LanguageAdapter private constructor(
    private val settings: KeyboardSettings,
    private val languages: MutableList<LanguageModel>,
    private val listsAll: Boolean,
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /** The languages screen: every language. */
    constructor(settings: KeyboardSettings) : this(settings, settings.allLanguages, true)

    /** The keyboard service: the selected languages it is given. */
    constructor(settings: KeyboardSettings, selected: MutableList<LanguageModel>) : this(settings, selected, false)

    class Holder(val name: CheckedTextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_keyboard_language, parent, false) as CheckedTextView
    )

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.name.text = language.langName
        // The check follows the name of the language in use, not the stored isSelected flag.
        holder.name.isChecked = language.langName == settings.languageInUsage.langName
        holder.name.setOnClickListener {
            // The position is read at click time, since rows may have moved since binding.
            // NO_POSITION means a layout is pending, and the tap is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) select(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun select(index: Int) {
        for (i in languages.indices) languages[i] = languages[i].copy(isSelected = i == index)
        val picked = languages[index]
        settings.languageInUsage = picked
        if (listsAll) {
            settings.allLanguages = languages
            // This step drops the flag from the other selected languages and any entry with the
            // picked name, then appends picked last. For example, [English, French] with German
            // picked gives [English, French, German*], and with French picked gives [English,
            // French*].
            val selected = settings.selectedLanguages.map { it.copy(isSelected = false) }
                .filter { it.langName != picked.langName }
            settings.selectedLanguages = (selected + picked).toMutableList()
        } else {
            settings.selectedLanguages = languages
        }
        // Two rows change their check, so every row is rebound.
        notifyDataSetChanged()
    }
}
