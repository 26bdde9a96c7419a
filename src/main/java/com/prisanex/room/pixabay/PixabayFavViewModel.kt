/*
 * Gives the UI the saved Pixabay favourites and a way to remove one, passing both through a
 * PixabayRepository built over the shared database's DAO.
 */
package com.prisanex.room.pixabay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.prisanex.model.PixabayContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pixabayfav.PixabayFavDao
import pixabayfav.PixabayRepository

class PixabayFavViewModel(application: Application) : AndroidViewModel(application) {
    private val favDao: PixabayFavDao = PixabayFavDatabase.getDatabase(application).getFavDao()
    private val repository: PixabayRepository = PixabayRepository(favDao)

    val wallpapers: LiveData<List<PixabayContent>> = repository.getWallpapers()

    /**
     * Deletes off the main thread in viewModelScope, which cancels the work when the view model is
     * cleared; callers can join the returned Job.
     */
    fun deleteWallpaper(largeURL: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteWallpaper(largeURL)
        }
}
