/*
 * Holds one lazily created Gson that writes nulls and routes every String field through
 * StringAdapterFactory, and wraps its toJson and fromJson calls.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

public class GsonManager {
    public static GsonManager instance = null;
    public Gson gson;

    public GsonManager() {
        // Manage singleton instance of Gson object
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.registerTypeAdapterFactory(new StringAdapterFactory<>());

        gson = builder.create();
    }

    public static GsonManager getInstance() {

        // The outer check skips the lock once an instance exists; the inner check stops two
        // threads that both passed the outer check from each building one.
        if (instance == null) {
            synchronized (GsonManager.class) {
                if (instance == null) {
                    instance = new GsonManager();
                };
            };
        }

        return instance;
    }

    public String toJson(
        Object src
    ) {
        // Any serialization failure gives an empty string instead of an exception, and the Artwork
        // parcel code writes that string as-is.
        try {
            return gson.toJson(src);
        } catch (Exception e) {
            return "";
        }
    }

    public <T> T fromJson(
        String jsonString,
        Class<T> type
    ) {
        // Primitives.wrap maps a primitive class such as int.class to Integer.class, so the cast
        // succeeds on the boxed value Gson returns.
        return Primitives.wrap(type).cast(
            gson.fromJson(
                jsonString,
                type
            )
        );
    }
}
