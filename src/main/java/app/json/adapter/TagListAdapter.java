/*
 * Parses an Artwork with a private Gson that applies StringAdapterFactory, then rewrites the
 * artwork's tag list in place so that each non-empty tag starts with "#".
 */
package app.json.adapter;

import android.text.TextUtils;

import app.model.artwork.Artwork;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

public class TagListAdapter implements JsonDeserializer {

    public Gson gson;

    public TagListAdapter() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(new StringAdapterFactory());
        gson = builder.create();
    }

    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // typeOfT must resolve to Artwork, because the result is assigned to one.
        Artwork artwork = gson.fromJson(json, typeOfT);

        // The list is changed through set, so it must be non-null; its size stays the same.
        List<String> tagList = artwork.getTags();

        // Prefix every non-empty tag with "#"
        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            // For example, "tree" becomes "#tree", "#tree" stays as it is, and a JSON null tag,
            // read as "" by StringAdapter, stays "".
            if (!TextUtils.isEmpty(tag) && !tag.startsWith("#")) {
                tag = "#" + tag;
            }
            tagList.set(i, tag);
        }

        artwork.setTags(tagList);

        return artwork;
    }
}
