package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import b.h.d.f0.b_2;

/**
 * Parcelled as id, name, icon URL, in declaration order.
 */
public class Skill implements Parcelable {

    @b_2("id")
    private int skillId;
    @b_2("name")
    private String skillName;
    @b_2("icon_url")
    private String iconUrl;

    /**
     * Must read in the same order writeToParcel writes.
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

    public Skill() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
