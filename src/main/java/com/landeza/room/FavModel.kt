/*
 * Describes one saved GIF as a Room row in gif_fav_table and lets it travel between components as
 * a Parcelable.
 */
package com.landeza.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "gif_fav_table")
data class FavModel(
    val title: String,
    val previewUrl: String,
    val originalUrl: String
) : Parcelable {

    /**
     * Left null until Room inserts the row and fills in the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Int? = null

    /**
     * Writes only the three strings, in the order createFromParcel reads them back; _id is not
     * written, so an unparceled copy has a null _id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(previewUrl)
        parcel.writeString(originalUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavModel> {
        /**
         * Each readString() is non-null asserted, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): FavModel {
            return FavModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FavModel?> {
            return arrayOfNulls(size)
        }
    }
}
