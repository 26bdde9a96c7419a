/*
 * A single Pixabay search hit, mapped from JSON by Gson, stored as a Room entity and passed
 * between components as a Parcelable.
 */
package com.prisanex.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class PixabayContent(
    @SerializedName("id") val itemId: Int?,
    @SerializedName("tags") val name: String,
    val type: String,
    @SerializedName("webformatURL") val thumbURL: String,
    @SerializedName("largeImageURL") val largeURL: String,
) : Parcelable {

    /**
     * Because it is declared outside the constructor, Room's generated key is left out of equals,
     * hashCode and copy. writeToParcel does not write it either, so it is null on a parceled copy.
     */
    @PrimaryKey(autoGenerate = true) var _id: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {

        // A leading 1 marks a present id, a lone 0 a missing one
        out.writeInt(itemId?.also{
            out.writeInt(1)
        } ?: 0)

        out.writeString(name)
        out.writeString(type)
        out.writeString(thumbURL)
        out.writeString(largeURL)
    }

    companion object {
        @JvmField
        val CREATOR = PixabayContentCreator()
    }

    class PixabayContentCreator : Parcelable.Creator<PixabayContent> {
        override fun createFromParcel(parcel: android.os.Parcel): PixabayContent {
            return PixabayContent(
                parcel.readInt().takeUnless {
                          it == 0
                }?.let{parcel.readInt()},
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<PixabayContent?> {
            return arrayOfNulls(size)
        }
    }
}
