/*
 * Holds a category's id, name and group, mapped from JSON by Gson and carried through Android
 * Parcels. Equality and hashing use the id alone.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ItemCategory implements Parcelable {

    @SerializedName("id")
    private int categoryId;
    @SerializedName("name")
    private String label;
    @SerializedName("category")
    private String groupName;

    /**
     * Two categories are equal when they are of the exact same class and share categoryId. label
     * and groupName are ignored, so entries with one id but different names still match, and a
     * subclass instance never equals an ItemCategory.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (ItemCategory.class != obj.getClass())) {
            return false;
        }
        ItemCategory other = (ItemCategory) obj;
        return (this.categoryId == other.categoryId);
    }

    /**
     * Hashes only categoryId, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(categoryId);
    }

    /**
     * The order id, label, group must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryId);
        dest.writeString(this.label);
        dest.writeString(this.groupName);
    }

    public ItemCategory() {
    }

    public ItemCategory(Parcel in) {
        this.categoryId = in.readInt();
        this.label = in.readString();
        this.groupName = in.readString();
    }

    public static final Creator<ItemCategory> CREATOR = new Creator<ItemCategory>() {
        @Override
        public ItemCategory createFromParcel(Parcel source) {
            return new ItemCategory(source);
        }

        @Override
        public ItemCategory[] newArray(int size) {
            return new ItemCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
