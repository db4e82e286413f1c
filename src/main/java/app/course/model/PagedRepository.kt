package app.course.model

import io.reactivex.Observable

/**
 * A null pageSize makes construction throw, because PageState asserts it non-null.
 */
class PagedRepository<T>(
    private val fetchSize: Int?,
      fetcher: (HashMap<String, Any>?) -> Observable<List<T>>
) : PageableSource<T> {
    private var pager: PageState<T>? = PageState<T>(fetchSize, fetcher)

    val items: ArrayList<T>?
        get() = pager?.items

    /** The same items, under the name the continue-watching store removes them by. */
    val courses: ArrayList<T>?
        get() = items

    /** The same items, under the name the feed state writes them by. */
    val list: ArrayList<T>?
        get() = items

    /** The paging state, which the feed's mappers fill directly. */
    @JvmField
    val pageState: PageState<T>? = pager

    /**
     * With a null paramMap, no page keys are added and null is passed to load.
     */
    fun loadNextPage(paramMap: HashMap<String, Any>?): Observable<List<T>> {
        val pager: PageState<T> = pager!!
        paramMap?.put("page", pager.page)
        paramMap?.put("per_page", pager.perPage)
        return pager.load.invoke(paramMap).doOnNext(ListAppendObserver(pager))
    }

    /**
     * paramMap must be non-null here, or this throws.
     */
    fun refresh(paramMap: HashMap<String, Any>?): Observable<List<T>> {
        val pager: PageState<T> = pager!!
        pager.page = 1
        pager.perPage = fetchSize!!
        paramMap!!["page"] = pager.page
        paramMap["per_page"] = pager.perPage
        // Items are cleared before the request, so a failed load leaves the list empty.
        pager.items.clear()
        return pager.load.invoke(paramMap).doOnNext(ListAppendObserver(pager))
    }
}
