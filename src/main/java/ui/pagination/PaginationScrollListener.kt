/*
 * Each scroll event compares the last visible position of the given LinearLayoutManager with its
 * item count and calls the registered LoadMoreListener. onScrolled and reset share askedAtCount,
 * the item count at the last request.
 */
package ui.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks its callback for the next page once the list is scrolled to within a few items of its end.
 * It asks once per list length, so a page that is still loading is not asked for again.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var callback: LoadMoreListener? = null
    private var askedAtCount = -1

    fun setOnLoadingMoreCallback(listener: LoadMoreListener?) {
        callback = listener
    }

    /** Starts over for a list that now holds other items, e.g. a new search's first page. */
    fun reset() {
        // -1 never equals a positive count, so the next qualifying scroll asks again even if the
        // list length is unchanged.
        askedAtCount = -1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = layoutManager.itemCount
        // Example: with 20 items the request fires once the last visible position reaches 15.
        // askedAtCount becomes 20, so nothing more is asked until the count changes, e.g. to 40
        // when a page arrives, which fires again at position 35.
        if (count > 0 && count != askedAtCount && layoutManager.findLastVisibleItemPosition() >= count - THRESHOLD) {
            askedAtCount = count
            callback?.loadMoreItems()
        }
    }

    private companion object {
        const val THRESHOLD = 5
    }
}
