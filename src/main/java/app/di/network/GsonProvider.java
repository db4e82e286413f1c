/*
 * Returns the gson field of GsonManager.getInstance() on each get() rather than building a Gson,
 * so every injected user gets what GsonManager holds; the module is only checked for null.
 */
package app.di.network;

import app.json.GsonManager;
import com.google.gson.Gson;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Supplies the app's Gson, the one GsonManager builds (JSON nulls read as "" for String fields).
 */
public final class GsonProvider implements Provider<Gson> {
    public final AppModule module;

    public GsonProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        Objects.requireNonNull(module);
        return GsonManager.getInstance().gson;
    }
}
