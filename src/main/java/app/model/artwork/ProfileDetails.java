/*
 * Holds a profile's summary text, its HTML form, a demo reel URL and code, and a resume URL,
 * mapped from JSON and passed through Parcels.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfileDetails implements Parcelable {
    @SerializedName("summary")
    private String summary;
    @SerializedName("summary_as_html")
    private String summaryAsHtml;
    @SerializedName("demo_reel_url")
    private String demoReelUrl;
    @SerializedName("resume_url")
    private String resumeUrl;
    @SerializedName("demo_reel_code")
    private String demoReelCode;

    /**
     * The Parcel order, with the HTML summary first and the plain summary fourth, differs from the
     * field declaration order. Only the match with the Parcel constructor matters: swapping two
     * strings on one side would silently put each into the other's field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.summaryAsHtml);
        dest.writeString(this.demoReelUrl);
        dest.writeString(this.resumeUrl);
        dest.writeString(this.summary);
        dest.writeString(this.demoReelCode);
    }

    /**
     * Leaves every field null until Gson fills it.
     */
    public ProfileDetails() {
    }

    /**
     * Mirrors writeToParcel's order exactly.
     */
    public ProfileDetails(Parcel in) {
        this.summaryAsHtml = in.readString();
        this.demoReelUrl = in.readString();
        this.resumeUrl = in.readString();
        this.summary = in.readString();
        this.demoReelCode = in.readString();
    }

    public static final Parcelable.Creator<ProfileDetails> CREATOR = new Parcelable.Creator<ProfileDetails>() {
        @Override
        public ProfileDetails createFromParcel(Parcel source) {
            return new ProfileDetails(source);
        }

        @Override
        public ProfileDetails[] newArray(int size) {
            return new ProfileDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
