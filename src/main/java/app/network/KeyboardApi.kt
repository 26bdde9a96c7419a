/*
 * Retrofit service with five suspending GET calls, one per content table. Each returns the raw
 * Response of a list, so callers check the status and body themselves.
 */
package app.network

import com.lantavel.data.MyKeyboardModel
import com.talvador.model.CallModel
import com.zenvafen.model.ChargeModel
import com.prisanex.model.WallpaperModel
import com.video.VideoModel

import retrofit2.Response

import retrofit2.http.GET

interface KeyboardApi {
  /**
   * The leading slash makes the path absolute, so it replaces any path segment in the base URL.
   */
  @GET("/rest/v1/keyboard")
  suspend fun fetchKeyboards(): Response<List<MyKeyboardModel>>

  @GET("/rest/v1/call_screen")
  suspend fun getCallScreenStyle(): Response<List<CallModel>>
  @GET("/rest/v1/charge")
  suspend fun getAllCharges(): Response<List<ChargeModel>>
  @GET("/rest/v1/wallpaper")
  suspend fun getAllWallpapers(): Response<List<WallpaperModel>>
  @GET("/rest/v1/video")
  suspend fun fetchAllVideos(): Response<List<VideoModel>>
}
