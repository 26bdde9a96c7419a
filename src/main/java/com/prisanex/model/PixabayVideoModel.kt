/*
 * A video search response, holding the "hits" array as VideoContent plus its totalHits count.
 */
package com.prisanex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PixabayVideoModel(
    @SerializedName("hits") val videoContent: List<VideoContent>,
    @SerializedName("totalHits") val totalVideoContent: Int
)
