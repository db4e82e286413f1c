/*
 * Holds a skill's id, name and icon URL from JSON and copies them through a Parcel.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Skill implements Parcelable {

    @SerializedName("id")
    private int skillId;
    @SerializedName("name")
    private String skillName;
    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * Reads id, name and icon URL in the order writeToParcel writes them; changing one side alone
     * shifts the values.
     */
    public Skill(Parcel in) {
        this.skillId = in.readInt();
        this.skillName = in.readString();
        this.iconUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.skillId);
        dest.writeString(this.skillName);
        dest.writeString(this.iconUrl);
    }

    public static final Creator<Skill> CREATOR = new Creator<Skill>() {
        @Override
        public Skill createFromParcel(Parcel source) {
            return new Skill(source);
        }

        @Override
        public Skill[] newArray(int size) {
            return new Skill[size];
        }
    };

    /**
     * Leaves the id at 0 and both strings null.
     */
    public Skill() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
