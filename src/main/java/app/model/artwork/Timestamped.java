/*
 * Wraps a single long timestamp read from JSON and copies it through a Parcel as one long value.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Timestamped implements Parcelable {

    @SerializedName("timestamp")
    public long timestamp;

    /**
     * This Parcel constructor is the only declared one, so the class has no no-argument
     * constructor.
     */
    public Timestamped(Parcel in) {
        this.timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Matches the single readLong in the constructor.
        parcel.writeLong(this.timestamp);
    }

    public static final Creator<Timestamped> CREATOR = new Creator<Timestamped>() {
        @Override
        public Timestamped createFromParcel(Parcel in) {
            return new Timestamped(in);
        }

        @Override
        public Timestamped[] newArray(int size) {
            return new Timestamped[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
