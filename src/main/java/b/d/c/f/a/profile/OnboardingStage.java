/*
 * Gson-mapped onboarding stage: the name of the next stage and the names of completed stages.
 */
package b.d.c.f.a.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OnboardingStage {

    @SerializedName("next_stage")
    private String nextStage;
    @SerializedName("completed_stages")
    private List<String> completedStages = new ArrayList<>();
}
