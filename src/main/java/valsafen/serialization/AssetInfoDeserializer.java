/*
 * Gson deserializer that re-reads the incoming JSON object through SafeJsonObject and pulls each
 * asset-info field out by name. Thumbnail and boundary entries are turned into Preplay classes
 * through EventJsonHelper.fromJson, one element at a time. A broken entry in these arrays is
 * skipped alone rather than failing the whole response. The movie and TV rating strings are
 * matched against their enums, with NOT_AVAILABLE as the default. All values then go, in one call,
 * to the ValsaTecAssetInfoResponseImpl constructor.
 */
package valsafen.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import app.json2.SafeJsonObject;
import app.event.EventJsonHelper;
import player.valsatec.preplay.PreplayBoundaryC3;
import player.valsatec.preplay.PreplayBoundaryC7;
import player.valsatec.preplay.PreplayBoundaryHalftime;
import player.valsatec.preplay.PreplayThumbnailResolution;
import player.valsatec.preplay.ValsaTecAssetInfoResponseImpl;

import com.valsafen.android.api.valsatec.reponses.assetinfo.Boundary;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ThumbnailResolution;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetMovieRating;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetTvRating;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a ValsaTecAssetInfoResponseImpl from an asset info response, converting the
 * thumbnails, boundaries, rates and both ratings on the way.
 */
public class AssetInfoDeserializer implements JsonDeserializer {

    private static final String TAG = "VRZAssetInfoSerializer";

