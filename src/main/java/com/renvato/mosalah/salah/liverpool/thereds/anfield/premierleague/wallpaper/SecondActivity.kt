/*
 * Shows the first onboarding step, logs that it was shown, and moves to Second2Activity on tap.
 */
package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.binding.ActivitySecondBinding
import app.firebase.FirebaseHolder

class SecondActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySecondBinding

    private fun openSecond2Activity() {

        // Carries notif_menu_key along, defaulting to -1, so the value survives the hop to
        // Second2Activity; finish() keeps this screen off the back stack.
        val notifId = intent.getIntExtra("notif_menu_key", -1)
        val nextIntent = Intent(this, Second2Activity::class.java)
        nextIntent.putExtra("notif_menu_key", notifId)
        startActivity(nextIntent)
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, so a recreated activity logs the event again.
        EventTracker.get(FirebaseHolder.instance)
            .logEvent("salah_17__tutor_1_showed", null)
        binding = ActivitySecondBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textTabToContinue.setOnClickListener {
            openSecond2Activity()
        }
    }
}
