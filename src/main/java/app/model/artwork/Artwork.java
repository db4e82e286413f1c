/*
 * Artwork data model filled from JSON by Gson through its SerializedName fields and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle fields
 * in exactly the same order with matching types, because a Parcel stores no field names. Nested
 * user, cover, medium and icons objects travel as JSON strings through the shared GsonManager,
 * while assets, categories and software items use their own Parcelable code. Identity rests on the
 * numeric id alone, through equals and hashCode.
 */
package app.model.artwork;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.json.GsonManager;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Artwork implements Parcelable {
    /**
     * Not written to or read from the parcel, so an Artwork rebuilt from a Parcel has url null.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("liked")
    private boolean liked;

    @SerializedName("user")
    private UserProfile user;

    @SerializedName("cover")
    private ImageSet cover;

    @SerializedName("id")
    private int id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("shortlink")
    private String shortlink;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("published_at")
    private String publishedAt;

    @SerializedName("views_count")
    private int viewsCount;

    @SerializedName("likes_count")
    private int likesCount;

    @SerializedName("comments_count")
    private int commentsCount;

    /**
     * Starts empty so a Gson-built object whose JSON omits the key still has a list; an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("software_items")
    private ArrayList<Skill> softwareItems = new ArrayList<>();

    @SerializedName("assets")
    private ArrayList<Asset> assets = new ArrayList<>();

    @SerializedName("categories")
    private ArrayList<Category> categories = new ArrayList<>();

    @SerializedName("tags")
    private List<String> tags = new ArrayList<>();

    @SerializedName("mediums")
    private List<ResourceRef> mediums = new ArrayList<>();

    @SerializedName("visibilities")
    private List<String> visibilities = new ArrayList<>();

    @SerializedName("comments")
    private PagedResult<?> comments = new PagedResult<>();

    @SerializedName("medium")
    private ResourceRef medium;

    @SerializedName("small_cover_url")
    private String smallCoverUrl;

    @SerializedName("large_cover_url")
    private String largeCoverUrl;

    @SerializedName("asset_count")
    private int assetCount;

    /**
     * Without SerializedName, Gson uses the field name as the JSON key; the initializer gives true
     * when the key is absent, since Gson builds Artwork through its no-arg constructor.
     */
    public boolean enabled = true;

    public boolean pinned = false;

    @SerializedName("type")
    private String type;

    @SerializedName("adult_content")
    private boolean adultContent;

    @SerializedName("hide_as_adult")
    private boolean hideAsAdult;

    /**
     * Unannotated, so Gson reads it under the key createdAt; carried through the parcel as a long.
     */
    public long createdAt;

    public long updatedAt;

    public boolean highlighted = false;

    @SerializedName("permalink")
    private String permalink;

    @SerializedName("smaller_square_cover_url")
    public String smallerSquareCoverUrl;

    @SerializedName("small_square_cover_url")
    public String smallSquareCoverUrl;

    @SerializedName("icons")
    public MediaTypeFlags icons;

    @SerializedName("collection_ids")
    public ArrayList<Integer> collectionIds = new ArrayList<>();

    // Never returns null: a missing list is replaced by an empty one
    public List<String> getTags() { return tags == null ? new ArrayList<String>() : tags; }

    public void setTags(
        List<String> tags
    ) { this.tags = tags; }

    public Artwork(
        Parcel in
    ) {
        // Every read below must match the write at the same position in writeToParcel; adding a
        // field means inserting its read and its write at the same place in both.
        GsonManager gsonManager = GsonManager.getInstance();

        this.liked = in.readByte() != 0;

        // user and cover come back from their JSON text; a null object was written as the JSON
        // literal null, which reads back as null.
        this.user = gsonManager.fromJson(in.readString(), UserProfile.class);
        this.cover = gsonManager.fromJson(in.readString(), ImageSet.class);

        this.id = in.readInt();
        this.slug = in.readString();
        this.shortlink = in.readString();
        this.title = in.readString();
        this.description = in.readString();

        this.publishedAt = in.readString();

        this.viewsCount = in.readInt();
        this.likesCount = in.readInt();
        this.commentsCount = in.readInt();

        // Each typed list relies on the element class's own CREATOR and must line up with the
        // writeTypedList call for the same field.
        this.softwareItems = in.createTypedArrayList(Skill.CREATOR);
        this.assets = in.createTypedArrayList(Asset.CREATOR);
        this.categories = in.createTypedArrayList(Category.CREATOR);

        // createStringArrayList returns null when a null list was written, so tags can be null
        // here, which is why getTags guards it.
        this.tags = in.createStringArrayList();

        this.medium = gsonManager.fromJson(in.readString(), ResourceRef.class);

        this.smallCoverUrl = in.readString();
        this.largeCoverUrl = in.readString();

        this.assetCount = in.readInt();
        // Booleans travel as single bytes, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        this.enabled = in.readByte() != 0;
        this.pinned = in.readByte() != 0;

        this.type = in.readString();

        this.adultContent = in.readByte() != 0;
        this.hideAsAdult = in.readByte() != 0;

        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();

        this.highlighted = in.readByte() != 0;

        this.permalink = in.readString();
        this.smallerSquareCoverUrl = in.readString();
        this.smallSquareCoverUrl = in.readString();

        this.icons = gsonManager.fromJson(in.readString(), MediaTypeFlags.class);

        // readList adds into an existing list, so a fresh one is made first; the null class loader
        // makes Parcel use its default loader for the Integer items.
        this.collectionIds = new ArrayList<Integer>();
        in.readList(this.collectionIds, null);
    }

    @Override
    public boolean equals(
        Object o
    ) {
        if ( this == o ) {
            return true;
        }

        // Comparing exact classes rather than using instanceof keeps a subclass instance from
        // equalling an Artwork with the same id.
        if ( o == null || ( Artwork.class != o.getClass() ) ) {
            return false;
        }

        Artwork artwork = (Artwork) o;

        // Two artworks with id 42 are equal even if every other field differs.
        return this.id == artwork.id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, which compares only the id.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
        Parcel dest,
        int flags
    ) {
        dest.writeByte((byte) (liked ? 1 : 0));

        String userJson = GsonManager.getInstance().toJson(user);
        // The isEmpty check writes a non-null string even when toJson returned an empty one after
        // a failure.
        dest.writeString(TextUtils.isEmpty(userJson) ? "" : userJson);

        String coverJson = GsonManager.getInstance().toJson(cover);
        dest.writeString(TextUtils.isEmpty(coverJson) ? "" : coverJson);

        dest.writeInt(id);
        dest.writeString(slug);
        dest.writeString(shortlink);
        dest.writeString(title);
        dest.writeString(description);

        dest.writeString(publishedAt);

        dest.writeInt(viewsCount);
        dest.writeInt(likesCount);
        dest.writeInt(commentsCount);

        dest.writeTypedList(softwareItems);
        dest.writeTypedList(assets);
        dest.writeTypedList(categories);

        dest.writeStringList(tags);

        String mediumJson = GsonManager.getInstance().toJson(medium);
        dest.writeString(TextUtils.isEmpty(mediumJson) ? "" : mediumJson);

        dest.writeString(smallCoverUrl);
        dest.writeString(largeCoverUrl);

        dest.writeInt(assetCount);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (pinned ? 1 : 0));

        dest.writeString(type);

        dest.writeByte((byte) (adultContent ? 1 : 0));
        dest.writeByte((byte) (hideAsAdult ? 1 : 0));

        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);

        dest.writeByte((byte) (highlighted ? 1 : 0));

        dest.writeString(permalink);

        dest.writeString(smallerSquareCoverUrl);
        dest.writeString(smallSquareCoverUrl);

        // icons is written without the empty-string check used for user, cover and medium; toJson
        // already returns a non-null String.
        dest.writeString(GsonManager.getInstance().toJson(icons));

        // writeList stores each Integer with a type tag, which readList in the Parcel constructor
        // reads back.
        dest.writeList(this.collectionIds);
    }

    /**
     * Gson also builds objects through this constructor, so user and cover start non-null unless
     * the JSON sets them to null.
     */
    public Artwork() {
        this.user = new UserProfile();
        this.cover = new ImageSet();
    };

    /**
     * Android uses CREATOR to rebuild Artwork objects and arrays from a Parcel; newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<Artwork> CREATOR = new Creator<Artwork>() {
        @Override
        public Artwork createFromParcel(
            Parcel source
        ) {
            return new Artwork(source);
        }

        @Override
        public Artwork[] newArray(
            int size
        ) {
            return new Artwork[size];
        }
    };
}
