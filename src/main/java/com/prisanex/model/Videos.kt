/*
 * Groups one video's four size variants: large, medium, small and tiny.
 */
package com.prisanex.model

import androidx.annotation.Keep

@Keep
data class Videos(
    val large: Large,
    val medium: Medium,
    val small: Small,
    val tiny: Tiny
)
