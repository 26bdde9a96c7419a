/*
 * Same shape as Large and Medium: a URL with its width, height and size.
 */
package com.prisanex.model

import androidx.annotation.Keep

@Keep
data class Small(
    val height: Int,
    val size: Int,
    val url: String,
    val width: Int
)
