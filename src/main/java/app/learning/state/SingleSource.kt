/*
 * Wraps a single value of T with loading and error flags. The value is null until set.
 */
package app.learning.state

data class SingleSource<T>(
    var isLoading: Boolean = false,
    var hasError: Boolean = false,
    var source: T? = null
)
