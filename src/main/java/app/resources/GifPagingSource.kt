package app.resources

import app.gif.GiphyApiProvider
import app.gif.StickerApiProvider
import com.landeza.GifSubContent
import androidx.paging.PagingSource
import androidx.paging.PagingState

class GifPagingSource(
    private val apiKey: String,
    private val query: String,
    private val isGif: Boolean
) : PagingSource<Int, GifSubContent>() {
    /**
     * Each request asks for 24 items. The fourth argument is the offset (page - 1) * 24, for example
     * 0 for page 1 and 24 for page 2.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GifSubContent> {
        // Define a default page number if it's not provided
        val page = params.key ?: 1
        // Any exception is returned through LoadResult.Error and is not thrown further.
        return try {
            // Perform API request
            val response = if (isGif) {
                GiphyApiProvider.api.searchGifs(
                    apiKey,
                    query,
                    24, (page - 1) * 24
                )
            } else {
                StickerApiProvider.api.searchGifs(
                    apiKey,
                    query,
                    24, (page - 1) * 24
                )
            }

            // Extract data from the API response
            val gifList = response.gifContentData

            // Calculate prevKey and nextKey
            val prevKey = if (page == 1) null else page - 1
            // An empty response stops forward paging because no next key is given.
            val nextKey = if (gifList.isNotEmpty()) {
                page + 1
            } else {
                null
            }

            // Return the loaded data along with prevKey and nextKey
            LoadResult.Page(gifList, prevKey, nextKey)

        } catch (exception: Exception) {
            // Handle network errors or other exceptions
            LoadResult.Error(exception)
        }
    }

    // This method is used to get the key for the state that got refreshed
    override fun getRefreshKey(state: PagingState<Int, GifSubContent>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        // * prevKey == null -> anchorPage is the first page.
        // * nextKey == null -> anchorPage is the last page.
        // * both prevKey and nextKey null -> anchorPage is the initial page, so
        //   just return null.
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Takes prevKey plus one and falls back to nextKey minus one. It gives null when both are null or
        // no anchor page is found.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }
}