    /**
     * <p>Deserialize a Verizon Media asset info response from JSON.</p>
     *
     * @param json    JSON to deserialize ValsaTecAssetInfo from
     * @param typeOfT Type to deserialize ValsaTecAssetInfo to
     * @param context Context to deserialize ValsaTecAssetInfo with
     * @return Deserialized ValsaTecAssetInfo
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws if the element is not a JSON object. Converting to a string lets
        // the org.json-style SafeJsonObject parse the same content.
        String jsonStr = json.getAsJsonObject().toString();

        SafeJsonObject jsonObject = new SafeJsonObject(jsonStr);

        // Always non-null, and empty when "thumbs" has no entries, unlike boundaries below.
        ArrayList<ThumbnailResolution> thumbArigSize = new ArrayList<>();
        JSONArray situationsJsonArray = jsonObject.getJSONArray("thumbs");
        for (int i = 0; i < situationsJsonArray.length(); i++) {
            try {
                // Each element is turned back into a string for EventJsonHelper. A JSONException,
                // such as a non-object entry, drops only that entry.
                JSONObject situationJsonObject = situationsJsonArray.getJSONObject(i);
                PreplayThumbnailResolution situation = EventJsonHelper.fromJson(situationJsonObject.toString(), PreplayThumbnailResolution.class);
                thumbArigSize.add(situation);
            } catch (JSONException error) {
            }
        }
        // Null when "boundary_details" is absent, and an empty list when it is present but empty,
        // so the response can tell the two apart.
        ArrayList<Boundary> boundaries = null;
        if (jsonObject.has("boundary_details")) {
            boundaries = new ArrayList<>();
            JSONArray boundariesJsonArray = jsonObject.getJSONArray("boundary_details");
            for (int i = 0; i < boundariesJsonArray.length(); i++) {
                try {
                    JSONObject boundaryJsonObject = boundariesJsonArray.getJSONObject(i);
                    int boundaryType;

                    // The kind is picked by which key is present, checked in the order c3, c7,
                    // halftime. An object with both "c3" and "halftime" becomes a C3 boundary.
                    if (boundaryJsonObject.has("c3")) {
                        boundaryType = '3';

                    } else if (boundaryJsonObject.has("c7")) {
                        boundaryType = '7';

                    } else if (boundaryJsonObject.has("halftime")) {
                        boundaryType = 'h';

                    } else {
                        // Entries with none of the three keys get the tag 'u', which the switch's
                        // default branch discards.
                        boundaryType = 'u';
                    }

                    // Example: [{"c3":…},{"x":…},{"halftime":…}] yields two boundaries, a C3 and a
                    // halftime one, so the list can be shorter than the array.
                    switch (boundaryType) {
                        case '3':
                            PreplayBoundaryC3 c3Boundary = EventJsonHelper.fromJson(boundaryJsonObject.toString(), PreplayBoundaryC3.class);
                            boundaries.add(c3Boundary);
                            break;
                        case '7':
                            PreplayBoundaryC7 c7Boundary = EventJsonHelper.fromJson(boundaryJsonObject.toString(), PreplayBoundaryC7.class);
                            boundaries.add(c7Boundary);
                            break;
                        case 'h':
                            PreplayBoundaryHalftime preplayBoundaryHalftime = EventJsonHelper.fromJson(boundaryJsonObject.toString(), PreplayBoundaryHalftime.class);
                            boundaries.add(preplayBoundaryHalftime);
                            break;
                        default:
                            break;
                    }
                } catch (JSONException error) {
                }
            }

        }

        ArrayList<Integer> rates = new ArrayList<>();
        JSONArray ratesJsonArray = jsonObject.getJSONArray("rates");
        for (int i = 0; i < ratesJsonArray.length(); i++) {
            try {
                // Entries that getInt cannot read as an int are skipped, and the rest keep their
                // order.
                rates.add(ratesJsonArray.getInt(i));
            } catch (JSONException error) {
            }
        }

        String asset = jsonObject.getString("asset");
        int audio_only = jsonObject.getInt("audio_only");
        String desc = jsonObject.getString("desc");
        double duration = jsonObject.getDouble("duration");
        int error = jsonObject.getInt("error");
        String external_id = jsonObject.getString("external_id");
        int is_ad = jsonObject.getInt("is_ad");
        int max_slice = jsonObject.getInt("max_slice");

        // The "meta" object is turned back into a string and converted with the raw HashMap class,
        // then assigned to a String-to-String map.
        HashMap<String, String> meta = EventJsonHelper.fromJson(jsonObject.getJSONObject("meta").toString(), HashMap.class);
        String movie_rating = jsonObject.getString("movie_rating");
        // Linear scan comparing each constant's getRating() with the string, where the first match
        // wins. Example: a string that no constant returns leaves NOT_AVAILABLE.
        ValsaTecAssetMovieRating convertedMovieRating = ValsaTecAssetMovieRating.NOT_AVAILABLE;
        for (ValsaTecAssetMovieRating movieRating : ValsaTecAssetMovieRating.values()) {
            if (movieRating.getRating().equals(movie_rating)) {
                convertedMovieRating = movieRating;
                break;
            }
        }
        String owner = jsonObject.getString("owner");
        String poster_url = jsonObject.getString("poster_url");
        int rating_flags = jsonObject.getInt("rating_flags");
        double slice_dur = jsonObject.getDouble("slice_dur");
        String thumb_prefix = jsonObject.getString("thumb_prefix");
        String tv_rating = jsonObject.getString("tv_rating");
        // Same lookup as the movie rating, over the TV rating enum.
        ValsaTecAssetTvRating convertedTvRating = ValsaTecAssetTvRating.NOT_AVAILABLE;
        for (ValsaTecAssetTvRating tvRating : ValsaTecAssetTvRating.values()) {
            if (tvRating.getRating().equals(tv_rating)) {
                convertedTvRating = tvRating;
                break;
            }
        }
        // Argument order must follow the constructor. Several neighbouring int, double and String
        // arguments would still compile if swapped.
        return new ValsaTecAssetInfoResponseImpl(asset, audio_only, boundaries, desc, duration, error, external_id, is_ad, max_slice, meta, convertedMovieRating, owner, poster_url, rates, rating_flags, slice_dur, thumb_prefix, thumbArigSize, convertedTvRating);

    }
}
