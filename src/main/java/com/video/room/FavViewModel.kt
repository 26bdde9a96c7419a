/*
 * Exposes the saved favourite videos as LiveData and inserts new ones off the main thread. Both
 * paths go through a VideoRepository built on the shared database's DAO.
 */
package com.video.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.video.VideoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: VideoRepository
    private val favDao: VideoFavDao = FavDatabase.getDatabase(application).favDao()

    // LiveData for observing the favorites list
    val allVideos: LiveData<List<VideoModel>>

    /**
     * favDao is already set here, because property initialisers and init blocks run in declaration
     * order.
     */
    init {
        repository = VideoRepository(favDao)
        allVideos = repository.getAllVideos()
    }

    // Use this method to insert a video into the database
    fun insertVideo(videoModel: VideoModel): Job {
        // The IO dispatcher keeps the insert off the main thread. The returned Job is cancelled
        // with the ViewModel.
        return viewModelScope.launch(Dispatchers.IO) {
            repository.insert(videoModel)
        }
    }
}
