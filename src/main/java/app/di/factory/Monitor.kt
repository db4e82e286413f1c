/*
 * Declares an open, empty class that other classes may extend.
 */
package app.di.factory

open class Monitor
