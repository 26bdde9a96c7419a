package com.talvador.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talvador.model.CallModel

/** The detail's argument: the chosen call screen. */
data class CallDetailFragmentArgs(val callModel: CallModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallDetailFragmentArgs {
            bundle.classLoader = CallModel::class.java.classLoader
            val callModel = bundle.getParcelable<CallModel>("callModel")
                ?: throw IllegalArgumentException("Argument \"callModel\" is missing")
            return CallDetailFragmentArgs(callModel)
        }
    }
}
