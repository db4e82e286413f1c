/*
 * Sets five dependency fields on an InstructorFragment from Dagger providers: a global router, a
 * content navigation object, analytics, the instructor feature and a router registry. The
 * constructor, or the equivalent static create factory, stores the providers, and they are read
 * only in injectMembers, one get() each per injection. Router, navigation and analytics are
 * assigned inline. The instructor feature and the router registry use static setters that can also
 * be called on their own.
 */
package com.obnelia.artstation.learning.ui.instructor;

import app.learning.instructor.InstructorFeature;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;

import app.learning.analytics.Analytics;
import learning.util.router.RouterRegistry;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstructorFragment_MembersInjector implements MembersInjector<InstructorFragment> {
    private final Provider<Router> mGlobalRouterProvider;

    private final Provider<INavigation> mContentRouterProvider;

    private final Provider<Analytics> mAnalyticsProvider;

    private final Provider<InstructorFeature> mInstructorFeatureProvider;

    /**
     * Feeds the fragment field named ciceroneHolder, which is typed as RouterRegistry.
     */
    private final Provider<RouterRegistry> ciceroneHolderProvider;

    public InstructorFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
                                              Provider<INavigation> mContentRouterProvider,
                                              Provider<Analytics> mAnalyticsProvider,
                                              Provider<InstructorFeature> mInstructorFeatureProvider,
                                              Provider<RouterRegistry> ciceroneHolderProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mInstructorFeatureProvider = mInstructorFeatureProvider;
        this.ciceroneHolderProvider = ciceroneHolderProvider;
    }

    public static MembersInjector<InstructorFragment> create(Provider<Router> mGlobalRouterProvider,
                                                             Provider<INavigation> mContentRouterProvider,
                                                             Provider<Analytics> mAnalyticsProvider,
                                                             Provider<InstructorFeature> mInstructorFeatureProvider,
                                                             Provider<RouterRegistry> ciceroneHolderProvider) {
        return new InstructorFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mInstructorFeatureProvider, ciceroneHolderProvider);
    }

    public static void injectMInstructorFeature(InstructorFragment instance,
                                                 InstructorFeature mInstructorFeature) {
        instance.mInstructorFeature = mInstructorFeature;
    }

    /**
     * Assigns with no null check, so passing null clears the registry field; no other field on the
     * fragment is touched.
     */
    public static void injectCiceroneHolder(InstructorFragment instance,
                                             RouterRegistry ciceroneHolder) {
        instance.ciceroneHolder = ciceroneHolder;
    }

    @Override
    public void injectMembers(InstructorFragment instance) {
        // The assignment order is fixed, so if any provider's get() throws, the fields after it
        // keep whatever value they had before.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        injectMInstructorFeature(instance, mInstructorFeatureProvider.get());
        injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    }
}
