/*
 * Supplies the app's SessionProvider config by casting the module's application to ShareFeature
 * and calling getConfig(), failing fast if that returns null.
 */
package app.di.network;

import app.di.ShareFeature;
import app.model.artwork.SessionProvider;
import java.util.Objects;
import javax.inject.Provider;

public final class AccessorProvider implements Provider {
    public final AppModule module;

    public AccessorProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Throws ClassCastException if the application object does not implement ShareFeature.
        SessionProvider sessionProvider = ((ShareFeature) module.application).getConfig();
        Objects.requireNonNull(sessionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return sessionProvider;
    }
}
