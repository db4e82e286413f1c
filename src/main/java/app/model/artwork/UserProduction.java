/*
 * Carries a credit entry made of an id, a position, role and company strings and a nested Project,
 * filled from JSON and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the five fields in one order: creditId, position, role, company,
 * project.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserProduction implements Parcelable {

    @SerializedName("id")
    private int creditId;

    @SerializedName("company")
    private String company;

    @SerializedName("role")
    private String role;

    @SerializedName("position")
    private int position;

    @SerializedName("production")
    private Project project;

    public UserProduction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.creditId);
        parcel.writeInt(this.position);
        parcel.writeString(this.role);
        parcel.writeString(this.company);
        // writeParcelable records the project's class name before its contents, or a null marker.
        // The read side therefore needs a class loader, and it gets null back for a null project.
        parcel.writeParcelable(project, i);
    }

    public UserProduction(Parcel in) {
        this.creditId = in.readInt();
        this.position = in.readInt();
        this.role = in.readString();
        this.company = in.readString();
        this.project = in.readParcelable(Project.class.getClassLoader());
    }

    public static final Creator<UserProduction> CREATOR = new Creator<UserProduction>() {
        @Override
        public UserProduction createFromParcel(Parcel source) {
            return new UserProduction(source);
        }

        @Override
        public UserProduction[] newArray(int size) {
            return new UserProduction[size];
        }
    };

}
