package com.zenvafen.ui.detail

import android.os.Bundle
import com.zenvafen.model.ChargeModel

/** Safe Args' arguments of the charging detail, written by hand. */
data class DetailFragmentArgs(val charge: ChargeModel) {
    companion object {
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = DetailFragmentArgs(bundle.getParcelable("charge")!!)
    }
}
