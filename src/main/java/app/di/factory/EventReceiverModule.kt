/*
 * Declares a final, empty class with no members or constructor parameters.
 */
package app.di.factory

class EventReceiverModule
