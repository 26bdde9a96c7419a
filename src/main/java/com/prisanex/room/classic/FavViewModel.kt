/*
 * Gives the UI the stored favourite wallpapers and runs writes off the main thread. The init block
 * gets the shared database, wraps its DAO in FavRepository and reads the repository's LiveData
 * list once. Inserts and deletes run on the IO dispatcher in viewModelScope, so they are cancelled
 * when the ViewModel is cleared.
 */
package com.prisanex.room.classic

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.prisanex.model.WallpaperModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import lc.FavRepository
import lc.WallpaperFavDao

class FavViewModel(application: Application) : AndroidViewModel(application) {

    private val favDao: WallpaperFavDao
    private val repository: FavRepository
    val wallpapers: LiveData<List<WallpaperModel>>

    init {
        favDao = FavDatabase.getDatabase(application).favDao()
        repository = FavRepository(favDao)
        wallpapers = repository.getAllWallpapers()
    }

    /**
     * Returns the launched Job so a caller can wait for the delete or cancel it.
     */
    fun deleteWallpaper(imageUrl: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.deleteWallpaper(imageUrl)
        }
    }

    fun insertWallpaper(wallpaperModel: WallpaperModel): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.insertWallpaper(wallpaperModel)
        }
    }
}
