/*
 * Badge data model with an id, a badge type and title, and the id, type, title and link of the
 * subject it refers to. It is filled from JSON by Gson and moved between components as a
 * Parcelable.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Badge implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("badge_type")
    private String badgeType;

    @SerializedName("subject_id")
    private int subjectId;

    @SerializedName("subject_type")
    private String subjectType;

    @SerializedName("subject_title")
    private String subjectTitle;

    @SerializedName("subject_link")
    private String subjectLink;

    @SerializedName("badge_title")
    private String badgeTitle;

    /**
     * No-arg constructor for Gson; fields stay at their defaults, 0 or null, until set.
     */
    public Badge() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
        Parcel dest,
        int flags
    ) {
        // The write order here is the parcel layout: id, badgeType, subjectId, subjectType,
        // subjectTitle, subjectLink, badgeTitle.
        dest.writeInt(this.id);
        dest.writeString(this.badgeType);

        dest.writeInt(this.subjectId);
        dest.writeString(this.subjectType);
        dest.writeString(this.subjectTitle);
        dest.writeString(this.subjectLink);

        dest.writeString(this.badgeTitle);
    }

    public Badge(
        Parcel in
    ) {
        // Reading an int where a String was written, or the reverse, would misalign every field
        // read after it.
        this.id = in.readInt();
        this.badgeType = in.readString();

        this.subjectId = in.readInt();
        this.subjectType = in.readString();
        this.subjectTitle = in.readString();
        this.subjectLink = in.readString();

        this.badgeTitle = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild Badge objects and typed arrays; newArray returns an array of
     * nulls.
     */
    public static final Creator<Badge> CREATOR = new Creator<Badge>() {
        @Override
        public Badge createFromParcel(
            Parcel source
        ) {
            return new Badge(source);
        }

        @Override
        public Badge[] newArray(
            int size
        ) {
            return new Badge[size];
        }
    };
}
