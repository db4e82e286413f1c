/*
 * Keeps the one Application that the app-level providers read; the constructor sets it and the
 * field is final.
 */
package app.di.network;

import android.app.Application;

/**
 * Holds the application for the app-level bindings; AccessorProvider casts it to ShareFeature.
 */
public class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
