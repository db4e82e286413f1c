/*
 * Contract for events on the shared subject: each one exposes a name string.
 */
package app.learning.screen

interface NamedEvent {
    val name: String
}
