/*
 * Wraps a list of T with loading and error flags. A null list is distinct from an empty one.
 */
package app.learning.state

data class SingleData<T>(
    var isLoading: Boolean = false,
    var hasError: Boolean = false,
    var items: ArrayList<T>? = null
)
