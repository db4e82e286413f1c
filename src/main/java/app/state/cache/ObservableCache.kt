/*
 * Declares a string-keyed store of paged repositories, returning null for unknown tags.
 */
package app.state.cache

import app.course.model.PagedRepository

interface ObservableCache<T> {
    fun getObservable(sourceTag: String): PagedRepository<T>?
    fun putObservable(sourceTag: String, source: PagedRepository<T>)
}
