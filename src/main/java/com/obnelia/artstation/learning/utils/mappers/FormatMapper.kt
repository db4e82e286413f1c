/*
 * Interface for turning a P into display text, which may be null.
 */
package com.obnelia.artstation.learning.utils.mappers

interface FormatMapper<in P> {
    fun transform(value: P): String?
}
