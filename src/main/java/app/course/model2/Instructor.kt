/*
 * Represents a course instructor that Gson can fill from JSON through the SerializedName keys and
 * that Android can pass between components as a Parcelable. The only constructor takes a Parcel,
 * and each property initializer reads one value from it in declaration order. That declaration
 * order and the write order in writeToParcel therefore form a single format that must stay in
 * step. CREATOR hands incoming parcels to that constructor, and equality is by id alone.
 */
package app.course.model2

import android.os.Parcel
import android.os.Parcelable
import app.net.provider.Supplier
import com.google.gson.annotations.SerializedName

/**
 * Adding, removing or reordering a property shifts every later read unless writeToParcel changes
 * in the same way.
 */
class Instructor  constructor(parcel: Parcel): Supplier<Instructor>, Parcelable {
    @SerializedName("bio")
    val bio = parcel.readString()

    @SerializedName("created_at")
    private val createdAt = parcel.readString()

    @SerializedName("full_name")
    val fullName = parcel.readString()

    @SerializedName("headline")
    val headline = parcel.readString()

    @SerializedName("id")
    val id = parcel.readInt()

    @SerializedName("large_avatar_url")
    val largeAvatarUrl = parcel.readString()

    @SerializedName("location")
    val location = parcel.readString()

    @SerializedName("medium_avatar_url")
    val mediumAvatarUrl = parcel.readString()

    @SerializedName("slug")
    val slug = parcel.readString()

    @SerializedName("small_avatar_url")
    private val smallAvatarUrl = parcel.readString()

    @SerializedName("updated_at")
    private val updatedAt = parcel.readString()

    /**
     * readParcelable can return null, which the !! turns into a NullPointerException, so a parcel
     * written with a null user cannot be read back.
     */
    @SerializedName("user")
    val user = parcel.readParcelable<User>(User::class.java.classLoader)!!

    @SerializedName("user_id")
    private val userId = parcel.readInt()

    /**
     * Stored as one byte: 0 reads as false and any other value as true, matching the 1 or 0
     * written in writeToParcel.
     */
    @SerializedName("visible")
    private val visible = parcel.readByte().toInt() != 0

    override fun get(): Instructor {
        return this
    }

    /**
     * Equal when ids match, whatever the userId, names or other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Instructor) return false

        return other.id == id
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userId
        return result
    }

    /**
     * Writes in exactly the order the property initializers read, from bio to visible; nullable
     * strings are written as they are, and user is written with the same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bio)
        parcel.writeString(createdAt)
        parcel.writeString(fullName)
        parcel.writeString(headline)
        parcel.writeInt(id)
        parcel.writeString(largeAvatarUrl)
        parcel.writeString(location)
        parcel.writeString(mediumAvatarUrl)
        parcel.writeString(slug)
        parcel.writeString(smallAvatarUrl)
        parcel.writeString(updatedAt)
        parcel.writeParcelable(user, flags)
        parcel.writeInt(userId)
        parcel.writeByte(if (visible) 1 else 0)
    }

    /**
     * 0 declares that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Instructor(bio=$bio, createdAt=$createdAt, fullName=$fullName, headline=$headline, id=$id, largeAvatarUrl=$largeAvatarUrl, location=$location, mediumAvatarUrl=$mediumAvatarUrl, slug=$slug, smallAvatarUrl=$smallAvatarUrl, updatedAt=$updatedAt, user=$user, userId=$userId, visible=$visible)"
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instructor> =
            InstructorCreator()
    }

    private class InstructorCreator: Parcelable.Creator<Instructor>{
        override fun createFromParcel(parcel: Parcel): Instructor {
            return Instructor(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * building typed arrays.
         */
        override fun newArray(size: Int): Array<Instructor?> {
            return arrayOfNulls<Instructor?>(size)
        }

    }
}
