/*
 * Gson-mapped holder for the stage read from the completed_profile key.
 */
package b.d.c.f.a.profile;

import com.google.gson.annotations.SerializedName;

public class OnboardingState {
    @SerializedName("completed_profile")
    private OnboardingStage completedProfile;
}
