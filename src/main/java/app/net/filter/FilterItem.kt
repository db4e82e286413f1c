/*
 * Pairs a value of Type with an id of type T used for lookup.
 */
package app.net.filter

interface FilterItem <T, Type> {

    fun get() : Type

    fun getFilterId(): T

}
