/*
 * Holds one language entry (a display name, an integer id and a selection flag) that can be
 * serialized with kotlinx.serialization or passed through Android parcels. Writing and reading
 * must handle the same three fields in the same order.
 */
package com.lantavel.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LanguageModel(
    val langName: String,
    val langXmlId: Int,
    val isSelected: Boolean
): Parcelable {
    class LanguageModelCreator: Parcelable.Creator<LanguageModel> {
        /**
         * Reads the fields in the order writeToParcel wrote them, and treats any nonzero int as
         * selected.
         */
        override fun createFromParcel(parcel: Parcel) = LanguageModel(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<LanguageModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(langName)
        out.writeInt(langXmlId)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = LanguageModelCreator()
    }
}
