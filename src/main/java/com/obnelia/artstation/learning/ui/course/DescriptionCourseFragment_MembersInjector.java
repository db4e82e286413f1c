/*
 * Dagger MembersInjector for DescriptionCourseFragment that supplies a global Router, a content
 * INavigation, Analytics and a Long FormatMapper. The constructor and create only store the four
 * providers. injectMembers then calls each provider once, writes the first three values straight
 * into the fragment and passes the mapper through injectMDurationMapper.
 */
package com.obnelia.artstation.learning.ui.course;

import app.learning.analytics.Analytics;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DescriptionCourseFragment_MembersInjector implements MembersInjector<DescriptionCourseFragment> {
    private final Provider<Router> mGlobalRouterProvider;
    private final Provider<INavigation> mContentRouterProvider;
    private final Provider<Analytics> mAnalyticsProvider;
    private final Provider<FormatMapper<Long>> mDurationMapperProvider;

    /**
     * Argument order matches the fields, and create forwards its parameters in the same order, so
     * both must change together if a dependency is added.
     */
    public DescriptionCourseFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
                                                     Provider<INavigation> mContentRouterProvider,
                                                     Provider<Analytics> mAnalyticsProvider,
                                                     Provider<FormatMapper<Long>> mDurationMapperProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mDurationMapperProvider = mDurationMapperProvider;
    }

    public static MembersInjector<DescriptionCourseFragment> create(Provider<Router> mGlobalRouterProvider,
                                                                    Provider<INavigation> mContentRouterProvider,
                                                                    Provider<Analytics> mAnalyticsProvider,
                                                                    Provider<FormatMapper<Long>> mDurationMapperProvider) {
        return new DescriptionCourseFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mDurationMapperProvider);
    }

    @Override
    public void injectMembers(DescriptionCourseFragment instance) {
        // A fresh get per call means that injecting the same fragment twice may replace every
        // field with new objects, depending on the providers' scope.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        // Last step, so it runs only if the three providers above returned without throwing.
        injectMDurationMapper(instance, mDurationMapperProvider.get());
    }

    public static void injectMDurationMapper(DescriptionCourseFragment instance, FormatMapper<Long> mDurationMapper) {
        instance.mDurationMapper = mDurationMapper;
    }
}
