package app.course.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson-built model; non-null Strings may still arrive null if the key is absent.
 */
data class Topic(
        @SerializedName("icon_url") val iconUrl: String,
        @SerializedName("id") val id: Int,
        @SerializedName("slug") val slug: String,
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: String) {

    /** The id the course information rows are tagged with. */
    val topicId: Int
        get() = id
}
