/*
 * Gathers a user's identity, counts, URL strings, flags and several typed lists (Artwork, Badge,
 * ItemCategory, Skill, UserProduction, WorkExperience, ProjectCover, Album) into one object. Data
 * enters through one of two paths: Gson using the no-argument constructor, or CREATOR calling the
 * Parcel constructor. The class has no setters, so after construction only the public fields can
 * be changed directly. Because identity comes from userId alone, two instances with the same id
 * but different contents replace each other in sets and as map keys.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile model that is filled from JSON by the field names in the SerializedName annotations and also
 * carried between Android components as a Parcelable. writeToParcel and UserProfile(Parcel) must
 * stay in exact step, since the parcel format has no field names.
 */
public class UserProfile implements Parcelable {

    @SerializedName("id")
    private int userId;

    /**
     * followed, followedByMe and followingBack are separate JSON keys. Only the first two are
     * written to the parcel, so a profile rebuilt from a parcel always has followingBack false.
     */
    @SerializedName("followed")
    private boolean followed;
    @SerializedName("followed_by_me")
    private boolean followedByMe;
    @SerializedName("following_back")
    private boolean followingBack;
    @SerializedName("large_avatar_url")
    private String largeAvatarUrl;
    @SerializedName("medium_avatar_url")
    private String mediumAvatarUrl;
    @SerializedName("default_cover_url")
    private String defaultCoverUrl;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("username")
    private String username;
    @SerializedName("headline")
    private String headline;
    @SerializedName("followers_count")
    private int followersCount;
    @SerializedName("followees_count")
    private int followeesCount;
    @SerializedName("projects_count")
    private int projectsCount;
    @SerializedName("project_views_count")
    private int projectViewsCount;
    @SerializedName("projects_likes_count")
    private int projectsLikesCount;
    @SerializedName("permalink")
    private String permalink;
    /**
     * The list initializers give an empty list when Gson builds the profile and the key is absent.
     * An explicit JSON null, or a null list carried through a parcel, leaves the field null
     * instead.
     */
    @SerializedName("projects")
    private List<Artwork> projects = new ArrayList<>();
    @SerializedName("permissions")
    private List<String> permissions = new ArrayList<>();
    @SerializedName("is_plus_member")
    private boolean isPlusMember;
    @SerializedName("pro_member")
    private boolean proMember;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("website_url")
    private String websiteUrl;
    @SerializedName("facebook_url")
    private String facebookUrl;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("linkedin_url")
    private String linkedinUrl;
    @SerializedName("instagram_url")
    private String instagramUrl;
    @SerializedName("behance_url")
    private String behanceUrl;
    @SerializedName("deviantart_url")
    private String deviantartUrl;
    @SerializedName("sketchfab_url")
    private String sketchfabUrl;
    @SerializedName("youtube_url")
    private String youtubeUrl;
    @SerializedName("vimeo_url")
    private String vimeoUrl;
    @SerializedName("tumblr_url")
    private String tumblrUrl;
    @SerializedName("pinterest_url")
    private String pinterestUrl;
    @SerializedName("google_plus_url")
    private String googlePlusUrl;
    @SerializedName("steam_url")
    private String steamUrl;
    @SerializedName("artstation_url")
    private String artstationUrl;
    /**
     * Starts as a new ProfileDetails, so a JSON-built profile has a non-null portfolio unless the
     * JSON sends null. A parcel rebuild keeps whatever readParcelable returns.
     */
    @SerializedName("portfolio")
    private ProfileDetails portfolio = new ProfileDetails();
    @SerializedName("public_email")
    private String publicEmail;
    @SerializedName("badges")
    private List<Badge> badges = new ArrayList<>();
    @SerializedName("skills")
    private List<ItemCategory> skills = new ArrayList<>();
    /**
     * Declared as ArrayList, like sampleProjects and albumsWithCommunityProjects. This lets the
     * parcel constructor assign the ArrayList returned by createTypedArrayList straight into them.
     */
    @SerializedName("software_items")
    private ArrayList<Skill> softwareItems = new ArrayList<>();
    @SerializedName("user_productions")
    private List<UserProduction> userProductions = new ArrayList<>();
    @SerializedName("experience_items")
    private List<WorkExperience> experienceItems = new ArrayList<>();
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("availability")
    private String availability;
    @SerializedName("available_full_time")
    private boolean availableFullTime;
    @SerializedName("available_contract")
    private boolean availableContract;
    @SerializedName("available_freelance")
    private boolean availableFreelance;
    @SerializedName("twitch_url")
    private String twitchUrl;
    @SerializedName("imdb_url")
    private String imdbUrl;
    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("require_verification")
    private boolean requireVerification;
    @SerializedName("display_portfolio_as_albums")
    private boolean displayPortfolioAsAlbums;
    @SerializedName("email_digest_option")
    private String emailDigestOption;
    @SerializedName("subscribe_to_newsletter")
    private boolean subscribeToNewsletter;
    @SerializedName("subscribe_to_announcements")
    private boolean subscribeToAnnouncements;
    @SerializedName("subscribe_to_jobs_digest")
    private boolean subscribeToJobsDigest;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("sample_projects")
    private ArrayList<ProjectCover> sampleProjects = new ArrayList<>();
    @SerializedName("albums_with_community_projects")
    private ArrayList<Album> albumsWithCommunityProjects = new ArrayList<>();
    /**
     * Has no initializer, so it is null when the JSON omits it. writeParcelable and readParcelable
     * carry that null through a parcel unchanged.
     */
    @SerializedName("all_projects_album")
    private Album allProjectsAlbum;
    /**
     * hasPrints and showAllProjectsAlbum are filled from JSON but are not written to the parcel,
     * so after a parcel round trip both read false.
     */
    @SerializedName("has_prints")
    private boolean hasPrints;
    @SerializedName("is_blocked")
    private boolean isBlocked;
    @SerializedName("email")
    private String email;
    @SerializedName("show_all_projects_album")
    private boolean showAllProjectsAlbum;
    @SerializedName("onboarding")
    private boolean onboarding;
    @SerializedName("profile_summary")
    private String profileSummary;
    @SerializedName("has_password")
    private boolean hasPassword;
    @SerializedName("first_time_posting_accepted")
    private boolean firstTimePostingAccepted;
    @SerializedName("has_required_artist_fields")
    private boolean hasRequiredArtistFields;
    @SerializedName("is_staff")
    private boolean isStaff;
    @SerializedName("profile_artstation_website")
    private String profileArtstationWebsite;
    @SerializedName("profile_artstation_website_url")
    private String profileArtstationWebsiteUrl;
    @SerializedName("locale")
    private String locale;
    /**
     * Fields without a SerializedName annotation are never filled from JSON; they get values only from code
     * or from a parcel.
     */
    public int publishedCount;
    public int draftCount;

