/*
 * Calls GifPagingSource.load directly, with the search pointed at the test server. The tests check
 * page keys, page sizes and where paging ends.
 */
package com.landeza

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import org.robolectric.RuntimeEnvironment
import app.gif.GifBaseUrls
import app.resources.GifPagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GifPagingSourceTest {
    private val source = GifPagingSource("key", "salah", true)

    @Before
    fun setUp() {
        GifScreens.serve()
        GifBaseUrls.load(RuntimeEnvironment.getApplication())
    }

    /**
     * runBlocking waits for the suspending load. The cast fails the test whenever the result is
     * not a Page, as on an error.
     */
    private fun load(params: LoadParams<Int>) = runBlocking { source.load(params) } as LoadResult.Page

    @Test
    fun pageKeysAndOffsets() {
        // Page n asks for 24 items from offset (n - 1) * 24; the first load is page 1.
        val first = load(LoadParams.Refresh(null, 20, false))
        assertEquals(listOf(null, 2, 24, "Salah goal 1"), listOf(first.prevKey, first.nextKey, first.data.size, first.data[0].title))
        val second = load(LoadParams.Append(2, 20, false))
        // Page 2 holds items 25 to 48, so its last title is Salah 48 and its keys are 1 and 3.
        assertEquals(listOf(1, 3, 24, "Salah 48"), listOf(second.prevKey, second.nextKey, second.data.size, second.data.last().title))
    }

    @Test
    fun anEmptyPageEndsThePaging() {
        val fourth = load(LoadParams.Append(4, 20, false))
        assertEquals(listOf(3, null, 0), listOf(fourth.prevKey, fourth.nextKey, fourth.data.size))
    }
}
