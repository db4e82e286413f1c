package app.net.provider

/**
 * Returns an object of generic type
 */
interface Supplier<T> {
    /**
     * get object typeof [T]
     */
    fun get(): T?
}
