/*
 * Lazily builds one Retrofit client for the base URL from GifBaseUrls.gifs(), with Gson decoding
 * and an OkHttp client, and lazily creates the GifApi from it on first access of api.
 */
package app.gif

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GiphyApiProvider {
    private val retrofit: Retrofit by lazy {
        val okHttpClient = OkHttpClient.Builder().apply {
            // Request URLs carry the API key, so they are not logged.
            val logging = HttpLoggingInterceptor().apply {
                // Level NONE keeps the interceptor installed but makes it record nothing.
                setLevel(HttpLoggingInterceptor.Level.NONE)
            }
            addInterceptor(logging)
        }.build()

        Retrofit.Builder()
            .baseUrl(GifBaseUrls.gifs())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    val api: GifApi by lazy {
        retrofit.create(GifApi::class.java)
    }
}
