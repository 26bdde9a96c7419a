/*
 * Holds the height, size, URL and width of a tiny video variant.
 */
package com.prisanex.model

import androidx.annotation.Keep

@Keep
data class Tiny(
    val height: Int,
    val size: Int,
    val url: String,
    val width: Int
)
