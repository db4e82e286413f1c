/*
 * Stores values in a HashMap keyed by tag, where putting under an existing tag overwrites it and
 * unknown tags read as null.
 */
package app.state.cache

import java.util.HashMap

class ValueMapCache<T> : ValueCache<T> {

    /**
     * Public and mutable, so callers can read or replace the map directly.
     */
    var cache = HashMap<String, T>()

    override fun getValue(sourceTag: String): T? {
        return if (cache.containsKey(sourceTag)) {
            cache[sourceTag]!!
        } else null
    }

    override fun putValue(sourceTag: String, value: T) {
        cache[sourceTag] = value
    }
}
