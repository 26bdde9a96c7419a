package com.video.room

import androidx.lifecycle.LiveData
import com.video.VideoModel

/** The favourites' one source for FavViewModel, over the DAO. */
class VideoRepository(private val favDao: VideoFavDao) {
    fun getAllVideos(): LiveData<List<VideoModel>> = favDao.getAllVideos()

    suspend fun insert(videoModel: VideoModel) = favDao.insert(videoModel)
}
