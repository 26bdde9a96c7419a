package app.wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.network.ApiClient
import app.common.Resource

import com.prisanex.model.WallpaperModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperClassicViewModel : ViewModel() {

    private val resultLiveData = MutableLiveData<Resource<List<WallpaperModel>>>()

    fun getResult(): LiveData<Resource<List<WallpaperModel>>> {
        return resultLiveData
    }

    /**
     * Runs on the IO dispatcher, so every update uses postValue and observers get it on the main
     * thread. Only the wallpapers under the given key are posted.
     */
    fun fillAllWallpapers(key: String) = viewModelScope.launch(Dispatchers.IO) {


        resultLiveData.postValue(Resource.loading(null))

        try {
            val response = ApiClient.getApiService()
                .getAllWallpapers()

            if (response.isSuccessful) {
                // A successful response with an empty body posts nothing, so observers stay in the
                // loading state.
                response.body()?.let { data ->
                    resultLiveData.postValue(Resource.success(data.filter { it.key == key }))
                }
            } else {
                resultLiveData.postValue(Resource.error(response.message(), null))
            }
        } catch (e: Exception) {
            // A null message becomes the literal text "null" through toString().
            resultLiveData.postValue(Resource.error(e.message.toString(), null))
        }
    }
}
