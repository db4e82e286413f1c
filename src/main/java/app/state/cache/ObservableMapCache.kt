/*
 * Keeps paged repositories in a HashMap keyed by tag, and a later put under the same tag replaces
 * the earlier repository.
 */
package app.state.cache

import app.course.model.PagedRepository

import java.util.HashMap

class ObservableMapCache<T> : ObservableCache<T> {

    /**
     * Public and mutable, so callers can read or swap the whole map.
     */
    var cache = HashMap<String, PagedRepository<T>>()

    override fun getObservable(sourceTag: String): PagedRepository<T>? {
        return if (cache.containsKey(sourceTag)) {
            cache[sourceTag]!!
        } else null
    }

    override fun putObservable(sourceTag: String, source: PagedRepository<T>) {
        cache[sourceTag] = source
    }
}
