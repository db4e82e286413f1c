/*
 * Wraps a single url string from JSON, with equality, hash and text form all based on that one
 * value.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

class DataUrl(
    @SerializedName("url")
    val url: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataUrl) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "DataUrl(url=$url)"
    }
}
