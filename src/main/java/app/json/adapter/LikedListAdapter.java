/*
 * Parses a paged list of projects. When the response also carries a "liked" object, that object is
 * prepended as a synthetic first project named "Liked" with id 0.
 */
package app.json.adapter;

import app.model.artwork.PagedResult;
import b.d.c.f.a.projects.Project;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LikedListAdapter implements JsonDeserializer {

    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // typeOfT is ignored, so the result is always a PagedResult of Project.
        PagedResult<Project> pr = new Gson().fromJson(json, new TypeToken<PagedResult<Project>>() {
        }.getType());

        // getAsJsonObject throws IllegalStateException if the response is not a JSON object.
        if (json.getAsJsonObject().has("liked")) {
            JsonElement projectJson = json.getAsJsonObject().get("liked");
            Project liked = new Gson().fromJson(projectJson, Project.class);
            liked.setName("Liked");
            liked.setId(0);
            // Index 0 puts the synthetic entry first. The data list must be non-null and support
            // add.
            pr.getData().add(0, liked);
        }

        return pr;
    }
}
