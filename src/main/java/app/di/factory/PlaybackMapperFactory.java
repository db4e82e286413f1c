/*
 * Builds a new PlaybackMapper from the Context supplied by the injected provider, one mapper per
 * get call.
 */
package app.di.factory;

import android.content.Context;

import com.obnelia.artstation.learning.utils.mappers.PlaybackMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class PlaybackMapperFactory implements Provider {

    public final Tracker module;
    public final Provider<Context> contextProvider;

    public PlaybackMapperFactory(Tracker module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The Context is fetched before the Tracker module is checked, so a failing context
        // provider throws first. A null Context is then rejected by name, so PlaybackMapper never
        // receives null.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new PlaybackMapper(context);
    }
}
