/*
 * Holds a user with follow flags, which Gson parses and Android passes between components as a
 * Parcelable. The booleans go into the parcel as the ints 1 or 0, and UserCreator reads any
 * non-zero int back as true.
 */
package app.course.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("followed") val followed: Boolean,
        @SerializedName("following_back") val followingBack: Boolean,
        @SerializedName("id") val id: Int,
        @SerializedName("username") val username: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (followed) 1 else 0)
        parcel.writeInt(if (followingBack) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }

    class UserCreator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The argument order must match writeToParcel: followed, followingBack, id, username.
            // For example, the ints 1, 0, 42 give followed=true, followingBack=false, id=42.
            return User(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
