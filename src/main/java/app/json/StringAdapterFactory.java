package app.json;

import b.h.d.d0;
import b.h.d.e0;
import b.h.d.j_2;

/**
 * Supplies a {@link HtmlUnescapingStringAdapter} for {@link String} values and
 * nothing for any other type.
 */
public class StringAdapterFactory<T> implements e0 {

    @Override public <T> d0<T> a(
        j_2 gson,
        b.h.d.h0.a<T> type
    ) {
        // Only an exact String raw type matches. Returning null tells Gson to try its other
        // factories for every other type.
        if (type.rawType != String.class) {
            return null;
        }

        return (d0<T>)new HtmlUnescapingStringAdapter();
    }
}
