package com.obnelia.artstation.learning.ui.instructor;

import app.learning.instructor.InstructorFeature;
import shared.navigation.routing.core.GlobalRouter;

import com.obnelia.artstation.learning.route.INavigation;

import shared.app.analytics.Analytics;
import shared.app.learning.core.ui.navigation.CiceroneHolder;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills InstructorFragment's fields; the holder supplied here is the one the fragment keeps for
 * its own navigation.
 */
public final class InstructorFragment_MembersInjector implements MembersInjector<InstructorFragment> {
    private final Provider<GlobalRouter> mGlobalRouterProvider;

    private final Provider<INavigation> mContentRouterProvider;

    private final Provider<Analytics> mAnalyticsProvider;

    private final Provider<InstructorFeature> mInstructorFeatureProvider;

    private final Provider<CiceroneHolder> ciceroneHolderProvider;

    /**
     * All five providers are stored unread; nothing is fetched until injectMembers runs, so a
     * provider that fails only fails at injection time.
     */
    public InstructorFragment_MembersInjector(Provider<GlobalRouter> mGlobalRouterProvider,
                                              Provider<INavigation> mContentRouterProvider,
                                              Provider<Analytics> mAnalyticsProvider,
                                              Provider<InstructorFeature> mInstructorFeatureProvider,
                                              Provider<CiceroneHolder> ciceroneHolderProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mInstructorFeatureProvider = mInstructorFeatureProvider;
        this.ciceroneHolderProvider = ciceroneHolderProvider;
    }

    public static MembersInjector<InstructorFragment> create(Provider<GlobalRouter> mGlobalRouterProvider,
                                                             Provider<INavigation> mContentRouterProvider,
                                                             Provider<Analytics> mAnalyticsProvider,
                                                             Provider<InstructorFeature> mInstructorFeatureProvider,
                                                             Provider<CiceroneHolder> ciceroneHolderProvider) {
        return new InstructorFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mInstructorFeatureProvider, ciceroneHolderProvider);
    }

    public static void injectMInstructorFeature(InstructorFragment instance,
                                                 InstructorFeature mInstructorFeature) {
        instance.mInstructorFeature = mInstructorFeature;
    }

    /**
     * Exposed for components that set the holder directly; calling it again replaces the earlier
     * holder.
     */
    public static void injectCiceroneHolder(InstructorFragment instance,
                                             CiceroneHolder ciceroneHolder) {
        instance.ciceroneHolder = ciceroneHolder;
    }

    @Override
    public void injectMembers(InstructorFragment instance) {
        // Each get may yield a new object unless the binding is scoped, so repeated injection can
        // swap these references.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        injectMInstructorFeature(instance, mInstructorFeatureProvider.get());
        injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    }
}
