/*
 * Sets four dependency fields on an AboutFragment from Dagger providers: a global router, a
 * content navigation object, analytics and the instructor feature. The constructor and the static
 * create factory only keep the providers. injectMembers reads each one once per call, so repeated
 * injections pull values again rather than reusing earlier ones.
 */
package com.obnelia.artstation.learning.ui.instructor.tabs;

import app.learning.instructor.InstructorFeature;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;

import app.learning.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<Router> mGlobalRouterProvider;

    private final Provider<INavigation> mContentRouterProvider;

    private final Provider<Analytics> mAnalyticsProvider;

    /**
     * The InstructorFragment and PortfolioFragment injectors also take an InstructorFeature
     * provider; whether the three fragments share one instance depends on how that provider is
     * bound.
     */
    private final Provider<InstructorFeature> mInstructorFeatureProvider;

    public AboutFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
                                         Provider<INavigation> mContentRouterProvider,
                                         Provider<Analytics> mAnalyticsProvider,
                                         Provider<InstructorFeature> mInstructorFeatureProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mInstructorFeatureProvider = mInstructorFeatureProvider;
    }

    public static MembersInjector<AboutFragment> create(Provider<Router> mGlobalRouterProvider,
                                                        Provider<INavigation> mContentRouterProvider,
                                                        Provider<Analytics> mAnalyticsProvider,
                                                        Provider<InstructorFeature> mInstructorFeatureProvider) {
        return new AboutFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mInstructorFeatureProvider);
    }

    /**
     * Static setter that assigns only the instructor feature; the argument is stored as given,
     * null included.
     */
    public static void injectMInstructorFeature(AboutFragment instance,
                                                 InstructorFeature mInstructorFeature) {
        instance.mInstructorFeature = mInstructorFeature;
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        // The three shared fields are assigned inline in declaration order, before the instructor
        // feature.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        injectMInstructorFeature(instance, mInstructorFeatureProvider.get());
    }
}
