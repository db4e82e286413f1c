/*
 * Holds one album record, filled from JSON by Gson through the no-argument constructor and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor write and
 * read the same twelve fields in one fixed order, which differs from the order they are declared
 * in. The parcel stores each boolean as a single byte, 1 for true and 0 for false, and reads any
 * non-zero byte back as true.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Album implements Parcelable {
    @SerializedName("id")
    private int albumId;

    @SerializedName("position")
    private int position;

    @SerializedName("is_default_on_profile")
    private boolean isDefaultOnProfile;

    @SerializedName("title")
    private String title;
    @SerializedName("user_id")
    private int userId;

    @SerializedName("community_projects_count")
    private int communityProjectsCount;

    @SerializedName("total_projects")
    private int totalProjects;

    @SerializedName("website_projects_count")
    private int websiteProjectsCount;

    @SerializedName("profile_visibility")
    private boolean profileVisibility;

    @SerializedName("website_visibility")
    private boolean websiteVisibility;

    @SerializedName("album_type")
    private String albumType;

    /**
     * Has no SerializedName annotation, so it is never set from JSON, but it is written to the parcel and
     * survives being passed through one.
     */
    public boolean selected;

    public Album() {
    }

    public int getPosition() {
        return position;
    }

    /**
     * Compares albumType lowercased, so "ALL_PROJECTS" and "all_projects" both match. Returns
     * false when albumType is null, which happens when the JSON leaves it out.
     */
    public boolean isAllProjects() {
        return albumType != null && TextUtils.equals(albumType.toLowerCase(), "all_projects");
    }

    public boolean isDefaultOnProfileFlag() {
        return isDefaultOnProfile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.albumId);
        parcel.writeString(this.title);
        parcel.writeInt(this.userId);
        parcel.writeInt(this.position);
        parcel.writeInt(this.communityProjectsCount);
        parcel.writeInt(this.totalProjects);
        parcel.writeInt(this.websiteProjectsCount);
        parcel.writeByte(this.profileVisibility ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.websiteVisibility ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isDefaultOnProfile ? (byte) 1 : (byte) 0);
        parcel.writeString(this.albumType);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. title and albumType may come
     * back null, because writeString accepts null.
     */
    public Album(Parcel in) {
        this.albumId = in.readInt();
        this.title = in.readString();
        this.userId = in.readInt();
        this.position = in.readInt();
        this.communityProjectsCount = in.readInt();
        this.totalProjects = in.readInt();
        this.websiteProjectsCount = in.readInt();
        this.profileVisibility = in.readByte() != 0;
        this.websiteVisibility = in.readByte() != 0;
        this.isDefaultOnProfile = in.readByte() != 0;
        this.albumType = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds an Album
     * from a parcel, for example through readParcelable or createTypedArrayList.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
