/*
 * Logs the tutorial's shown event, puts this step's image and texts into the shared tutorial
 * layout, and moves on to Second3Activity on a tap.
 */
package com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.binding.ActivitySecondBinding
import app.firebase.FirebaseHolder

/**
 * Tutorial two, on the first tutorial's layout with its own image and texts.
 */
class Second2Activity : AppCompatActivity() {
    private lateinit var binding: ActivitySecondBinding

    private fun openSecond3Activity() {
        // Passes the notification's category key along, or -1 when absent, so the next step still
        // receives what a notification launch carried.
        val notifId = intent.getIntExtra("notif_menu_key", -1)
        val nextIntent = Intent(this, Second3Activity::class.java)
        nextIntent.putExtra("notif_menu_key", notifId)
        startActivity(nextIntent)
        // Finishing takes this step off the back stack, so back from Second3Activity does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.get(FirebaseHolder.instance)
            .logEvent("salah_17__tutor_2_showed", null)
        binding = ActivitySecondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageTutor.setImageResource(R.drawable.image_2)
        binding.textTitle.text = getString(R.string.tut_title_2)
        binding.textTutor.text = getString(R.string.tut_text_2)

        binding.textTabToContinue.setOnClickListener {
            openSecond3Activity()
        }
    }
}
