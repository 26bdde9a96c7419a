/*
 * Lists four fixed shortcuts and passes the tapped shortcut's Intent to the callback given at
 * construction. Each shortcut pairs a label string id with a function that builds its Intent. The
 * list never changes, so the count and order of the rows stay the same, and the caller decides how
 * to start the Intent.
 */
package app.adapter

import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The after-call panel's shortcuts to other apps; a tap hands the shortcut's intent on. */
class ActionAdapter(private val onAction: (Intent) -> Unit) : RecyclerView.Adapter<ActionAdapter.ActionHolder>() {
    /**
     * The Intents come from lambdas, so each tap builds a new Intent instead of sharing one object
     * across clicks.
     */
    private val actions: List<Pair<Int, () -> Intent>> = listOf(
        R.string.call_action_contacts to { Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI) },
        R.string.call_action_messages to { Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING) },
        R.string.call_action_calendar to { Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR) },
        R.string.call_action_browser to { Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER) },
    )

    class ActionHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The cast requires the root of item_call_action to be a TextView; any other root throws
     * ClassCastException here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_call_action, parent, false) as TextView)

    override fun onBindViewHolder(holder: ActionHolder, position: Int) {
        val (label, intent) = actions[position]
        holder.text.setText(label)
        // intent() runs when the user taps, not when the row is bound.
        holder.text.setOnClickListener { onAction(intent()) }
    }

    override fun getItemCount() = actions.size
}
