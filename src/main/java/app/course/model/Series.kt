/*
 * Series summary from JSON: identifiers, title and how many courses it holds.
 */
package app.course.model

import com.google.gson.annotations.SerializedName

data class Series(
    @SerializedName("courses_count") val coursesCount: Int,
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String
)
