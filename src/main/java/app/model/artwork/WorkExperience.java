/*
 * Holds one job entry from JSON: id, title, location, description, position, raw and formatted
 * start and finish dates, a nested Company, city and country. Parcel writing and reading walk all
 * twelve fields in one shared order, with the Company value nested in the middle.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkExperience implements Parcelable {

    @SerializedName("id")
    private int experienceId;
    @SerializedName("title")
    private String title;
    @SerializedName("location")
    private String location;
    @SerializedName("description")
    private String description;
    @SerializedName("position")
    private int position;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("finish_date")
    private String finishDate;
    @SerializedName("start_date_formatted")
    private String startDateFormatted;
    @SerializedName("finish_date_formatted")
    private String finishDateFormatted;
    @SerializedName("company")
    private Company company;

    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;

    /**
     * Nine strings and two ints go through writeString and writeInt. company goes through
     * writeParcelable, which records its class name so the reader can rebuild it, and writes a
     * null marker when company is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.experienceId);
        dest.writeString(this.title);
        dest.writeString(this.location);
        dest.writeString(this.description);
        dest.writeInt(this.position);
        dest.writeString(this.startDate);
        dest.writeString(this.finishDate);
        dest.writeString(this.startDateFormatted);
        dest.writeString(this.finishDateFormatted);
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.city);
        dest.writeString(this.country);
    }

    public WorkExperience() {
    }

    /**
     * Reads in the writer's order. readParcelable needs Company's class loader to find that class
     * by the name written earlier, and returns null where a null company was written.
     */
    public WorkExperience(Parcel in) {
        this.experienceId = in.readInt();
        this.title = in.readString();
        this.location = in.readString();
        this.description = in.readString();
        this.position = in.readInt();
        this.startDate = in.readString();
        this.finishDate = in.readString();
        this.startDateFormatted = in.readString();
        this.finishDateFormatted = in.readString();
        this.company = in.readParcelable(Company.class.getClassLoader());
        // city and country are read after company, so they line up only if the nested read
        // consumes exactly what Company wrote.
        this.city = in.readString();
        this.country = in.readString();
    }

    public static final Creator<WorkExperience> CREATOR = new Creator<WorkExperience>() {
        @Override
        public WorkExperience createFromParcel(Parcel source) {
            return new WorkExperience(source);
        }

        @Override
        public WorkExperience[] newArray(int size) {
            return new WorkExperience[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
