/*
 * Holds six booleans saying which media kinds are present, read by Gson from JSON keys and packed
 * into a Parcel at one byte per flag.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A set of flags for media types.
 */
public class MediaTypeFlags implements Parcelable {
    @SerializedName("video")
    public boolean hasVideo;
    @SerializedName("image")
    public boolean hasImage;
    @SerializedName("model3d")
    public boolean hasModel3d;
    @SerializedName("marmoset")
    public boolean hasMarmoset;
    @SerializedName("pano")
    public boolean hasPano;
    @SerializedName("video_clip")
    public boolean hasVideoClip;

    /**
     * Each flag becomes one byte, 1 for true and 0 for false, in the order video, image, model3d,
     * marmoset, pano, video clip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(hasVideo ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasImage ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasModel3d ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasMarmoset ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasPano ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasVideoClip ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves all six flags false until they are set.
     */
    public MediaTypeFlags() {
    }

    /**
     * Reads the six bytes in the same order writeToParcel writes them. Any nonzero byte counts as
     * true, so a byte of 2 would also give true.
     */
    public MediaTypeFlags(Parcel in) {
        hasVideo = in.readByte() != 0;
        hasImage = in.readByte() != 0;
        hasModel3d = in.readByte() != 0;
        hasMarmoset = in.readByte() != 0;
        hasPano = in.readByte() != 0;
        hasVideoClip = in.readByte() != 0;
    }

    public static final Creator<MediaTypeFlags> CREATOR = new Creator<MediaTypeFlags>() {
        @Override
        public MediaTypeFlags createFromParcel(Parcel in) {
            return new MediaTypeFlags(in);
        }

        @Override
        public MediaTypeFlags[] newArray(int size) {
            return new MediaTypeFlags[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
