/*
 * Sets four dependency fields on a PortfolioFragment from Dagger providers: a global router, a
 * content navigation object, analytics and the instructor feature. It matches the AboutFragment
 * injector field for field. The constructor and the static create factory keep the providers, and
 * injectMembers reads each one once per call.
 */
package com.obnelia.artstation.learning.ui.instructor.tabs;

import app.learning.instructor.InstructorFeature;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;

import app.learning.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PortfolioFragment_MembersInjector implements MembersInjector<PortfolioFragment> {
    private final Provider<Router> mGlobalRouterProvider;

    private final Provider<INavigation> mContentRouterProvider;

    private final Provider<Analytics> mAnalyticsProvider;

    /**
     * Held as a provider rather than a value, so each injection may get a shared or a new
     * InstructorFeature, depending on the provider's binding.
     */
    private final Provider<InstructorFeature> mInstructorFeatureProvider;

    public PortfolioFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
                                             Provider<INavigation> mContentRouterProvider,
                                             Provider<Analytics> mAnalyticsProvider,
                                             Provider<InstructorFeature> mInstructorFeatureProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mInstructorFeatureProvider = mInstructorFeatureProvider;
    }

    public static MembersInjector<PortfolioFragment> create(Provider<Router> mGlobalRouterProvider,
                                                            Provider<INavigation> mContentRouterProvider,
                                                            Provider<Analytics> mAnalyticsProvider,
                                                            Provider<InstructorFeature> mInstructorFeatureProvider) {
        return new PortfolioFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mInstructorFeatureProvider);
    }

    /**
     * Static setter for the instructor feature alone; the argument is stored unchanged, so null is
     * accepted and kept.
     */
    public static void injectMInstructorFeature(PortfolioFragment instance,
                                                 InstructorFeature mInstructorFeature) {
        instance.mInstructorFeature = mInstructorFeature;
    }

    @Override
    public void injectMembers(PortfolioFragment instance) {
        // Router, navigation and analytics are set inline first, then the instructor feature; if a
        // provider throws, the fields after it stay as they were.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        injectMInstructorFeature(instance, mInstructorFeatureProvider.get());
    }
}
