/*
 * Room entity for the video_favourites table that can also travel in a Parcel, which carries only
 * the three constructor strings.
 */
package com.video

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "video_favourites")
data class VideoModel(val key: String, val videoId: String, val videoName: String) : Parcelable {
    
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; an
     * unparceled copy has a null ID, which Room then generates on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var _id:Int? = null
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(videoId)
        out.writeString(videoName)
    }

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            // Reads the strings in the order writeToParcel wrote them; a null string throws.
            return VideoModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
