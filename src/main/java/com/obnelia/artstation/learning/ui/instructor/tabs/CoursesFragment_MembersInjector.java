/*
 * Sets five dependency fields on a CoursesFragment from Dagger providers: a global router, a
 * content navigation object, analytics, the search-courses feature and a FormatMapper of Long held
 * in mDurationMapper. The constructor or the static create factory keeps the providers. They are
 * read only in injectMembers, one get() each per call. The first three fields are assigned inline,
 * and the last two through static setters that can be called separately.
 */
package com.obnelia.artstation.learning.ui.instructor.tabs;

import app.learning.courses.SearchCoursesFeature;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;

import app.learning.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
    private final Provider<Router> mGlobalRouterProvider;

    private final Provider<INavigation> mContentRouterProvider;

    private final Provider<Analytics> mAnalyticsProvider;

    private final Provider<SearchCoursesFeature> mSearchFeatureProvider;

    /**
     * The fragment receives this FormatMapper<Long> in mDurationMapper; any FormatMapper<Long>
     * binding satisfies it, since nothing here narrows the type further.
     */
    private final Provider<FormatMapper<Long>> mDurationMapperProvider;

    public CoursesFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
                                           Provider<INavigation> mContentRouterProvider,
                                           Provider<Analytics> mAnalyticsProvider,
                                           Provider<SearchCoursesFeature> mSearchFeatureProvider,
                                           Provider<FormatMapper<Long>> mDurationMapperProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mSearchFeatureProvider = mSearchFeatureProvider;
        this.mDurationMapperProvider = mDurationMapperProvider;
    }

    public static MembersInjector<CoursesFragment> create(Provider<Router> mGlobalRouterProvider,
                                                          Provider<INavigation> mContentRouterProvider,
                                                          Provider<Analytics> mAnalyticsProvider,
                                                          Provider<SearchCoursesFeature> mSearchFeatureProvider,
                                                          Provider<FormatMapper<Long>> mDurationMapperProvider) {
        return new CoursesFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mSearchFeatureProvider, mDurationMapperProvider);
    }

    public static void injectMSearchFeature(CoursesFragment instance,
                                             SearchCoursesFeature mSearchFeature) {
        instance.mSearchFeature = mSearchFeature;
    }

    /**
     * Stores the mapper as given with no null check, so calling it after injectMembers replaces
     * the injected one.
     */
    public static void injectMDurationMapper(CoursesFragment instance,
                                              FormatMapper<Long> mDurationMapper) {
        instance.mDurationMapper = mDurationMapper;
    }

    @Override
    public void injectMembers(CoursesFragment instance) {
        // Each get() runs once per injection in declaration order, and an exception from any
        // provider leaves the later fields unassigned.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        injectMSearchFeature(instance, mSearchFeatureProvider.get());
        injectMDurationMapper(instance, mDurationMapperProvider.get());
    }
}
