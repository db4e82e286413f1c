/*
 * Hands out the Context held by a ContextHolder, both through the static provideContext and
 * through get, which delegates to it.
 */
package app.di.factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory implements Provider {

    public final ContextHolder module;

    public ContextProviderFactory(ContextHolder module) {
        this.module = module;
    }

    public static Context provideContext(ContextHolder module) {
        Context context = module.getContext();
        // A null context throws NullPointerException instead of being returned. A null module also
        // throws, at the getContext call.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return context;
        }
    }

    @Override
    public Object get() {
        return provideContext(this.module);
    }
}
