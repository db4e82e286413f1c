package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Routes String values through StringAdapter for any Gson built with this factory.
 */
public class StringAdapterFactory<T> implements TypeAdapterFactory {

    // Only String values are handled; every other type falls back to Gson's defaults
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        } else {
            // Null tells Gson this factory declines the type, so the next factory handles it.
            return null;
        }
    }
}
