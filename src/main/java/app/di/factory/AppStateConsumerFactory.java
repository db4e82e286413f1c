/*
 * Builds a new StateTagResolver around the AppState taken from the injected provider, one resolver
 * per get call.
 */
package app.di.factory;

import app.course.model.AppState;
import app.state.cache.StateTagResolver;

import java.util.Objects;

import javax.inject.Provider;

public final class AppStateConsumerFactory implements Provider {

    public final Monitor module;
    public final Provider<AppState> appStateProvider;

    public AppStateConsumerFactory(Monitor module, Provider<AppState> appStateProvider) {
        this.module = module;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public Object get() {
        // The AppState is fetched before any check, so a failing AppState provider throws before
        // the Monitor module is checked. A null state is then rejected by the Intrinsics check and
        // never reaches the resolver.
        AppState appState = this.appStateProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appState, "appState");
        return new StateTagResolver(appState);
    }
}
