/*
 * Wraps a Paging 3 Pager whose pages come from GifPagingSource, built from the given key, query
 * and isGif flag, and exposes the paged stream as LiveData.
 */
package app.gif

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.landeza.GifSubContent
import app.resources.GifPagingSource

class GifRepository {

    fun pagedGifs(
        apiKey: String,
        query: String,
        isGif: Boolean
    ): LiveData<PagingData<GifSubContent>> {
        // The factory lambda makes a new GifPagingSource on every invalidation; maxSize 100 with
        // 20-item pages keeps about five pages in memory before older ones are dropped.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            ),
            pagingSourceFactory = {
                GifPagingSource(
                    apiKey = apiKey,
                    query = query,
                    isGif = isGif
                )
            }
        ).liveData
    }
}
