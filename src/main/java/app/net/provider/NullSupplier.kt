/*
 * Supplier whose get returns null for every type argument.
 */
package app.net.provider

class NullSupplier <T> : Supplier<T> {

    override fun get(): T? {
        return null
    }

}
