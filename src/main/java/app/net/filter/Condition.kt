/*
 * Predicate over values of Type, used to filter wrapped items.
 */
package app.net.filter

interface Condition <in Type> {

    fun isSatisfy(type: Type) : Boolean
}
