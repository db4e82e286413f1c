/*
 * Builds a new FeedStore from the AppState and the ComplexDataState supplied by two injected
 * providers on every get call, after checking that the Constants module is non-null.
 */
package app.di.factory;

import app.learning.feed.FeedStore;
import app.learning.state.ComplexDataState;
import app.course.model.AppState;

import java.util.Objects;

import javax.inject.Provider;

public final class StateRepositoryFactory implements Provider {

    public final Constants module;
    public final Provider<AppState> appStateProvider;
    public final Provider<ComplexDataState> dataStateProvider;

    public StateRepositoryFactory(Constants module, Provider<AppState> appStateProvider, Provider<ComplexDataState> dataStateProvider) {
        this.module = module;
        this.appStateProvider = appStateProvider;
        this.dataStateProvider = dataStateProvider;
    }

    @Override
    public Object get() {
        // Both providers are called before any check, AppState first, so a failure in either stops
        // construction early. Each value is then rejected by name if null, so FeedStore never
        // receives a null argument.
        AppState appState = this.appStateProvider.get();
        ComplexDataState dataState = this.dataStateProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appState, "appState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataState, "dataState");
        return new FeedStore(appState, dataState);
    }
}
