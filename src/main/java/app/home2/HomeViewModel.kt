/*
 * Fetches call screen styles from ApiClient in a background coroutine and publishes loading,
 * success or error states through LiveData of Resource. Callers observe getResults() and call
 * fillAllCallScreens with a key; only models whose key equals it are kept.
 */
package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvador.model.CallModel
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.Resource

class HomeViewModel : ViewModel() {
    private val results: MutableLiveData<Resource<List<CallModel>>> = MutableLiveData()

    fun getResults(): LiveData<Resource<List<CallModel>>> {
        return results
    }

    fun fillAllCallScreens(key: String): Job {

        return viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on Dispatchers.IO, not the main thread;
            // observers see loading before any result.
            results.postValue(Resource.loading(null))
            try {
                val response = ApiClient.getApiService().getCallScreenStyle()
                if (response.isSuccessful) {
                    // A successful response with a null body posts nothing, so the state stays at
                    // loading.
                    response.body()?.let { callModels ->
                        results.postValue(
                            Resource.success(callModels.filter { callModel -> callModel.key == key })
                        )
                    }
                } else {
                    results.postValue(
                        Resource.error(
                            response.message()
                        )
                    )
                }
            } catch (e: Exception) {
                // Any thrown exception, including network failures, becomes an error state; a null
                // message turns into the text "null".
                results.postValue(Resource.error(e.message.toString()))
            }
        }
    }
}
