package com.video.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.video.VideoModel

/** The video favourites table: every stored video, and one more stored. */
@Dao
interface VideoFavDao {
    @Query("SELECT * FROM video_favourites")
    fun getAllVideos(): LiveData<List<VideoModel>>

    @Insert
    suspend fun insert(videoModel: VideoModel)
}
