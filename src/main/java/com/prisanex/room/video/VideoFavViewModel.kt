/*
 * Wires the video favourites DAO into a VideoRepository for this view model.
 */
package com.prisanex.room.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import videofav.VideoFavDao
import videofav.VideoRepository

class VideoFavViewModel(application: Application) : AndroidViewModel(application) {
    private val favDao: VideoFavDao = VideoFavDatabase.getDatabase(application).getFavDao()
    private val repository: VideoRepository = VideoRepository(favDao)

    /**
     * Queried once at construction and held privately, so only code in this class can observe it.
     */
    private val videos: LiveData<List<VideoRoomModel>> = repository.getVideos()
}
