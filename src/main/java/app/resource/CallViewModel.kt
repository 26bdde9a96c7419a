/*
 * Holds the in-call screen's LiveData. updateGsmCall feeds gsmCall, and callStatus is derived from
 * it. The toggles tell the bound CallControl first and then flip their own flag. bindService must
 * run before callAction, toggleMute or toggleSpeaker, because control is lateinit and reading it
 * earlier throws.
 */
package app.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.GsmCall

/**
 * The in-call screen's state: the call, its status (each change once), mute, speaker and whether
 * the dial pad shows. Mute and speaker act through the bound CallControl.
 */
class CallViewModel : ViewModel() {
    private val gsmCall = MutableLiveData<GsmCall>()
    /**
     * Maps each call to its status and drops repeats, so several updates while ringing reach
     * observers as one RINGING.
     */
    private val callStatus: LiveData<CallStatus> =
        Transformations.distinctUntilChanged(Transformations.map(gsmCall) { it.status })
    private val muteState = MutableLiveData(false)
    private val speakerState = MutableLiveData(false)
    private val dialpadState = MutableLiveData(false)
    private lateinit var control: CallControl

    fun bindService(callControl: CallControl) {
        control = callControl
    }

    fun callAction(): CallControl = control

    fun gsmCallData(): MutableLiveData<GsmCall> = gsmCall

    fun callStatusData(): LiveData<CallStatus> = callStatus

    fun muteStateData(): LiveData<Boolean> = muteState

    fun speakerStateData(): LiveData<Boolean> = speakerState

    fun dialpadStateData(): LiveData<Boolean> = dialpadState

    fun updateGsmCall(call: GsmCall) {
        gsmCall.value = call
    }

    fun toggleMute() {
        // A missing or false value counts as off, so the first toggle turns mute on and sends true
        // to the control.
        val muted = muteState.value != true
        control.mute(muted)
        muteState.value = muted
    }

    fun toggleSpeaker() {
        val on = speakerState.value != true
        control.setSpeaker(on)
        speakerState.value = on
    }

    fun toggleDialpad() {
        dialpadState.value = dialpadState.value != true
    }
}
