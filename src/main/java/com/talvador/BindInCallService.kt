package com.talvador

import android.os.Build
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.util.Log
import androidx.annotation.RequiresApi
import app.resource.CallControl
import app.resource.CallStateStore
import app.resource.CallStatus
import com.talvador.activity.AfterCallActivity
import app.model.GsmCall

/**
 * Bound by the telecom system. It pushes each call change to CallStateStore and the listener, and
 * the control methods act on the shared AfterCallActivity.currentCall.
 */
@RequiresApi(Build.VERSION_CODES.M)
class BindInCallService: InCallService(), CallControl {

    interface Listener {
        fun onCallUpdated(call: GsmCall)
    }

    /**
     * One instance is shared by every call, so unregisterCallback in onCallRemoved gets the same
     * object that was registered.
     */
    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call?, state: Int) {
            Log.d("BindInCallServiceLog","BindInCallService: onStateChanged")
            updateCall(call)
        }
    }

    /**
     * The listener is shared by every instance: the screen sets it on its own copy, and the
     * instance the telecom system binds tells it.
     */
    companion object {
        private var listener: Listener? = null
    }

    private fun toGsmCall(call: Call?): GsmCall? {
            var result: GsmCall? = null
            // Calls without a handle, or in an unmapped state, give null rather than a GsmCall.
            if (call != null && call.details != null
                && call.details.handle != null
                && call.details.handle.schemeSpecificPart != null) {
                    val status = toStatus(call)
                Log.d("BindInCallServiceLog", "toGsmCall: status:$status")
                if (status != null) {
                            val phone = call.details.handle.schemeSpecificPart
                            result = GsmCall(status,phone)
                        }
                }
            return result
    }
    private fun toStatus(call: Call): CallStatus? {
        var result: CallStatus? = null
        Log.d("BindInCallServiceLog", "toStatus: call.state:${call.state}")
        // States such as holding fall to else and map to null.
        when(call.state) {
            Call.STATE_ACTIVE -> result = CallStatus.ACTIVE
            Call.STATE_CONNECTING -> result = CallStatus.CONNECTING
            Call.STATE_DIALING -> result = CallStatus.DIALING
            Call.STATE_DISCONNECTED -> result = CallStatus.DISCONNECTED
            Call.STATE_RINGING -> result = CallStatus.RINGING
            else -> {}
        }
        return result
    }

    private fun updateCall(call: Call?) {
        // Set before conversion, so currentCall follows the call even when its state has no
        // CallStatus.
        AfterCallActivity.currentCall = call
        Log.d("BindInCallServiceLog","update: call:$call")
        val gsmCall = toGsmCall(call)
        // The store also receives null (a state with no CallStatus). The listener is told only
        // about mapped calls.
        CallStateStore.update(applicationContext, gsmCall)
        if (gsmCall != null) {
            listener?.onCallUpdated(gsmCall)
        }
    }

    override fun mute(muted: Boolean) {
        Log.d("BindInCallServiceLog","mute: currentCall:${AfterCallActivity.currentCall}")
        if (AfterCallActivity.currentCall != null){
            val audioManager = AfterCallActivity.audioManager
            if (audioManager != null) {
                Log.d("BindInCallServiceLog","mute: audiomanager is not null")
                // Mute is applied on both the AudioManager and the InCallService. Nothing happens
                // while AfterCallActivity.audioManager is null.
                audioManager.isMicrophoneMute = muted
                    setMuted(muted)
            }
        }
    }

    override fun setSpeaker(isOn: Boolean) {
        Log.d("BindInCallServiceLog","setSpeaker: currentCall:${AfterCallActivity.currentCall}")
        if (AfterCallActivity.currentCall != null){
            val audioManager = AfterCallActivity.audioManager
            if (audioManager != null) {
                Log.d("BindInCallServiceLog","setSpeaker: audiomanager is not null")
                audioManager.isSpeakerphoneOn = isOn
                // Turning the speaker off always routes to the earpiece, not to any earlier route.
                setAudioRoute(if (isOn) CallAudioState.ROUTE_SPEAKER else CallAudioState.ROUTE_EARPIECE)
            }
        }
    }

    override fun accept() {
        Log.d("BindInCallServiceLog","accept: currentCall:${AfterCallActivity.currentCall}")
        val call = AfterCallActivity.currentCall
        if (call != null){
            // Answers with the call's own video state.
            call.answer(call.details.videoState)
        }
    }

    override fun keyPressed(ch: Char?) {
        if (ch != null) {
            Log.d("BindInCallServiceLog","keyPressed: ch:$ch")
            // The tone is stopped immediately after starting, giving one short beep per key.
            AfterCallActivity.currentCall?.playDtmfTone(ch)
            AfterCallActivity.currentCall?.stopDtmfTone()
        }
    }


    override fun decline() {
        Log.d("BindInCallServiceLog","decline: currentCall:${AfterCallActivity.currentCall}")
        val call = AfterCallActivity.currentCall
        if (call != null) {
            // A ringing call is rejected without a text reply. Any other state is disconnected.
            if (call.state == Call.STATE_RINGING) {
                call.reject(false, null)
            } else {
                call.disconnect()
            }
        }
    }


    fun setGsmCallListener(gsmCallListener: Listener) {
        listener = gsmCallListener
    }
    override fun onCallAdded(call: Call?) {
        Log.d("BindInCallServiceLog","onCallAdded: ")
        if (call != null) {
            call.registerCallback(callCallback)
            updateCall(call)
        }
    }
    override fun onCallRemoved(call: Call?) {
        Log.d("BindInCallServiceLog","onCallRemoved: ")
        if (call != null) {
            call.unregisterCallback(callCallback)
            // Removing any call clears currentCall, even if another call is still present. The
            // store keeps the last state reported (DISCONNECTED), which an open screen reads in
            // onResume.
            AfterCallActivity.currentCall = null
        }
    }
}
