/*
 * Gson-mapped pair of strings (code and auth request id) that can be sent through a Parcel. Both
 * getters turn a null or empty value into "".
 */
package app.net.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class DeletedAccount @JvmOverloads constructor(
    @SerializedName("code") private val code: String?,
    @SerializedName("auth_request_id") private val authRequestId: String?
)  : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeletedAccount> {
        /**
         * Reads in the same order writeToParcel writes: code, then authRequestId.
         */
        override fun createFromParcel(parcel: Parcel): DeletedAccount {
            return DeletedAccount(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DeletedAccount?> {
            return arrayOfNulls(size)
        }
    }

    fun getCode() : String {
        // Both null and "" come back as "", so callers never receive null.
        return if (!TextUtils.isEmpty(code)) code!! else ""
    }

    fun getAuthRequestId() : String {
        return if (!TextUtils.isEmpty(authRequestId)) authRequestId!! else ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(authRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
