package com.zenvafen.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One entry of the content server's charge table: the content key and the image it shows. */
@Keep
data class ChargeModel(
    val key: String,
    val imageSource: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(imageSource)
    }

    companion object CREATOR : Parcelable.Creator<ChargeModel> {
        override fun createFromParcel(parcel: Parcel) =
            ChargeModel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ChargeModel?> = arrayOfNulls(size)
    }
}
