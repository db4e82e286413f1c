/*
 * Holds a width, a height and a provider name from JSON, and copies them through a Parcel.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The size of a media item.
 */
public class MediaSize implements Parcelable {

    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("provider_name")
    private String providerName;

    /**
     * Writes width, height, then providerName. The Parcel constructor reads them back in this same
     * order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.providerName);
    }

    public MediaSize() {
    }

    public MediaSize(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.providerName = in.readString();
    }

    public static final Creator<MediaSize> CREATOR = new Creator<MediaSize>() {
        @Override
        public MediaSize createFromParcel(Parcel source) {
            return new MediaSize(source);
        }

        @Override
        public MediaSize[] newArray(int size) {
            return new MediaSize[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor needing special Parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
