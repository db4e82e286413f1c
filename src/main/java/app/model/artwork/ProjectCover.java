/*
 * Holds a cover's id and URL from JSON. The URL can also be replaced through setCoverUrl, and both
 * values travel through Parcels.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProjectCover implements Parcelable {

    @SerializedName("id")
    private int coverId;
    @SerializedName("cover_url")
    private String coverUrl;

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Writes the id and then the URL, which the Parcel constructor reads back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.coverId);
        dest.writeString(this.coverUrl);
    }

    /**
     * Leaves the id at 0 and the URL null until Gson or setCoverUrl fills them.
     */
    public ProjectCover() {
    }

    public ProjectCover(Parcel in) {
        this.coverId = in.readInt();
        this.coverUrl = in.readString();
    }

    public static final Creator<ProjectCover> CREATOR = new Creator<ProjectCover>() {
        @Override
        public ProjectCover createFromParcel(Parcel source) {
            return new ProjectCover(source);
        }

        @Override
        public ProjectCover[] newArray(int size) {
            return new ProjectCover[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
