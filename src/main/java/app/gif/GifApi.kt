/*
 * Retrofit suspend call to the relative search path; key, query, limit and offset become URL query
 * parameters.
 */
package app.gif

import com.landeza.GifContentModel
import retrofit2.http.GET
import retrofit2.http.Query

interface GifApi {
    @GET("search")
    suspend fun searchGifs(
        @Query("api_key") apiKey: String,
        @Query("q") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): GifContentModel
}
