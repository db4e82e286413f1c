package app.di.network;

import app.Environment;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Supplies the Environment: where the servers are and the app's User-Agent names.
 */
public final class EnvironmentProvider implements Provider<Environment> {
    public final AppModule module;

    public EnvironmentProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Environment get() {
        Objects.requireNonNull(module);
        return new Environment();
    }
}
