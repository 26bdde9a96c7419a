/*
 * Gives the UI its favourites by opening the shared database, wrapping its DAO in a repository and
 * passing reads and writes through that repository.
 */
package com.landeza.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import favorites.FavDao
import favorites.FavRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavViewModel(application: Application) : AndroidViewModel(application) {

    private val favList: LiveData<List<FavModel>>
    private val dao: FavDao = FavDatabase.getDatabase(application).favDao()
    private val repository: FavRepository = FavRepository(dao)

    /**
     * The list is fetched once here, so every getFavList caller observes the same LiveData.
     */
    init {
        favList = repository.getAllFavs()
    }

    fun getFavList(): LiveData<List<FavModel>> {
        return favList
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so it is cancelled with the ViewModel; the
     * returned Job lets callers wait on it.
     */
    fun insertData(data: FavModel) = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(data)
    }

    fun deleteData(previewUrl: String) = viewModelScope.launch(Dispatchers.IO) {
        repository.delete(previewUrl)
    }
}
