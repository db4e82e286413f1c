package app.net.filter

/**
 * Predicate used by ItemSelector to keep or drop items.
 */
interface Condition <Type> {

    fun isSatisfy(type: Type) : Boolean
}
