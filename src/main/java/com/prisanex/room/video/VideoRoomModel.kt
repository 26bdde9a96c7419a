/*
 * Describes one saved favourite video row for Room.
 */
package com.prisanex.room.video

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class VideoRoomModel(
    val videoId: Int,
    val durationInSeconds: Int,
    val imageUrl: String,
    val largeVideoUrl: String,
    val mediumVideoUrl: String,
    val smallVideoUrl: String,
    val tinyVideoUrl: String
){
    /**
     * Declared outside the constructor, so it stays out of equals and hashCode; null lets Room
     * assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true) var _id: Int? = null
}
