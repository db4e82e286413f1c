/*
 * Holds a project's id, title, production type, release year and two image URLs, mapped from JSON
 * by Gson and moved between components as a Parcelable.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Project implements Parcelable {

    @SerializedName("id")
    private int projectId;
    @SerializedName("title")
    private String title;
    @SerializedName("production_type")
    private String productionType;
    /**
     * The release year is kept as a String exactly as the JSON gives it, not parsed to a number.
     */
    @SerializedName("release_year")
    private String releaseYear;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("thumb_url")
    private String thumbUrl;

    /**
     * Writes the int id and then five strings; the Parcel constructor must read them in this same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.projectId);
        dest.writeString(this.title);
        dest.writeString(this.productionType);
        dest.writeString(this.releaseYear);
        dest.writeString(this.coverUrl);
        dest.writeString(this.thumbUrl);
    }

    public Project() {
    }

    public Project(Parcel in) {
        this.projectId = in.readInt();
        this.title = in.readString();
        this.productionType = in.readString();
        this.releaseYear = in.readString();
        this.coverUrl = in.readString();
        this.thumbUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild Project objects and arrays from a
     * Parcel.
     */
    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel source) {
            return new Project(source);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
