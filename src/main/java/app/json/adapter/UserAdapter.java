/*
 * Reads a response that wraps a UserProfile under "user", using a private Gson that reads strings
 * through StringAdapterFactory and ProjectCover through JsonObjectAdapter. When the profile has an
 * all-projects album, that album joins the album list, which is then ordered by position. Albums
 * flagged as the profile default are marked selected, and the all-projects album is titled "All".
 * Without a "user" key, the whole JSON is parsed as typeOfT instead.
 */
package app.json.adapter;

import app.model.artwork.Album;
import app.model.artwork.ProjectCover;
import app.model.artwork.UserProfile;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Collections;

public class UserAdapter implements JsonDeserializer {

    public Gson gson;

    public UserAdapter() {
        GsonBuilder builder = new GsonBuilder();
        // serializeNulls affects only writing, so it does not change what this deserializer reads.
        builder.serializeNulls();
        builder.registerTypeAdapterFactory(new StringAdapterFactory());
        builder.registerTypeAdapter(ProjectCover.class, new JsonObjectAdapter());
        gson = builder.create();
    }

    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // get returns null when the key is absent, which selects the fallback at the end.
        JsonElement userJson = json.getAsJsonObject().get("user");

        if (userJson != null) {
            UserProfile user = gson.fromJson(userJson, UserProfile.class);

            if (user.getAllProjectsAlbum() != null) {
                // Merge the "all projects" album into the list and order it by position
                user.getAlbumsWithCommunityProjects().add(user.getAllProjectsAlbum());
                // Collections.sort is stable, so if the appended album shares a position with an
                // existing one, it stays after it.
                Collections.sort(user.getAlbumsWithCommunityProjects(), new IdComparator());
                for (Album a : user.getAlbumsWithCommunityProjects()) {
                    if (a.isDefaultOnProfileFlag()) {
                        // This only ever sets selected to true, so an album that was already
                        // selected stays selected.
                        a.selected = true;
                    }
                    if (a.isAllProjects()) {
                        a.setTitle("All");
                    }
                }
            }

            return user;
        }

        return gson.fromJson(json, typeOfT);
    }
}
