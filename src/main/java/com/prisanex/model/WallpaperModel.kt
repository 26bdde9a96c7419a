/*
 * Stores a favourite wallpaper as a Room row whose primary key is its image source. It is also
 * Parcelable, so it can be written to and rebuilt from a Parcel.
 */
package com.prisanex.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class WallpaperModel(
    val key: String,
    @PrimaryKey val imageSource: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes key before imageSource, and createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(imageSource)
    }

    companion object CREATOR : Parcelable.Creator<WallpaperModel> {
        /**
         * The !! assertions throw if either string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): WallpaperModel {
            return WallpaperModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WallpaperModel?> {
            return arrayOfNulls(size)
        }
    }
}
