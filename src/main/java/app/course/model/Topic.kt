/*
 * Topic tag parsed from JSON, with cover and icon image URLs.
 */
package app.course.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so absent keys or JSON nulls reach callers as null.
 */
data class Topic(
    @SerializedName("cover_url") val coverUrl: String?,
    @SerializedName("featured") val featured: Boolean?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("medium_cover_url") val mediumCoverUrl: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?
)
