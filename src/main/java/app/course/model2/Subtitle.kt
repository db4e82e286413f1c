/*
 * Describes one subtitle track that Gson reads from JSON. It can be passed between Android
 * components as a Parcelable and filtered by its integer id through FilterItem. Equality, hashing
 * and the filter id all rest on id alone.
 */
package app.course.model2

import android.os.Parcel
import android.os.Parcelable
import app.net.filter.FilterItem
import com.google.gson.annotations.SerializedName

class Subtitle(
        @SerializedName("file_url") val fileUrl: String?,
        @SerializedName("format") val format: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("locale") val locale: String?) : Parcelable, FilterItem<Int, Subtitle> {

    /**
     * Reads the fields in the exact order writeToParcel writes them: fileUrl, format, id, locale.
     * Changing one order without the other shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())

    override fun getFilterId() = id
    override fun get() = this

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileUrl)
        dest.writeString(format)
        dest.writeInt(id)
        dest.writeString(locale)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is Subtitle)
            return false

        // Two subtitles with the same id are equal even when their URL, format or locale differ.
        return !(other.id != id)
    }

    /**
     * Hash uses only id, matching equals, so two equal subtitles always hash the same.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String
            = "Subtitle(fileUrl=$fileUrl, format=$format, id=$id, locale=$locale)"

    companion object {

        /**
         * Android looks up this static CREATOR field by name to rebuild Subtitle objects, and
         * JvmField exposes it as a plain Java field.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<Subtitle> {
            override fun createFromParcel(parcel: Parcel): Subtitle = Subtitle(parcel)
            override fun newArray(size: Int): Array<Subtitle?> = arrayOfNulls(size)
        }
    }
}
