/*
 * Asset data model for one item of an artwork, mapped from JSON by Gson and sent between
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the same fields in the
 * same order, and a Parcel stores no names, so the two must change together. The data object and
 * animatedImageUrl are not among the parceled fields, so an Asset rebuilt from a Parcel has both
 * null.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Asset implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("position")
    private int position;

    @SerializedName("asset_type")
    private String assetType;

    @SerializedName("has_image")
    private boolean hasImage;

    @SerializedName("has_embedded_player")
    private boolean hasEmbeddedPlayer;

    @SerializedName("player_embedded")
    private String playerEmbedded;

    @SerializedName("viewport_constraint_type")
    private String viewportConstraintType;

    /**
     * Kept as a raw Gson JsonObject so arbitrary nested JSON is held without a fixed class.
     */
    @SerializedName("data")
    private com.google.gson.JsonObject data;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /**
     * Starts as an empty MediaSize for Gson-built objects; after unparceling it is whatever
     * readParcelable returns, which is null if null was written.
     */
    @SerializedName("oembed")
    private MediaSize oembed = new MediaSize();

    @SerializedName("original_url")
    private String originalUrl;

    @SerializedName("large_image_url")
    private String largeImageUrl;

    @SerializedName("small_image_url")
    private String smallImageUrl;

    @SerializedName("animated_image_url")
    private String animatedImageUrl;

    /**
     * embedCode, createdAt, updatedAt and note have no SerializedName, so Gson uses the field
     * names themselves as JSON keys.
     */
    public String embedCode;

    public long createdAt;

    public long updatedAt;

    public String note;

    /**
     * Gson builds instances through this constructor, so field initializers such as the one for
     * oembed apply to parsed objects.
     */
    public Asset() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
        Parcel dest,
        int flags
    ) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.position);
        dest.writeString(this.assetType);

        // Each boolean is one byte, 1 for true and 0 for false, and is read back as nonzero means
        // true.
        dest.writeByte((byte) (this.hasImage ? 1 : 0));
        dest.writeByte((byte) (this.hasEmbeddedPlayer ? 1 : 0));

        dest.writeString(this.playerEmbedded);
        dest.writeString(this.viewportConstraintType);

        dest.writeInt(this.width);
        dest.writeInt(this.height);

        // writeParcelable records the class name before the contents, and readParcelable uses that
        // name with the MediaSize class loader to recreate the object.
        dest.writeParcelable(this.oembed, flags);

        dest.writeString(this.originalUrl);
        dest.writeString(this.largeImageUrl);
        dest.writeString(this.smallImageUrl);

        dest.writeString(this.embedCode);

        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);

        dest.writeString(this.note);
    }

    /**
     * Reads must follow the write order exactly; one skipped or swapped read shifts every later
     * value, for example putting the width into position.
     */
    public Asset(
        Parcel in
    ) {
        this.id = in.readInt();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.position = in.readInt();
        this.assetType = in.readString();

        this.hasImage = in.readByte() != 0;
        this.hasEmbeddedPlayer = in.readByte() != 0;

        this.playerEmbedded = in.readString();
        this.viewportConstraintType = in.readString();

        this.width = in.readInt();
        this.height = in.readInt();

        this.oembed = in.readParcelable(MediaSize.class.getClassLoader());
        this.originalUrl = in.readString();
        this.largeImageUrl = in.readString();
        this.smallImageUrl = in.readString();

        this.embedCode = in.readString();

        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();

        this.note = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild Asset objects and arrays from a Parcel; newArray returns an
     * array of nulls.
     */
    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(
            Parcel source
        ) {
            return new Asset(source);
        }

        @Override
        public Asset[] newArray(
            int size
        ) {
            return new Asset[size];
        }
    };
}
