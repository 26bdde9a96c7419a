package com.zenvafen.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvafen.model.ChargeModel
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** Safe Args' directions from the charging list, written by hand. */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToDetailFragment(val charge: ChargeModel) : NavDirections {
        override fun getActionId() = R.id.action_charge_home_to_detail

        override fun getArguments() = Bundle().apply { putParcelable("charge", charge) }
    }

    companion object {
        fun actionHomeFragmentToDetailFragment(charge: ChargeModel): NavDirections =
            ActionHomeFragmentToDetailFragment(charge)
    }
}
