/*
 * Holds one list item: its title, drawable resource and optional launch intent.
 */
package app.notification

import android.content.Intent

data class ListNotificationModel(
    private val title: String,
    private val image: Int,
    private val intent: Intent?
) {

    fun getTitle() = title

    fun getImageResource() = image

    fun getIntent() = intent


}
