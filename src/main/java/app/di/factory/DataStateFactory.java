/*
 * Creates a new ComplexDataState over the AppState from the injected provider on each get call,
 * after checking that the Constants module is non-null.
 */
package app.di.factory;

import app.learning.state.ComplexDataState;
import app.course.model.AppState;

import java.util.Objects;

import javax.inject.Provider;

public final class DataStateFactory implements Provider {

    public final Constants module;
    public final Provider<AppState> appStateProvider;

    public DataStateFactory(Constants module, Provider<AppState> appStateProvider) {
        this.module = module;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public Object get() {
        AppState appState = this.appStateProvider.get();
        Objects.requireNonNull(module);
        // A null AppState throws here, naming the parameter appState, before ComplexDataState is
        // constructed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appState, "appState");
        return new ComplexDataState(appState);
    }
}
