/*
 * Fills a FilterDialogFragment's two dependency fields from Dagger providers: analytics through
 * BaseBottomDialogFragment_MembersInjector, then the search-courses feature through a static
 * setter here. The providers are only stored until injectMembers runs, so every injection pulls
 * values from them again.
 */
package com.obnelia.artstation.learning.ui.filters;

import app.learning.courses.SearchCoursesFeature;

import com.obnelia.artstation.learning.ui.BaseBottomDialogFragment_MembersInjector;

import app.learning.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterDialogFragment_MembersInjector implements MembersInjector<FilterDialogFragment> {
    private final Provider<Analytics> mAnalyticsProvider;

    private final Provider<SearchCoursesFeature> searchFeatureProvider;

    public FilterDialogFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider,
                                                Provider<SearchCoursesFeature> searchFeatureProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.searchFeatureProvider = searchFeatureProvider;
    }

    public static MembersInjector<FilterDialogFragment> create(Provider<Analytics> mAnalyticsProvider,
                                                               Provider<SearchCoursesFeature> searchFeatureProvider) {
        return new FilterDialogFragment_MembersInjector(mAnalyticsProvider, searchFeatureProvider);
    }

    /**
     * Writes the field directly with no null check, so a null argument leaves the field null;
     * callable alone to set just this one field.
     */
    public static void injectSearchFeature(FilterDialogFragment instance,
                                            SearchCoursesFeature searchFeature) {
        instance.searchFeature = searchFeature;
    }

    @Override
    public void injectMembers(FilterDialogFragment instance) {
        // Analytics is set before the search feature, and each provider's get() runs once per
        // call.
        BaseBottomDialogFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        injectSearchFeature(instance, searchFeatureProvider.get());
    }
}
