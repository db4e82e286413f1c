/*
 * Holds an Android Context in a mutable property, in a subclassable class.
 */
package app.di.factory

import android.content.Context

open class ContextHolder(
    var context: Context
)
