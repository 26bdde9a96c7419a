package com.talvador.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talvador.model.CallModel
import com.renvato.mosalah.salah.liverpool.thereds.anfield.premierleague.wallpaper.R

/** The call list's way to the detail (what Safe Args would write for xml/call_nav_graph). */
class CallHomeFragmentDirections private constructor() {
    private class ActionCallHomeFragmentToCallDetailFragment(val callModel: CallModel) : NavDirections {
        override fun getActionId() = R.id.action_callHomeFragment_to_callDetailFragment

        override fun getArguments() = Bundle().apply { putParcelable("callModel", callModel) }
    }

    companion object {
        fun actionCallHomeFragmentToCallDetailFragment(callModel: CallModel): NavDirections =
            ActionCallHomeFragmentToCallDetailFragment(callModel)
    }
}
