/*
 * Wraps the AppState from the injected provider in a new ProfileFeature on each get call, after
 * checking that the Constants module is non-null.
 */
package app.di.factory;

import app.profile.ProfileFeature;
import app.course.model.AppState;

import java.util.Objects;

import javax.inject.Provider;

public final class ChangeStateFactory implements Provider {

    public final Constants module;
    public final Provider<AppState> appStateProvider;

    public ChangeStateFactory(Constants module, Provider<AppState> appStateProvider) {
        this.module = module;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public Object get() {
        AppState appState = this.appStateProvider.get();
        Objects.requireNonNull(module);
        // A null AppState throws here, naming the parameter appState, so a ProfileFeature is never
        // built around null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appState, "appState");
        return new ProfileFeature(appState);
    }
}
