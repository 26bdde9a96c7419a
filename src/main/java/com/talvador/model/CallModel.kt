package com.talvador.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One call screen from the server's call_screen table: the content key it belongs to and its
 * background image. Parcelable, since it travels to the detail as a navigation argument.
 */
@Keep
data class CallModel(
    val key: String,
    val imageSource: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match createFromParcel: key first, then imageSource.
        out.writeString(key)
        out.writeString(imageSource)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallModel> {
            // A null string read back becomes empty, keeping both fields non-null.
            override fun createFromParcel(source: Parcel) =
                CallModel(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<CallModel>(size)
        }
    }
}
