/*
 * Describes one video item read through Gson, which maps the JSON keys duration, id and tags onto
 * the clearer property names. It also derives a thumbnail address from picture_id.
 */
package com.prisanex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoContent(
    val comments: Int,
    val downloads: Int,
    @SerializedName("duration") val durationInSeconds: Int,  // Map "duration" to "durationInSeconds"
    @SerializedName("id") val videoId: Int,
    val likes: Int,
    val pageURL: String,
    val picture_id: String,
    @SerializedName("tags") val categories: String,
    val type: String,
    val videos: Videos,
    val views: Int,
) {
    val imageUrl: String
        get() = "https://i.vimeocdn.com/video/${picture_id}_640x360.jpg"
}
