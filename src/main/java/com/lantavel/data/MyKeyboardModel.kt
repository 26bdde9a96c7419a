/*
 * Immutable record pairing an integer id with a key string and a url.
 */
package com.lantavel.data

import androidx.annotation.Keep

@Keep
data class MyKeyboardModel(
    val id: Int,
    val key: String,
    val url: String
)
