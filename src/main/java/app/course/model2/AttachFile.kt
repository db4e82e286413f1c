/*
 * Describes one file attached to a course, read from JSON by Gson through the SerializedName keys.
 * Equality covers all six fields, and an extension is derived from the file name.
 */
package app.course.model2

import com.google.gson.annotations.SerializedName

/**
 * extension looks for the first dot, so a fileName of a.b.pdf yields b.pdf. A null fileName, or
 * one without a dot, yields contentType instead.
 */
class AttachFile(
    @SerializedName("content_type")
    private val contentType: String,
    @SerializedName("file_name")
    private val fileName: String?,
    @SerializedName("file_size")
    val fileSize: Long,
    @SerializedName("free")
    private val free: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) {

    // Text after the dot in the file name, or the content type when there is none
    val extension: String
        get() = fileName?.indexOf(".")?.let { index ->
            if (index >= 0) fileName.substring(index + 1) else null
        } ?: contentType

    /**
     * Equal only when every field matches, including the private contentType, fileName and free
     * flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachFile) return false

        if (contentType != other.contentType) return false
        if (fileName != other.fileName) return false
        if (fileSize != other.fileSize) return false
        if (free != other.free) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Folds the same six fields with multiplier 31; a null fileName adds 0, and free adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + (if (free) 1 else 0)
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttachFile(contentType=$contentType, fileName=$fileName, fileSize=$fileSize, free=$free, id=$id, name=$name)"
    }
}
