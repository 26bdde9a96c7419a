/*
 * Carries a call's status and number between components as a Parcelable. writeToParcel and CREATOR
 * must write and read the two strings in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.resource.CallStatus

/** A call as the screens see it: its state and the other party's number. */
data class GsmCall(val status: CallStatus, val number: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The status is stored by enum name, so renaming a CallStatus constant breaks parcels
        // already written.
        out.writeString(status.name)
        out.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GsmCall> {
            override fun createFromParcel(source: Parcel) =
                GsmCall(CallStatus.valueOf(source.readString()!!), source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<GsmCall>(size)
        }
    }
}
