package com.landeza

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One search result, shaped like a Giphy object: the fields the list and detail read.
 */
@Keep
data class GifSubContent(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("images") val images: GifImages,
)

/** The renditions of one result; the list shows original and keys favourites by previewGif. */
@Keep
data class GifImages(
    @SerializedName("original") val original: GifImage,
    @SerializedName("preview_gif") val previewGif: GifImage,
)

/**
 * Gson ignores JSON keys with no field here. A missing url still leaves this non-null field null.
 */
@Keep
data class GifImage(
    @SerializedName("url") val url: String,
)

/** The page the server answered with. */
@Keep
data class Pagination(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("offset") val offset: Int,
)
