package com.talvador.activity

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.Call
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.ActionAdapter
import app.adapter.DigitAdapter
import app.databinding.ActivityAfterCallBinding
import app.model.GsmCall
import app.resource.CallStateStore
import app.resource.CallStatus
import app.resource.CallViewModel
import app.resource.IconResources
import app.resource.ImageCacheHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talvador.BindInCallService
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AfterCallActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAfterCallBinding
    private lateinit var callViewModel: CallViewModel
    private var callStartTime: Long? = null
    private var dialedDigits = ""
    private var phoneNumber = ""
    // Minutes and seconds are counted from the milliseconds: a duration formatted as a date
    // would be off by the zone's half hour (e.g. +05:30) and wrap after an hour.
    private fun timeFormat(millis: Long) = String.format(Locale.getDefault(), "%02d:%02d", millis / 60_000, millis / 1000 % 60)

    companion object {
        var currentCall: Call? = null
        var audioManager: AudioManager? = null
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Show over the lock screen and turn ON screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            );
        }

        // Setup ViewModel using ViewModelProvider
        callViewModel = ViewModelProvider(this).get(CallViewModel::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val serviceBind = BindInCallService()
            callViewModel.bindService(serviceBind)
            serviceBind.setGsmCallListener(object : BindInCallService.Listener {
                override fun onCallUpdated(gsmCall: GsmCall) {
                    callViewModel.gsmCallData().setValue(gsmCall)
                }
            })
        }

        binding = ActivityAfterCallBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this // Bind lifecycle
        setContentView(binding.root)

        // Bind ViewModel
        binding.viewModel = callViewModel

        Glide.with(this)
            .load(ImageCacheHelper.load(this)).
                addListener(ImageLoadListener()).
                diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imageBackground)


        // Fetch GsmCall from intent
        val gCall = intent.getParcelableExtra<GsmCall>("gsmCall")
        if (gCall != null) {
            this.phoneNumber = gCall.number
            val status = gCall.status.name
            Log.d("AfterCallActivityLog", "onCreate: gCall.number:" + gCall.number+" status:"+status)
            callViewModel.gsmCallData().setValue(gCall)
        }

        // Observe call status
        callViewModel.callStatusData().observe(this) { callStatus ->
            Log.d("AfterCallActivityLog", "onCreate: callStatus.name:"+callStatus.name)
            binding.imageSpeaker.visibility = if (callStatus.name == "ACTIVE") View.VISIBLE else View.GONE
            binding.imageMute.visibility = if (callStatus.name == "ACTIVE") View.VISIBLE else View.GONE
            binding.imageDial.visibility = if (callStatus.name == "ACTIVE") View.VISIBLE else View.GONE

            if (callStatus.name == "DISCONNECTED") {
                showMainRoot()
            }

            // The timer starts once per call, when it is first ACTIVE.
            if(callStatus.name == "ACTIVE" && callStartTime == null) {
                callStartTime = System.currentTimeMillis()
                lifecycleScope.launch {
                    startTimer()
                }
            // Call Disconnected  and Set Duration
            } else if (callStatus.name == "DISCONNECTED") {
                callStartTime?.let { startedAt ->
                    val duration = System.currentTimeMillis() - startedAt
                    binding.layoutAfterCall.textDuration.text = timeFormat(duration)
                }
                // The call is over: the timer stops at its next tick.
                callStartTime = null
            }
        }

        callViewModel.muteStateData().observe(this) {
            binding.imageMute.setImageResource(if(it) IconResources.muteOn else IconResources.muteOff)
        }

        callViewModel.speakerStateData().observe(this) {
            binding.imageSpeaker.setImageResource(if(it) IconResources.speakerOn else IconResources.speakerOff)
        }

        // Actions
        binding.buttonAccept.setOnClickListener {
            callViewModel.callAction().accept()
            callViewModel.updateGsmCall(GsmCall(CallStatus.ACTIVE,phoneNumber))
        }

        binding.buttonDecline.setOnClickListener {
            callViewModel.callAction().decline()
            callViewModel.updateGsmCall(GsmCall(CallStatus.DISCONNECTED,phoneNumber))
        }

        binding.buttonEndCall.setOnClickListener {
            callViewModel.callAction().decline()
            callViewModel.updateGsmCall(GsmCall(CallStatus.DISCONNECTED,phoneNumber))
        }

        val digitAdapter = DigitAdapter { digit ->
            // Send Tone
            callViewModel.callAction().keyPressed(digit.toCharArray()[0])

            // Show Dilaing Digit
            dialedDigits += digit
            binding.textDialedDigits.text = dialedDigits
        }

        binding.recyclerDialpad.adapter = digitAdapter

        binding.layoutAfterCall.textNumber.text = phoneNumber

        // On Close Button Clicked
        binding.layoutAfterCall.buttonClose.setOnClickListener {
            finish()
        }

        // Setup Action Apps
        val actionAdapter = ActionAdapter { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finishAndRemoveTask()
        }
        binding.layoutAfterCall.recyclerActions.adapter = actionAdapter

        binding.layoutAfterCall.buttonAddContact.setOnClickListener {
            val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, Uri.decode(phoneNumber))
            intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            launchIntentAndFinish(intent)
        }

        binding.layoutAfterCall.buttonCall.setOnClickListener {
            launchIntentAndFinish(Intent(Intent.ACTION_CALL, "tel:${phoneNumber}".toUri()))
        }

        binding.layoutAfterCall.buttonMessage.setOnClickListener {
            launchIntentAndFinish(Intent(Intent.ACTION_SENDTO, "smsto:$phoneNumber".toUri()))
        }

    }


    private fun launchIntentAndFinish(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }


    override fun onResume() {
        super.onResume()
        val storedCall = CallStateStore.current()
        if(storedCall != null)
        {
            Log.d("AfterCallActivityLog", "onResume: storedCall:"+storedCall)
            callViewModel.updateGsmCall(storedCall)

        }
    }

    private fun showMainRoot() {
        // Show Main Root
        binding.layoutAfterCall.mainRoot.visibility = View.VISIBLE
    }

    private suspend fun startTimer() {
        callStartTime?.let { startTime ->
            binding.textTimer.text = timeFormat(System.currentTimeMillis() - startTime)
            delay(1000) // launching recursively
            startTimer()
        }
    }


}
