package com.zenvafen.ui.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zenvafen.ChargeMainActivity
import com.zenvafen.service.ChargeService
import app.utils.Logger
import helpers.ImageSource
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/**
 * Previews the chosen charging image; Apply (after the interstitial) stores it as the charging
 * screen's image and starts the service that watches the charger.
 */
class DetailFragment : Fragment(R.layout.fragment_charge_detail) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val charge = DetailFragmentArgs.fromBundle(requireArguments()).charge
        val preview = view.findViewById<ImageView>(R.id.charge_preview)
        Glide.with(this).load(charge.imageSource).into(preview)

        view.findViewById<View>(R.id.charge_apply_button).setOnClickListener {
            (requireActivity() as ChargeMainActivity).showInterstitialThen(true) {
                val context = context ?: return@showInterstitialThen
                ImageSource.setIcon(context, charge.imageSource)
                ChargeService.startService(context)
                Logger.showToast(context, getString(R.string.charge_applied))
            }
        }
    }
}
