/*
 * Generic one-way conversion from a From value into a To value.
 */
package com.obnelia.artstation.learning.utils.mappers

interface TransformMapper<From, To> {
    fun transform(from: From):To
}
