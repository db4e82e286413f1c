/*
 * Requires implementers to expose indexInCollection, which may be null.
 */
package com.obnelia.artstation.learning.components

interface Indexable {
    val indexInCollection: Int?
}
