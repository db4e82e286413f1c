/*
 * One-method callback that PaginationScrollListener calls when the list nears its end.
 */
package ui.pagination

/** Asked for the next page when a list scrolls near its end. */
interface LoadMoreListener {
    fun loadMoreItems()
}
