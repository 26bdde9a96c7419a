package app.resources

import app.gif.GiphyApiProvider
import app.gif.StickerApiProvider
import com.landeza.GifSubContent
import y0.w0_2
import y0.x0_2

class GifPagingSource(
    private val gifApi: String,
    private val query: String,
    private val trending: Boolean
) : w0_2<Int, GifSubContent>() {
    /**
     * Each request asks for 24 items. The fourth argument is page * 24 + 1, for example 25 for
     * page 1 and 49 for page 2.
     */
    override suspend fun e(params: w0_2.a_2<Int>): w0_2.b_2<Int, GifSubContent> {
        // Define a default page number if it's not provided
        val page = params.a() ?: 1
        // Any exception is returned through w0_2.b_2.a_2 and is not thrown further.
        return try {
            // Perform API request
            val response = if (trending) {
                GiphyApiProvider.instance.api.search(
                    gifApi,
                    query,
                    24, page * 24 + 1
                )
            } else {
                StickerApiProvider.instance.api.search(
                    gifApi,
                    query,
                    24, page * 24 + 1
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
            w0_2.b_2.b_3(gifList, prevKey, nextKey)

        } catch (exception: Exception) {
            // Handle network errors or other exceptions
            w0_2.b_2.a_2(exception)
        }
    }

    // This method is used to get the key for the state that got refreshed
    override fun c(state: x0_2<Int, GifSubContent>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        // * prevKey == null -> anchorPage is the first page.
        // * nextKey == null -> anchorPage is the last page.
        // * both prevKey and nextKey null -> anchorPage is the initial page, so
        //   just return null.
        val anchorPosition = state.c() ?: return null
        val anchorPage = state.b(anchorPosition) ?: return null
        // Takes h() plus one and falls back to g() minus one. It gives null when both are null or
        // no anchor page is found.
        return anchorPage.h()?.plus(1) ?: anchorPage.g()?.minus(1)
    }
}
