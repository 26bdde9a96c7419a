/*
 * Fetches the full video list once, on creation, and exposes it as LiveData that goes from loading
 * to success or error.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.video.VideoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.Resource
import app.network.ApiClient

class VideoViewModel : ViewModel() {
    private val videosState = MutableLiveData<Resource<List<VideoModel>>>()
    val videos: LiveData<Resource<List<VideoModel>>>
        get() = videosState

    init {
        fillAllVideos()
    }

    /**
     * Runs on the main dispatcher so LiveData.value can be set directly; a successful response
     * with a null body leaves the state at loading.
     */
    private fun fillAllVideos() = viewModelScope.launch(Dispatchers.Main) {
        videosState.value = Resource.loading(null)

        try {
            val response = ApiClient.getApiService().fetchAllVideos()
            if (response.isSuccessful) {
                response.body()?.let {
                    videosState.value = Resource.success(it)
                }
            } else {
                videosState.value = Resource.error(response.message(), null)
            }

        } catch (e: Exception) {
            // A null message turns into the text "null".
            videosState.value = Resource.error(e.message.toString(), null)
        }
    }
}
