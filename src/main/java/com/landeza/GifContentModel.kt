/*
 * Holds one Gson-parsed response: GIF entries under "data" plus "pagination"; @Keep spares the
 * class from shrinking.
 */
package com.landeza

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GifContentModel(
    @SerializedName("data") val gifContentData : List<GifSubContent>,
    @SerializedName("pagination") val pagination : Pagination,
)
