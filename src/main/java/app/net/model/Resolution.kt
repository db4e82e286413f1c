/*
 * Gson-mapped record of a resolution with its timestamps, state, user and hash id, which can also
 * be sent through a Parcel. typeAction is marked transient, so Gson leaves it out of JSON, but it
 * is still written to and read from the Parcel.
 */
package app.net.model

import android.os.Parcel
import android.os.Parcelable
import app.course.model2.LiteVersionUser
import com.google.gson.annotations.SerializedName

data class Resolution @JvmOverloads constructor(
        @SerializedName("resolved_at")
        private val resolvedAt: String,
        @SerializedName("created_at")
        private val createdAt: String,
        @SerializedName("state")
        private val state: String?,
        @SerializedName("user")
        private val user: LiteVersionUser,
        @SerializedName("hash_id")
        private val hashId: String,
        @Transient
        var typeAction: String) : Parcelable {

    fun getHashId(): String {
        return hashId
    }

    fun getState() : String? {
        return state
    }

    fun getUser() : LiteVersionUser {
        return user
    }

    fun getStateOrEmpty(): String{
        // A blank check alone would cover empty too. For example, null or "  " gives "", while "
        // ok " is returned untrimmed.
        if (state == null || state.isEmpty() || state.isBlank()) {
            return ""
        }

        return state
    }

    companion object CREATOR : Parcelable.Creator<Resolution> {
        override fun createFromParcel(parcel: Parcel): Resolution {
            // The field order must match writeToParcel. The user is read inline by its own CREATOR
            // at the position where its writeToParcel wrote it. The !! reads throw if a non-null
            // field was written as null; only state may be null.
            return Resolution(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    LiteVersionUser.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Resolution?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resolvedAt)
        parcel.writeString(createdAt)
        parcel.writeString(state)
        user.writeToParcel(parcel, flags)
        parcel.writeString(hashId)
        parcel.writeString(typeAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Labelled Response and leaves out typeAction.
     */
    override fun toString(): String {

        return "Response{" +
                "resolved_at = '" + resolvedAt + '\''.toString() +
                ",created_at = '" + createdAt + '\''.toString() +
                ",state = '" + state + '\''.toString() +
                ",user = '" + user + '\''.toString() +
                ",hash_id = '" + hashId + '\''.toString() +
                "}"
    }
}
