/*
 * Gson-mapped project entry with sample images that can also pass between Android components as a
 * Parcelable. Gson fills the annotated fields, and the public fields isPinned, position and
 * isSelected hold list state set directly by callers. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. Equality and hashing rest on the project id
 * alone.
 */
package b.d.c.f.a.projects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Project implements Parcelable {

    @SerializedName("image_micro_url")
    private String imageMicroUrl;
    @SerializedName("image_small_url")
    private String imageSmallUrl;
    @SerializedName("id")
    private int projectId;
    @SerializedName("name")
    private String projectName;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("projects_count")
    private int projectsCount;
    @SerializedName("updated_from_now")
    private String updatedFromNow;
    @SerializedName("is_private")
    private boolean isPrivate;
    @SerializedName("has_project")
    private boolean hasProject;

    public boolean isPinned;
    public int position;
    public boolean isSelected;

    @SerializedName("sample_projects")
    public ArrayList<ProjectSample> samples = new ArrayList<>();

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each boolean comes back
     * from one byte, where non-zero means true. A new field must be added to both methods in step.
     */
    public Project(Parcel in) {
        imageMicroUrl = in.readString();
        imageSmallUrl = in.readString();
        projectId = in.readInt();
        projectName = in.readString();
        userId = in.readInt();
        projectsCount = in.readInt();
        updatedFromNow = in.readString();
        isPrivate = in.readByte() != 0;
        hasProject = in.readByte() != 0;
        position = in.readInt();
        isSelected = in.readByte() != 0;
        isPinned = in.readByte() != 0;
        samples = in.createTypedArrayList(ProjectSample.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild a single Project, or an array of them, from a Parcel.
     */
    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    /**
     * No-argument constructor for building an instance without a Parcel, which Gson uses when one
     * is present.
     */
    public Project() {

    }

    public void setId(int id) {
        this.projectId = id;
    }

    public void setName(String name) {
        this.projectName = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to an object of exactly the Project class with the same projectId, whatever
        // the names or flags. An instance of a subclass is never equal.
        return obj != null && Project.class.equals(obj.getClass()) && this.projectId == ((Project) obj).projectId;
    }

    @Override
    public int hashCode() {
        // Uses the id itself, so equal projects always hash alike.
        return projectId;
    }

    @Override
    public String toString() {
        // Returns the name, which stays null until Gson or setName fills it.
        return projectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageMicroUrl);
        dest.writeString(imageSmallUrl);
        dest.writeInt(projectId);
        dest.writeString(projectName);
        dest.writeInt(userId);
        dest.writeInt(projectsCount);
        dest.writeString(updatedFromNow);
        dest.writeByte((byte) (isPrivate ? 1 : 0));
        dest.writeByte((byte) (hasProject ? 1 : 0));
        dest.writeInt(position);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isPinned ? 1 : 0));
        // Each sample is written through ProjectSample.writeToParcel, matching
        // createTypedArrayList on the read side.
        dest.writeTypedList(samples);
    }
}
