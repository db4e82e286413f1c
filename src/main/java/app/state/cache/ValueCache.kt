package app.state.cache

/**
 * Keyed store of plain values; null means nothing was stored.
 */
interface ValueCache<T> {
    fun getValue(sourceTag: String): T?
    fun putValue(sourceTag: String, value: T)
}
