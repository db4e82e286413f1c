package app.json;

import b.h.a.e.a;
import b.h.d.j_2;
import b.h.d.k_2;

public class GsonManager {
    public static GsonManager instance = null;
    public j_2 gson;

    public GsonManager() {
        // Manage singleton instance of Gson object
        k_2 builder = new k_2();
        builder.g = true;
        // Registering this factory routes every String that this Gson reads or writes through
        // HtmlUnescapingStringAdapter.
        builder.e.add(new StringAdapterFactory<>());

        gson = builder.a();
    }

    public static GsonManager getInstance() {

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
        // Any serialization failure becomes an empty string rather than an exception. Callers such
        // as Artwork's parcel writer receive "" in that case.
        try {
            return gson.l(src);
        } catch (Exception e) {
            return "";
        }
    }

    public <T> T fromJson(
        String jsonString,
        Class<T> type
    ) {
        return a.x0(type).cast(
            gson.g(
                jsonString,
                type
            )
        );
    }
}
