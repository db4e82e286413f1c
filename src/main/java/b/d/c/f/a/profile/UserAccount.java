/*
 * Gson-mapped user account built from the JSON keys named in the annotations. Gson fills the
 * private fields, and only the full name, username and large avatar URL have getters.
 */
package b.d.c.f.a.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAccount {

    /**
     * When a key is absent, Gson leaves primitive fields like this one at 0 or false.
     */
    @SerializedName("id")
    private int userId;
    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("medium_avatar_url")
    private String mediumAvatarUrl;
    @SerializedName("large_avatar_url")
    private String largeAvatarUrl;

    @SerializedName("roles")
    private List<String> roles;
    /**
     * Nested onboarding data, parsed through OnboardingState and then OnboardingStage.
     */
    @SerializedName("roles_flow")
    private OnboardingState rolesFlow;
    /**
     * The element type is Object, so Gson fills this with its generic values, such as maps,
     * strings and numbers.
     */
    @SerializedName("permissions")
    private List<Object> permissions;
    @SerializedName("accepted_tos")
    private boolean acceptedTos;
    @SerializedName("use_centimeters")
    private boolean useCentimeters;
    @SerializedName("locale")
    private String locale;
    @SerializedName("beta_access")
    private List<String> betaAccess;
    @SerializedName("pro_member")
    private boolean proMember;
    @SerializedName("subdomain")
    private String subdomain;

    public String getFullName() {
        return this.fullName;
    }

    public String getUsername() {
        return this.username;
    }

    public String getLargeAvatarUrl() {
        return this.largeAvatarUrl;
    }
}
