/*
 * Minimal user account: numeric id and username, both mutable after parsing.
 */
package app.course.model

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("id") var id: Int,
        @SerializedName("username") var username: String
)
