package valsafen.serialization;

import b.h.d.j_2;
import b.h.d.n;
import b.h.d.o;
import b.h.d.p;
import b.h.d.r;
import b.h.d.s;
import b.h.d.t;
import b.h.d.w;
import b.h.d.x;

import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.valsatec.ValsaTecAssetType;
import com.valsafen.android.api.source.valsatec.ValsaTecExternalId;
import com.valsafen.android.api.source.valsatec.ValsaTecPingConfiguration;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;
import com.valsafen.android.internal.util.ReadOnlyMapString;

import java.lang.reflect.Type;
import java.util.HashMap;

import b.h.a.e.a;

/**
 * Converts ValsaTecSource both ways. The JSON uses "id" and "preplayParameters" where the
 * object has assetIds or externalId, and parameters.
 */
public class ValsaTecSourceAdapter implements x, o {

    private static j_2 gson = new j_2();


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
    public p b(Object src, Type typeOfSrc, w context) {
        ValsaTecSource srcType = (ValsaTecSource) src;
        s jsonObject = gson.o(srcType).i();

        // Asset ids take precedence. When they are set, an externalId field is left in the output
        // under its own name.
        if (srcType.getAssetIds() != null) {
            // override assetIds with id
            p assetIds = jsonObject.s("assetIds");
            jsonObject.a.put("id", assetIds != null ? assetIds : r.a);
            jsonObject.a.remove("assetIds");
        } else {
            // override externalId with id
            p externalId = jsonObject.s("externalId");
            jsonObject.a.put("id", externalId != null ? externalId : r.a);
            jsonObject.a.remove("externalId");
        }

        // Only present parameters are renamed to "preplayParameters", the name the deserializer
        // reads back.
        if (srcType.getParameters() != null) {
            ReadOnlyMapString parameters = srcType.getParameters();
            p element = a.b((Object) parameters instanceof SourceDescription).o(parameters);
            jsonObject.a.put("preplayParameters", element != null ? element : r.a);
            jsonObject.a.remove("parameters");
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
    public Object a(p json, Type typeOfT, n context) throws t {
        s jsonObject = json.i();
        ValsaTecSource vrzSource = null;


        if (jsonObject.u("id")) {
            ValsaTecSource.Builder builder;

            p idElement = jsonObject.s("id");

            // An object under "id" is read as an external id. Anything else is read as an array of
            // asset id strings.
            if (idElement instanceof s) {

                // An external id without "userId" yields null, the same result as a missing "id".
                if (!jsonObject.s("id").i().u("userId")) {
                    return vrzSource;
                }

                final ValsaTecExternalId valsaTecExternalId = gson.c(jsonObject.s("id"), ValsaTecExternalId.class);
                builder = new ValsaTecSource.Builder(valsaTecExternalId);
            } else {
                final String[] array = a.x0(String[].class).cast(gson.d(jsonObject.s("id").h(), String[].class));
                builder = new ValsaTecSource.Builder(array);
            }

            if (jsonObject.u("assetType")) {
                final ValsaTecAssetType valsaTecAssetType = ValsaTecAssetType.from(jsonObject.s("assetType").m());
                builder.assetType(valsaTecAssetType);
            }

            // Every parameter value is kept as a string. A null string is stored as "", so the map
            // never holds null values.
            if (jsonObject.u("preplayParameters")) {
                s preplayJson = (s) jsonObject.a.get("preplayParameters");
                HashMap<String, String> map = new HashMap<>();
                for (Object keyObject : preplayJson.a.keySet()) {
                    String key = (String) keyObject;
                    p value = preplayJson.s(key);
                    String valueString = value.m();
                    if (valueString == null) {
                        valueString = "";
                    }
                    map.put(key, valueString);
                }
                builder.parameters(map);
            }


            if (jsonObject.u("contentProtected")) {
                final boolean advertisingConfiguration = jsonObject.s("contentProtected").a();
                builder.contentProtected(advertisingConfiguration);
            }

            if (jsonObject.u("ping")) {
                final ValsaTecPingConfiguration pingConfiguration = gson.c(jsonObject.s("ping"), ValsaTecPingConfiguration.class);
                builder.ping(pingConfiguration);
            }
            // Optional fields absent from the JSON leave the builder's own defaults.
            vrzSource = builder.build();
        }
        return vrzSource;
    }
}
