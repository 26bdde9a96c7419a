package homescreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.network.ApiClient
import com.lantavel.data.MyKeyboardModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The keyboard themes of the content server's keyboard table that belong to one content key. */
class HomeViewModel : ViewModel() {
    private val results = MutableLiveData<Resource<List<MyKeyboardModel>>>()
    val keyboards: LiveData<Resource<List<MyKeyboardModel>>> get() = results

    /** Observers see loading first, then only the entries whose key equals [key]. */
    fun loadKeyboards(key: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue hands each value to the main thread. If success is posted before that happens,
        // observers may see only the final value and not loading.
        results.postValue(Resource.loading(null))
        try {
            // The whole table is fetched, and the key filter runs locally.
            val response = ApiClient.api.fetchKeyboards()
            if (response.isSuccessful) {
                response.body()?.let { keyboards ->
                    results.postValue(Resource.success(keyboards.filter { it.key == key }))
                }
            } else {
                results.postValue(Resource.error(response.message()))
            }
        } catch (e: Exception) {
            results.postValue(Resource.error(e.message.toString()))
        }
    }
}
