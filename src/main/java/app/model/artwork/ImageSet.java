/*
 * Holds one image's id and its URLs in several sizes, filled by Gson from JSON keys and passed
 * between Android components as a Parcelable. Parcel writes and reads go field by field in one
 * fixed order, so the two lists must be kept in step.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageSet implements Parcelable {

    @SerializedName("id")
    private int imageId;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("medium_image_url")
    private String mediumImageUrl;
    @SerializedName("small_square_image_url")
    private String smallSquareImageUrl;
    @SerializedName("micro_square_image_url")
    private String microSquareImageUrl;
    @SerializedName("smaller_square_image_url")
    private String smallerSquareImageUrl;
    @SerializedName("large_image_url")
    private String largeImageUrl;
    public String imageUrlVariant1;
    public String imageUrlVariant2;
    public String imageUrlVariant3;
    public String imageUrlVariant4;
    public String imageUrlVariant5;
    public String imageUrlVariant6;

    /**
     * Sets the id to 0 and most URLs to "", but smallSquareImageUrl, smallerSquareImageUrl and
     * largeImageUrl are left null.
     */
    public ImageSet() {
        this.imageId = 0;
        this.thumbUrl = "";
        this.mediumImageUrl = "";
        this.microSquareImageUrl = "";
        this.imageUrlVariant1 = "";
        this.imageUrlVariant2 = "";
        this.imageUrlVariant3 = "";
        this.imageUrlVariant4 = "";
        this.imageUrlVariant5 = "";
        this.imageUrlVariant6 = "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven values: the id, four URLs and the six variants. smallSquareImageUrl and
        // smallerSquareImageUrl are not written, so they come back null after a parcel round trip.
        dest.writeInt(this.imageId);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.mediumImageUrl);
        dest.writeString(this.microSquareImageUrl);
        dest.writeString(this.largeImageUrl);
        dest.writeString(this.imageUrlVariant1);
        dest.writeString(this.imageUrlVariant2);
        dest.writeString(this.imageUrlVariant3);
        dest.writeString(this.imageUrlVariant4);
        dest.writeString(this.imageUrlVariant5);
        dest.writeString(this.imageUrlVariant6);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * string into the wrong field.
     */
    public ImageSet(Parcel in) {
        this.imageId = in.readInt();
        this.thumbUrl = in.readString();
        this.mediumImageUrl = in.readString();
        this.microSquareImageUrl = in.readString();
        this.largeImageUrl = in.readString();
        this.imageUrlVariant1 = in.readString();
        this.imageUrlVariant2 = in.readString();
        this.imageUrlVariant3 = in.readString();
        this.imageUrlVariant4 = in.readString();
        this.imageUrlVariant5 = in.readString();
        this.imageUrlVariant6 = in.readString();
    }

    public static final Creator<ImageSet> CREATOR = new Creator<ImageSet>() {
        @Override
        public ImageSet createFromParcel(Parcel source) {
            return new ImageSet(source);
        }

        @Override
        public ImageSet[] newArray(int size) {
            return new ImageSet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
