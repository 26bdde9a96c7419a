package app.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gif.GifRepository
import com.landeza.GifSubContent
import y0.s0_2
import y0.v0_2

class GifViewModel : ViewModel() {
    /**
     * Each call creates a new repository and a new LiveData built with viewModelScope. Observers
     * must use the instance that was returned.
     */
    fun loadGifs(apiKey: String, query: String, trending: Boolean): LiveData<s0_2<GifSubContent>> {
        val repo = GifRepository()// Initialize your GifRepository instance

        return if (trending) {
            v0_2.a(repo.pagedGifs(apiKey, query, trending), viewModelScope)
        } else {
            v0_2.a(repo.pagedGifs(apiKey, query, trending), viewModelScope)
        }
    }

}
