/*
 * Loads every charge entry from the API on the IO dispatcher and publishes loading, then either
 * the entries with a matching key or an error. Each call of fetchCharges starts a new load that is
 * cancelled with the view model.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.network.ApiClient
import com.zenvafen.model.ChargeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The charging list: loading, then the server's charge entries whose key is the given key. */
class HomeViewModel : ViewModel() {
    private val _charges = MutableLiveData<Resource<List<ChargeModel>>>()
    val charges: LiveData<Resource<List<ChargeModel>>> = _charges

    fun fetchCharges(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread; the value reaches
            // observers later on the main thread.
            _charges.postValue(Resource.loading(null))
            try {
                val response = ApiClient.getApiService().getAllCharges()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // The filter can leave an empty list, which is still reported as success.
                    _charges.postValue(Resource.success(body.filter { it.key == key }))
                } else {
                    _charges.postValue(Resource.error(response.message()))
                }
            } catch (e: Exception) {
                // A null exception message becomes the text "null".
                _charges.postValue(Resource.error(e.message.toString()))
            }
        }
    }
}
