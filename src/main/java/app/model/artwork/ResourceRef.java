/*
 * Holds a referenced resource's id, name and uri, carried through Parcels. Comparison and hashing
 * use the id alone.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A reference to another resource.
 */
public class ResourceRef implements Parcelable {

    @SerializedName("id")
    private int resourceId;
    @SerializedName("name")
    private String resourceName;
    @SerializedName("uri")
    private String resourceUri;

    /**
     * The order id, name, uri matches the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resourceId);
        dest.writeString(this.resourceName);
        dest.writeString(this.resourceUri);
    }

    public ResourceRef() {
    }

    public ResourceRef(Parcel in) {
        this.resourceId = in.readInt();
        this.resourceName = in.readString();
        this.resourceUri = in.readString();
    }

    /**
     * Android uses this to recreate refs from a Parcel.
     */
    public static final Creator<ResourceRef> CREATOR = new Creator<ResourceRef>() {
        @Override
        public ResourceRef createFromParcel(Parcel source) {
            return new ResourceRef(source);
        }

        @Override
        public ResourceRef[] newArray(int size) {
            return new ResourceRef[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only for the exact ResourceRef class and the same resourceId. Two refs with id 7 but
     * different names or uris are equal, so a HashSet keeps just one of them.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (ResourceRef.class != obj.getClass())) {
            return false;
        }
        ResourceRef ref = (ResourceRef) obj;
        return (this.resourceId == ref.resourceId);
    }

    /**
     * Hashes resourceId only, so equal refs always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(resourceId);
    }
}
