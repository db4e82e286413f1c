/*
 * Instructor profile parsed by Gson from JSON, carrying a nested User account and avatar image
 * URLs in three sizes.
 */
package app.course.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings and are never parsed here, and userId is held as its own field
 * beside the nested user's id.
 */
data class Instructor(
    @SerializedName("bio") val bio: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("headline") val headline: String,
    @SerializedName("id") val id: Int,
    @SerializedName("large_avatar_url") val largeAvatarUrl: String,
    @SerializedName("location") val location: String,
    @SerializedName("medium_avatar_url") val mediumAvatarUrl: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("small_avatar_url") val smallAvatarUrl: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user") val user: User,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("visible") val visible: Boolean
)
