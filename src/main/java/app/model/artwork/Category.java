/*
 * Category model with an id, name and uri read from JSON, plus an isDefault flag that has no
 * SerializedName, so Gson maps it under its own field name. The whole object round-trips through a
 * Parcel in the field order of writeToParcel.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Category implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("uri")
    private String uri;

    public boolean isDefault;

    public Category() {}

    @Override
    public void writeToParcel(
        Parcel dest,
        int flags
    ) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.uri);

        // The flag is stored as one byte, 1 or 0, and is read back as nonzero means true.
        dest.writeByte((byte) (this.isDefault ? 1 : 0));
    }

    public Category(
        Parcel in
    ) {
        this.id = in.readInt();
        this.name = in.readString();
        this.uri = in.readString();

        this.isDefault = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild Category objects and arrays; newArray returns an array of
     * nulls.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(
            Parcel source
        ) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(
            int size
        ) {
            return new Category[size];
        }
    };
}
