/*
 * Reads a ProjectCover that the JSON may give either as a bare value or as an object. A primitive
 * becomes a new cover with only its URL set, while an object is parsed by a private Gson whose
 * String values go through StringAdapterFactory.
 */
package app.json.adapter;

import app.model.artwork.ProjectCover;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Objects;

public class JsonObjectAdapter implements JsonDeserializer {

    public Gson gson;

    /**
     * This private Gson does not register this adapter for ProjectCover, so parsing an object
     * below does not recurse back into deserialize.
     */
    public JsonObjectAdapter() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(new StringAdapterFactory());
        gson = builder.create();
    }

    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A null element fails immediately with NullPointerException.
        Objects.requireNonNull(json);
        ProjectCover projectCover;
        // A plain string value is taken as the cover URL
        if (json instanceof JsonPrimitive) {
            projectCover = new ProjectCover();
            // getAsString also accepts numeric or boolean primitives, so a JSON 5 yields the URL
            // text "5".
            projectCover.setCoverUrl(json.getAsString());
        } else {
            projectCover = gson.fromJson(json, typeOfT);
        }
        return projectCover;
    }
}
