/*
 * Company model holding a name and an icon URL, parceled as two strings in that order.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Company implements Parcelable {
    @SerializedName("name")
    private String name;

    @SerializedName("icon_url")
    private String iconUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
        Parcel dest,
        int flags
    ) {
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }

    /**
     * This is the only constructor, so there is no no-arg constructor; name must be read before
     * iconUrl to match writeToParcel.
     */
    public Company(Parcel in) {
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild Company objects and arrays; newArray returns an array of
     * nulls.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(
            Parcel source
        ) {
            return new Company(source);
        }

        @Override
        public Company[] newArray(
            int size
        ) {
            return new Company[size];
        }
    };
}
