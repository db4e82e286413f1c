package app.rx

import app.course.model.PagedRepository
import io.reactivex.Observable

/** Loads the repository's first page afresh and emits its items once. */
fun <T> PagedRepository<T>.toSingle(): Observable<List<T>> = refresh(HashMap())

/** A page as the course lists take it: its items, and what went wrong when there are none. */
class PageLoad<T>(val pair: Pair<List<T>, Throwable?>?)

/** Loads the repository's first page afresh. */
fun <T> PagedRepository<T>.firstPage(): Observable<PageLoad<T>> = toSingle().map { PageLoad(it to null) }

/** Loads the page after the last one loaded. */
fun <T> PagedRepository<T>.nextPage(): Observable<PageLoad<T>> = loadNextPage(HashMap()).map { PageLoad(it to null) }
