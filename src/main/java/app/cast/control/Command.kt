/*
 * A no-argument action run through execute(), with no result.
 */
package app.cast.control

interface Command { fun execute() }
