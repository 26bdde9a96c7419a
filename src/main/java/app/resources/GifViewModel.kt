/*
 * Builds a LiveData stream of paged GIF or sticker search results from a repository and caches the
 * paging data in the view model's scope.
 */
package app.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gif.GifRepository
import com.landeza.GifSubContent
import androidx.paging.PagingData
import androidx.paging.cachedIn

class GifViewModel : ViewModel() {
    /**
     * Each call creates a new repository and stream, so the cache covers only the LiveData
     * returned by that call.
     */
    fun loadGifs(apiKey: String, query: String, isGif: Boolean): LiveData<PagingData<GifSubContent>> {
        val repo = GifRepository()

        return if (isGif) {
            repo.pagedGifs(apiKey, query, isGif).cachedIn(viewModelScope)
        } else {
            repo.pagedGifs(apiKey, query, isGif).cachedIn(viewModelScope)
        }
    }

}
