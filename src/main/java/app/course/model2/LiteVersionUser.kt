/*
 * Carries a user's name, headline and avatar URLs in a compact form, read from JSON and passable
 * as a Parcelable. Its public getters never return null: a missing name or headline becomes an
 * empty string, and the avatar falls back from large to medium to empty. writeToParcel and
 * LiteVersionUserCreator move the four raw strings in the same order.
 */
package app.course.model2

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class LiteVersionUser(
    @SerializedName("full_name")
    private var rawFullName: String?,
    @SerializedName("large_avatar_url")
    private var largeAvatarUrl: String?,
    @SerializedName("medium_avatar_url")
    private val mediumAvatarUrl: String?,
    @SerializedName("headline")
    private val rawHeadline: String?
) : Parcelable {

    val fullName: String
        get() = rawFullName ?: ""

    val headline: String
        get() = rawHeadline ?: ""

    /**
     * Takes the first non-empty URL, large before medium; a null or empty large URL with a set
     * medium URL gives the medium one, and both missing gives an empty string.
     */
    val avatarUrl: String
        get() = when {
            // TextUtils.isEmpty is true for null as well as for a zero-length string, so each
            // branch is taken only on a non-null value.
            !TextUtils.isEmpty(largeAvatarUrl) -> largeAvatarUrl!!
            !TextUtils.isEmpty(mediumAvatarUrl) -> mediumAvatarUrl!!
            else -> ""
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the raw nullable fields, so a null name and an empty name differ here even though
     * fullName returns an empty string for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiteVersionUser) return false

        if (rawFullName != other.rawFullName) return false
        if (largeAvatarUrl != other.largeAvatarUrl) return false
        if (mediumAvatarUrl != other.mediumAvatarUrl) return false
        if (rawHeadline != other.rawHeadline) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rawFullName?.hashCode() ?: 0
        result = 31 * result + (largeAvatarUrl?.hashCode() ?: 0)
        result = 31 * result + (mediumAvatarUrl?.hashCode() ?: 0)
        result = 31 * result + (rawHeadline?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiteVersionUser(fullName=$rawFullName, largeAvatarUrl=$largeAvatarUrl, mediumAvatarUrl=$mediumAvatarUrl, headline=$rawHeadline)"
    }

    /**
     * Order must match the four readString calls in createFromParcel; a null is written as null
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawFullName)
        parcel.writeString(largeAvatarUrl)
        parcel.writeString(mediumAvatarUrl)
        parcel.writeString(rawHeadline)
    }

    private class LiteVersionUserCreator : Parcelable.Creator<LiteVersionUser> {
        override fun createFromParcel(parcel: Parcel): LiteVersionUser {
            return LiteVersionUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiteVersionUser?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteVersionUser> = LiteVersionUserCreator()
    }
}
