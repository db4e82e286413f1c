/*
 * A named event with an optional text value, passed through the presenter's event stream.
 */
package app.support.listeners

data class ParamEvent(val name : String, val value: String?)
