package app.network

import com.lantavel.data.MyKeyboardModel
import com.video.VideoModel

import retrofit2.Response

import retrofit2.http.GET

interface KeyboardApi {
  /**
   * Absolute path, so it ignores any path segment in the base URL and resolves from the host root.
   */
  @GET("/rest/v1/keyboard")
  suspend fun fetchKeyboards(): Response<List<MyKeyboardModel>>

  @GET("/rest/v1/video")
  suspend fun fetchAllVideos(): Response<List<VideoModel>>
}