    /**
     * This class only copies the extra fields into and out of the parcel; any other values come
     * from calling code.
     */
    public String extraTextOne;
    public String extraTextTwo;
    public String extraTextThree;
    public long extraLong;

    @SerializedName("has_community_blog_posts")
    private boolean hasCommunityBlogPosts;
    @SerializedName("has_liked_projects")
    private boolean hasLikedProjects;
    @SerializedName("has_public_collections")
    private boolean hasPublicCollections;
    @SerializedName("has_challenges")
    private boolean hasChallenges;

    @SerializedName("community_projects_count")
    private int communityProjectsCount;

    public String extraText;

    /**
     * Set false on construction and written last to the parcel, so a profile marked loaded keeps
     * that mark when passed between components.
     */
    public boolean hasLoaded = false;

    /**
     * Gson calls this constructor, so the field initializers above run before JSON values are
     * applied. followed is set false here, and JSON overwrites it when the key is present.
     */
    public UserProfile() {
        this.followed = false;
    }

    public Album getAllProjectsAlbum() {
        return allProjectsAlbum;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the live list when the field is set, so changes callers make reach the profile. When
     * the field is null, for instance after a JSON null or a parcel holding a null list, it
     * returns a fresh empty list that is not stored, and additions to it stay outside the profile.
     */
    public ArrayList<Album> getAlbumsWithCommunityProjects() {
        return albumsWithCommunityProjects == null ? new ArrayList<Album>() : albumsWithCommunityProjects;
    }

    /**
     * Equality rests only on userId, and only exact UserProfile instances count; a subclass
     * instance never equals a UserProfile. hashCode likewise rests only on userId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || UserProfile.class != o.getClass()) return false;
        UserProfile that = (UserProfile) o;
        return this.userId == that.userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.userId);
        // Each boolean goes out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(this.followed ? (byte) 1 : (byte) 0);
        parcel.writeString(this.largeAvatarUrl);
        parcel.writeString(this.mediumAvatarUrl);
        parcel.writeString(this.defaultCoverUrl);
        parcel.writeString(this.fullName);
        parcel.writeString(this.username);
        parcel.writeString(this.headline);
        parcel.writeInt(this.followersCount);
        parcel.writeInt(this.followeesCount);
        parcel.writeInt(this.projectsCount);
        parcel.writeInt(this.projectViewsCount);
        parcel.writeInt(this.projectsLikesCount);
        parcel.writeString(this.permalink);
        // writeTypedList records the size first, or -1 for a null list. createTypedArrayList in
        // the constructor turns -1 back into null, so a null list stays null rather than becoming
        // empty.
        parcel.writeTypedList(this.projects);
        // writeStringList uses the same size prefix, so a null permissions list comes back null
        // from createStringArrayList.
        parcel.writeStringList(this.permissions);
        // proMember is written before isPlusMember, the reverse of their declaration order. The
        // reader follows this write order, not the declarations.
        parcel.writeByte(this.proMember ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isPlusMember ? (byte) 1 : (byte) 0);
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.websiteUrl);
        parcel.writeString(this.facebookUrl);
        parcel.writeString(this.twitterUrl);
        parcel.writeString(this.linkedinUrl);
        parcel.writeString(this.instagramUrl);
        parcel.writeString(this.behanceUrl);
        parcel.writeString(this.deviantartUrl);
        parcel.writeString(this.sketchfabUrl);
        parcel.writeString(this.youtubeUrl);
        parcel.writeString(this.vimeoUrl);
        parcel.writeString(this.tumblrUrl);
        parcel.writeString(this.pinterestUrl);
        parcel.writeString(this.googlePlusUrl);
        parcel.writeString(this.steamUrl);
        parcel.writeString(this.artstationUrl);
        // writeParcelable stores the portfolio's class name and then its contents, or a null
        // marker when portfolio is null.
        parcel.writeParcelable(this.portfolio, i);
        parcel.writeString(this.publicEmail);
        parcel.writeTypedList(this.badges);
        parcel.writeTypedList(this.skills);
        parcel.writeTypedList(this.softwareItems);
        parcel.writeTypedList(this.userProductions);
        parcel.writeTypedList(this.experienceItems);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.availability);
        parcel.writeByte(this.availableFullTime ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.availableContract ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.availableFreelance ? (byte) 1 : (byte) 0);
        parcel.writeString(this.twitchUrl);
        // deleted is written before imdbUrl even though imdbUrl is declared first; the constructor
        // reads them in this same order.
        parcel.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        parcel.writeString(this.imdbUrl);
        parcel.writeByte(this.requireVerification ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.displayPortfolioAsAlbums ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.subscribeToNewsletter ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.subscribeToAnnouncements ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.subscribeToJobsDigest ? (byte) 1 : (byte) 0);
        parcel.writeString(this.emailDigestOption);
        // A null albumsWithCommunityProjects is written as size -1 and read back as null, which is
        // the case getAlbumsWithCommunityProjects covers.
        parcel.writeTypedList(this.albumsWithCommunityProjects);
        parcel.writeString(this.timezone);
        parcel.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(this.sampleProjects);
        parcel.writeParcelable(this.allProjectsAlbum, i);
        parcel.writeString(this.email);
        parcel.writeByte(this.onboarding ? (byte) 1 : (byte) 0);
        parcel.writeString(this.profileSummary);
        parcel.writeByte(this.hasPassword ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.firstTimePostingAccepted ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasRequiredArtistFields ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isStaff ? (byte) 1 : (byte) 0);
        parcel.writeString(this.profileArtstationWebsite);
        parcel.writeString(this.profileArtstationWebsiteUrl);
        // followedByMe is written near the end rather than next to followed, and the reader
        // expects it at this same position.
        parcel.writeByte(this.followedByMe ? (byte) 1 : (byte) 0);
        parcel.writeString(this.locale);
        // These writes are the only way the unannotated counts and extra values outlive a hand-off
        // through a parcel, since JSON never sets them.
        parcel.writeInt(this.publishedCount);
        parcel.writeInt(this.draftCount);

        parcel.writeString(extraTextOne);
        parcel.writeString(extraTextTwo);
        parcel.writeString(extraTextThree);
        // extraLong is written with writeLong and must be read with readLong. Reading it as an int
        // would leave four bytes behind and misalign every field after it.
        parcel.writeLong(extraLong);
        parcel.writeByte(hasCommunityBlogPosts ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasLikedProjects ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasPublicCollections ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasChallenges ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.communityProjectsCount);
        parcel.writeString(extraText);
        // hasLoaded is the final entry, so a field added after it must also be read after
        // hasLoaded in the constructor.
        parcel.writeByte(this.hasLoaded ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a profile by reading exactly what writeToParcel wrote, in the same order and with
     * the same types. The field initializers run first, but the list and object fields are then
     * overwritten with whatever the parcel held, so they may end up null.
     */
    public UserProfile(Parcel in) {
        this.userId = in.readInt();
        this.followed = in.readByte() != 0;
        this.largeAvatarUrl = in.readString();
        this.mediumAvatarUrl = in.readString();
        this.defaultCoverUrl = in.readString();
        this.fullName = in.readString();
        this.username = in.readString();
        this.headline = in.readString();
        this.followersCount = in.readInt();
        this.followeesCount = in.readInt();
        this.projectsCount = in.readInt();
        this.projectViewsCount = in.readInt();
        this.projectsLikesCount = in.readInt();
        this.permalink = in.readString();
        // createTypedArrayList reads the size prefix and returns null for -1; otherwise it builds
        // an ArrayList, using Artwork.CREATOR for each element.
        this.projects = in.createTypedArrayList(Artwork.CREATOR);
        this.permissions = in.createStringArrayList();
        this.proMember = in.readByte() != 0;
        this.isPlusMember = in.readByte() != 0;
        this.city = in.readString();
        this.country = in.readString();
        this.websiteUrl = in.readString();
        this.facebookUrl = in.readString();
        this.twitterUrl = in.readString();
        this.linkedinUrl = in.readString();
        this.instagramUrl = in.readString();
        this.behanceUrl = in.readString();
        this.deviantartUrl = in.readString();
        this.sketchfabUrl = in.readString();
        this.youtubeUrl = in.readString();
        this.vimeoUrl = in.readString();
        this.tumblrUrl = in.readString();
        this.pinterestUrl = in.readString();
        this.googlePlusUrl = in.readString();
        this.steamUrl = in.readString();
        this.artstationUrl = in.readString();
        // readParcelable needs a class loader that can find the class named in the parcel.
        // ProfileDetails's loader supplies it, and a null marker yields null.
        this.portfolio = in.readParcelable(ProfileDetails.class.getClassLoader());
        this.publicEmail = in.readString();
        this.badges = in.createTypedArrayList(Badge.CREATOR);
        this.skills = in.createTypedArrayList(ItemCategory.CREATOR);
        this.softwareItems = in.createTypedArrayList(Skill.CREATOR);
        this.userProductions = in.createTypedArrayList(UserProduction.CREATOR);
        this.experienceItems = in.createTypedArrayList(WorkExperience.CREATOR);
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.availability = in.readString();
        this.availableFullTime = in.readByte() != 0;
        this.availableContract = in.readByte() != 0;
        this.availableFreelance = in.readByte() != 0;
        this.twitchUrl = in.readString();
        this.deleted = in.readByte() != 0;
        this.imdbUrl = in.readString();
        this.requireVerification = in.readByte() != 0;
        this.displayPortfolioAsAlbums = in.readByte() != 0;
        this.subscribeToNewsletter = in.readByte() != 0;
        this.subscribeToAnnouncements = in.readByte() != 0;
        this.subscribeToJobsDigest = in.readByte() != 0;
        this.emailDigestOption = in.readString();
        this.albumsWithCommunityProjects = in.createTypedArrayList(Album.CREATOR);
        this.timezone = in.readString();
        this.isBlocked = in.readByte() != 0;
        this.sampleProjects = in.createTypedArrayList(ProjectCover.CREATOR);
        // As with portfolio, Album's class loader resolves the stored class name, and a profile
        // written without an all-projects album gets null back.
        this.allProjectsAlbum = in.readParcelable(Album.class.getClassLoader());
        this.email = in.readString();
        this.onboarding = in.readByte() != 0;
        this.profileSummary = in.readString();
        this.hasPassword = in.readByte() != 0;
        this.firstTimePostingAccepted = in.readByte() != 0;
        this.hasRequiredArtistFields = in.readByte() != 0;
        this.isStaff = in.readByte() != 0;
        this.profileArtstationWebsite = in.readString();
        this.profileArtstationWebsiteUrl = in.readString();
        this.followedByMe = in.readByte() != 0;
        this.locale = in.readString();
        this.publishedCount = in.readInt();
        this.draftCount = in.readInt();

        this.extraTextOne = in.readString();
        this.extraTextTwo = in.readString();
        this.extraTextThree = in.readString();
        this.extraLong = in.readLong();

        this.hasCommunityBlogPosts = in.readByte() != 0;
        this.hasLikedProjects = in.readByte() != 0;
        this.hasPublicCollections = in.readByte() != 0;
        this.hasChallenges = in.readByte() != 0;

        this.communityProjectsCount = in.readInt();
        this.extraText = in.readString();
        this.hasLoaded = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild a UserProfile from
     * a parcel. newArray lets it allocate typed arrays of profiles.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

}
