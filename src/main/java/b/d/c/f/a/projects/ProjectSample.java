/*
 * Gson-mapped sample image of a project, holding an id, title and small image URL. It is
 * Parcelable so that Project can write it with writeTypedList and rebuild it through CREATOR.
 */
package b.d.c.f.a.projects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProjectSample implements Parcelable {
    @SerializedName("id")
    public int sampleId;

    @SerializedName("title")
    public String title;

    @SerializedName("image_small_url")
    public String imageSmallUrl;

    /**
     * Reads the int id, then the title, then the URL, which is the order writeToParcel writes
     * them. Changing either method means changing the other.
     */
    public ProjectSample(Parcel in) {
        sampleId = in.readInt();
        title = in.readString();
        imageSmallUrl = in.readString();
    }

    public static final Creator<ProjectSample> CREATOR = new Creator<ProjectSample>() {
        @Override
        public ProjectSample createFromParcel(Parcel in) {
            return new ProjectSample(in);
        }

        @Override
        public ProjectSample[] newArray(int size) {
            return new ProjectSample[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sampleId);
        dest.writeString(title);
        dest.writeString(imageSmallUrl);
    }
}
