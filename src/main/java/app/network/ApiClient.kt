/*
 * Builds a single Retrofit client lazily and exposes the KeyboardApi created from it. initialize
 * must run before the first use of api, because the lazy builder reads the cache and the base URL
 * loaded there. Each request passes an offline-cache interceptor first. Network interceptors then
 * add the apikey header and mark responses cacheable for 60 seconds.
 */
package app.network

import android.content.Context

import app.util.AppConstants
import app.util.NetworkUtils

import com.google.gson.GsonBuilder

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

  private lateinit var myCache: Cache
  private lateinit var appContext: Context
  /** Read on each request, so caching follows the connectivity of the moment. */
  private val isNetworkAvailable get() = NetworkUtils.isNetworkAvailable(appContext)
  /**
   * Read when each request is built, so a later initialize call changes the header that is sent.
   */
  private var apiKey  = ""

  private val retrofitLazy = lazy {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
      .setLevel(HttpLoggingInterceptor.Level.BODY)

    // The application interceptor runs before the cache. Network interceptors run only when a
    // request actually reaches the network, not on cache hits.
    val okHttpClient = OkHttpClient.Builder()
      .cache(myCache)
      .addNetworkInterceptor { chain -> addApiKeyHeader(chain) }
      .addInterceptor { chain -> addOfflineCacheHeader(chain) }
      .addNetworkInterceptor { chain -> addCacheHeader(chain) }
      .build()

    val gson = GsonBuilder()
      .setLenient()
      .create()

    Retrofit.Builder()
      .baseUrl(AppConstants.getBaseUrl())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(okHttpClient)
      .build()
    }
  val api: KeyboardApi by lazy { getRetrofit().create(KeyboardApi::class.java) }
  private fun getRetrofit(): Retrofit = retrofitLazy.value

  fun getApiService(): KeyboardApi = api

  @JvmStatic
  fun initialize(context: Context, apiKeyValue: String) {
    apiKey = apiKeyValue
    AppConstants.load(context)
    // 10 * 1024 * 1024 gives a 10 MiB disk cache in the app cache directory.
    myCache = Cache(context.cacheDir, 10 * 1024 * 1024L)

    appContext = context.applicationContext
  }


  // Interceptors

  private fun addCacheHeader(chain: Interceptor.Chain): Response {
    return chain.proceed(chain.request())
      .newBuilder()
      .header("Cache-Control", "public, max-age=60")
      .removeHeader("Pragma")
      .build()
  }

  private fun addOfflineCacheHeader(chain: Interceptor.Chain): Response {
    // When offline, only-if-cached makes OkHttp answer from the cache and accept entries up to
    // 2592000 seconds (30 days) stale. If no entry exists, it returns a 504 response.
    return if (!isNetworkAvailable) {
      chain.proceed(
        chain.request()
          .newBuilder()
          .header("Cache-Control", "public, only-if-cached, max-stale=2592000")
          .removeHeader("Pragma")
          .build()
      )
    } else {
      chain.proceed(chain.request())
    }
  }

  private fun addApiKeyHeader(chain: Interceptor.Chain): Response {
    return chain.proceed(
      chain.request()
        .newBuilder()
        .addHeader("apikey", apiKey)
        .build()
    )
  }
}
