/*
 * Holds ad-break data read from JSON and gives it value semantics by hand: equals, hashCode and
 * toString all cover the same three lists, so instances with equal lists compare equal and share a
 * hash.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON model whose three lists keep untyped elements, so equality and hashing depend on whatever
 * element types the deserializer produced for them.
 */
class Ads(
    @SerializedName("breakOffsets")
    private val breakOffsets: List<Any?>,
    @SerializedName("breaks")
    private val breaks: List<Any?>,
    @SerializedName("placeholderOffsets")
    private val placeholderOffsets: List<Any?>
) {

    override fun equals(other: Any?): Boolean {
        // The same instance returns early, before any list is compared.
        if (this === other) return true
        if (other !is Ads) return false

        // List equality is ordered and element by element, so [1, 2] against [2, 1] makes the two
        // objects unequal.
        if (breakOffsets != other.breakOffsets) return false
        if (breaks != other.breaks) return false
        if (placeholderOffsets != other.placeholderOffsets) return false

        return true
    }

    /**
     * Combines fields with 31 in the same order equals compares them, keeping equal objects on
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = breakOffsets.hashCode()
        result = 31 * result + breaks.hashCode()
        result = 31 * result + placeholderOffsets.hashCode()
        return result
    }

    override fun toString(): String {
        return "Ads(breakOffsets=$breakOffsets, breaks=$breaks, placeholderOffsets=$placeholderOffsets)"
    }
}
