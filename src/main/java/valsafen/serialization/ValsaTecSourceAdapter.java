package valsafen.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.Primitives;

import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.valsatec.ValsaTecAssetType;
import com.valsafen.android.api.source.valsatec.ValsaTecExternalId;
import com.valsafen.android.api.source.valsatec.ValsaTecPingConfiguration;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;
import com.valsafen.android.internal.util.ReadOnlyMapString;

import java.lang.reflect.Type;
import java.util.HashMap;


/**
 * Converts ValsaTecSource both ways. The JSON uses "id" and "preplayParameters" where the
 * object has assetIds or externalId, and parameters.
 */
public class ValsaTecSourceAdapter implements JsonSerializer, JsonDeserializer {

    private static Gson gson = new Gson();


    /**
     * Serialize a ValsaTec Source to JSON.
     * <p>
     * The asset ids, or else the external id, are written under "id", and the parameters under "preplayParameters".
     *
     * @param src Object to serialize
     * @param typeOfSrc Type to serialize ValsaTecSource to
     * @param context Context to serialize vrz src with
     * @return ValsaTecSource serialized to a JSON object
     */
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        ValsaTecSource srcType = (ValsaTecSource) src;
        JsonObject jsonObject = gson.toJsonTree(srcType).getAsJsonObject();

        // Asset ids take precedence. When they are set, an externalId field is left in the output
        // under its own name.
        if (srcType.getAssetIds() != null) {
            // override assetIds with id
            JsonElement assetIds = jsonObject.get("assetIds");
            jsonObject.add("id", assetIds != null ? assetIds : JsonNull.INSTANCE);
            jsonObject.remove("assetIds");
        } else {
            // override externalId with id
            JsonElement externalId = jsonObject.get("externalId");
            jsonObject.add("id", externalId != null ? externalId : JsonNull.INSTANCE);
            jsonObject.remove("externalId");
        }

        // Only present parameters are renamed to "preplayParameters", the name the deserializer
        // reads back.
        if (srcType.getParameters() != null) {
            ReadOnlyMapString parameters = srcType.getParameters();
            JsonElement element = gson.toJsonTree(parameters.getData());
            jsonObject.add("preplayParameters", element != null ? element : JsonNull.INSTANCE);
            jsonObject.remove("parameters");
        }
        return jsonObject;
    }


    /**
     * Deserialize an ValsaTecSource from JSON.
     * <p>
     * "id" holds either an array of asset ids or an external id object; an external id without "userId" gives null.
     *
     * @param json JSON to deserialize Value from
     * @param typeOfT Type to deserialize Value to
     * @param context Context to deserialize Value with
     * @return ValsaTecSource Deserialized Type, or null without an "id"
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        ValsaTecSource vrzSource = null;


        if (jsonObject.has("id")) {
            ValsaTecSource.Builder builder;

            JsonElement idElement = jsonObject.get("id");

            // An object under "id" is read as an external id. Anything else is read as an array of
            // asset id strings.
            if (idElement instanceof JsonObject) {

                // An external id without "userId" yields null, the same result as a missing "id".
                if (!jsonObject.get("id").getAsJsonObject().has("userId")) {
                    return vrzSource;
                }

                final ValsaTecExternalId valsaTecExternalId = gson.fromJson(jsonObject.get("id"), ValsaTecExternalId.class);
                builder = new ValsaTecSource.Builder(valsaTecExternalId);
            } else {
                final String[] array = Primitives.wrap(String[].class).cast(gson.fromJson(jsonObject.get("id").getAsJsonArray(), String[].class));
                builder = new ValsaTecSource.Builder(array);
            }

            if (jsonObject.has("assetType")) {
                final ValsaTecAssetType valsaTecAssetType = ValsaTecAssetType.from(jsonObject.get("assetType").getAsString());
                builder.assetType(valsaTecAssetType);
            }

            // Every parameter value is kept as a string. A null string is stored as "", so the map
            // never holds null values.
            if (jsonObject.has("preplayParameters")) {
                JsonObject preplayJson = jsonObject.getAsJsonObject("preplayParameters");
                HashMap<String, String> map = new HashMap<>();
                for (Object keyObject : preplayJson.keySet()) {
                    String key = (String) keyObject;
                    JsonElement value = preplayJson.get(key);
                    String valueString = value.isJsonNull() ? null : value.getAsString();
                    if (valueString == null) {
                        valueString = "";
                    }
                    map.put(key, valueString);
                }
                builder.parameters(map);
            }


            if (jsonObject.has("contentProtected")) {
                final boolean advertisingConfiguration = jsonObject.get("contentProtected").getAsBoolean();
                builder.contentProtected(advertisingConfiguration);
            }

            if (jsonObject.has("ping")) {
                final ValsaTecPingConfiguration pingConfiguration = gson.fromJson(jsonObject.get("ping"), ValsaTecPingConfiguration.class);
                builder.ping(pingConfiguration);
            }
            // Optional fields absent from the JSON leave the builder's own defaults.
            vrzSource = builder.build();
        }
        return vrzSource;
    }
}
