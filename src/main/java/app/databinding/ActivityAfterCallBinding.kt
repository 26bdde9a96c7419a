/*
 * Inflates the call screen with no parent and looks up its views and the nested after-call panel.
 * Setting viewModel connects the model to those views: three observers push the number, the status
 * and the dial pad state into the views, and three click listeners send mute, speaker and dial pad
 * toggles back to the model. lifecycleOwner must already be set at that moment, because the setter
 * reads it only once.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.resource.CallStatus
import app.resource.CallViewModel
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/**
 * Binding of layout/activity_after_call. Setting viewModel (after lifecycleOwner) does what the
 * layout's bindings would: the caller's number and status, which buttons the status offers, the
 * dial pad's visibility, and the mute, speaker and dial pad clicks.
 */
class ActivityAfterCallBinding private constructor(val root: View) {
    val imageBackground: ImageView = root.findViewById(R.id.image_background)
    val textCallNumber: TextView = root.findViewById(R.id.text_call_number)
    val textCallStatus: TextView = root.findViewById(R.id.text_call_status)
    val textTimer: TextView = root.findViewById(R.id.text_timer)
    val textDialedDigits: TextView = root.findViewById(R.id.text_dialed_digits)
    val recyclerDialpad: RecyclerView = root.findViewById(R.id.recycler_dialpad)
    val layoutControlLabels: View = root.findViewById(R.id.layout_control_labels)
    val imageMute: ImageView = root.findViewById(R.id.image_mute)
    val imageSpeaker: ImageView = root.findViewById(R.id.image_speaker)
    val imageDial: ImageView = root.findViewById(R.id.image_dial)
    val buttonAccept: Button = root.findViewById(R.id.button_accept)
    val buttonDecline: Button = root.findViewById(R.id.button_decline)
    val buttonEndCall: Button = root.findViewById(R.id.button_end_call)
    /**
     * The panel is bound from main_root inside this same inflated tree, so its views live under
     * root.
     */
    val layoutAfterCall = LayoutAfterCallBinding.bind(root.findViewById(R.id.main_root))

    /**
     * Read only by the viewModel setter; setting it after viewModel has no effect.
     */
    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: CallViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner
            // With a null model or no owner, nothing is observed and no click is wired. The model
            // is still stored, and setting lifecycleOwner afterwards does not retry, so viewModel
            // has to be set again.
            if (value == null || owner == null) return
            value.gsmCallData().observe(owner) { textCallNumber.text = it.number }
            value.callStatusData().observe(owner) { status ->
                textCallStatus.text = status.name.lowercase().replaceFirstChar { it.uppercase() }
                val ringing = status == CallStatus.RINGING
                buttonAccept.visibility = if (ringing) View.VISIBLE else View.GONE
                buttonDecline.visibility = if (ringing) View.VISIBLE else View.GONE
                // End call shows for every status except RINGING and DISCONNECTED, so it never
                // appears together with accept and decline.
                buttonEndCall.visibility =
                    if (ringing || status == CallStatus.DISCONNECTED) View.GONE else View.VISIBLE
                // The control labels appear only while the status is ACTIVE.
                layoutControlLabels.visibility = if (status == CallStatus.ACTIVE) View.VISIBLE else View.GONE
            }
            value.dialpadStateData().observe(owner) { shown ->
                recyclerDialpad.visibility = if (shown) View.VISIBLE else View.GONE
            }
            // The listeners capture this model, so setting viewModel again replaces them so they
            // point at the new model.
            imageMute.setOnClickListener { value.toggleMute() }
            imageSpeaker.setOnClickListener { value.toggleSpeaker() }
            imageDial.setOnClickListener { value.toggleDialpad() }
        }

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityAfterCallBinding(inflater.inflate(R.layout.activity_after_call, null, false))
    }
}

/** Binding of layout/layout_after_call, the after-call panel. */
class LayoutAfterCallBinding private constructor(val mainRoot: View) {
    val textNumber: TextView = mainRoot.findViewById(R.id.text_number)
    val textDuration: TextView = mainRoot.findViewById(R.id.text_duration)
    val buttonClose: View = mainRoot.findViewById(R.id.button_close)
    val buttonAddContact: View = mainRoot.findViewById(R.id.button_add_contact)
    val buttonCall: View = mainRoot.findViewById(R.id.button_call)
    val buttonMessage: View = mainRoot.findViewById(R.id.button_message)
    val recyclerActions: RecyclerView = mainRoot.findViewById(R.id.recycler_actions)

    companion object {
        fun bind(root: View) = LayoutAfterCallBinding(root)
    }
}
