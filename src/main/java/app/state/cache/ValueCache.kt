package app.state.cache

import app.net.provider.Supplier

/**
 * Keyed store of plain values; null means nothing was stored.
 */
interface ValueCache<T> {
    fun getValue(sourceTag: String): T?
    fun putValue(sourceTag: String, value: T)

    /** A supplier of the value cached under the tag, or null when there is none. */
    operator fun get(sourceTag: String): Supplier<T>? = getValue(sourceTag)?.let { value ->
        object : Supplier<T> {
            override fun get() = value
        }
    }

    /** Caches the value under the tag, as the stores' cache writers put it. */
    fun put(sourceTag: String, value: T) = putValue(sourceTag, value)
}
