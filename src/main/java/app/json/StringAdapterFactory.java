package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies a {@link HtmlUnescapingStringAdapter} for {@link String} values and
 * nothing for any other type.
 */
public class StringAdapterFactory<T> implements TypeAdapterFactory {

    @Override public <T> TypeAdapter<T> create(
        Gson gson,
        TypeToken<T> type
    ) {
        // Only an exact String raw type matches. Returning null tells Gson to try its other
        // factories for every other type.
        if (type.getRawType() != String.class) {
            return null;
        }

        return (TypeAdapter<T>)new HtmlUnescapingStringAdapter();
    }
}
