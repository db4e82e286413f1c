/*
 * Gson deserializer for paged artwork responses. When the JSON object has an "artworks" key, that
 * array replaces the page's data list; otherwise the JSON is parsed as typeOfT unchanged.
 */
package app.json.adapter;

import app.model.artwork.Artwork;
import app.model.artwork.PagedResult;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArtworksAdapter implements JsonDeserializer {

    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsJsonObject throws IllegalStateException if the element is not a JSON object.
        if (json.getAsJsonObject().has("artworks")) {
            JsonElement artworksJson = json.getAsJsonObject().get("artworks");

            // A plain new Gson() has no custom adapters registered, so the items are read with
            // Gson's defaults.
            List<Artwork> artworkList = new Gson().fromJson(artworksJson, new TypeToken<ArrayList<Artwork>>() {
            }.getType());

            // typeOfT must resolve to a PagedResult, because the result is assigned to one. Its
            // parsed data is then overwritten by the list read above.
            PagedResult<Artwork> pagedResult = new Gson().fromJson(json, typeOfT);

            pagedResult.setData(artworkList);

            return pagedResult;

        }

        return new Gson().fromJson(json, typeOfT);
    }
}
