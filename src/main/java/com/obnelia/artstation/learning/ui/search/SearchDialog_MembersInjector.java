/*
 * Implements Dagger's MembersInjector for SearchDialog by filling three fields from three
 * Providers kept by the constructor or create. Nothing is fetched until injectMembers, which calls
 * each provider's get once per dialog. The Analytics field is written through
 * BaseDialogFragment_MembersInjector's static setter, because the field lives on that base type.
 * The course search feature and the topics feature are written through this class's own static
 * setters, which any caller can also use with its own values.
 */
package com.obnelia.artstation.learning.ui.search;

import app.learning.analytics.Analytics;
import app.learning.courses.SearchCoursesFeature;
import app.choice.mapping.TopicsFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDialog_MembersInjector implements MembersInjector<SearchDialog> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SearchCoursesFeature> searchFeatureProvider;

  private final Provider<TopicsFeature> topicFeatureProvider;

  public SearchDialog_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<SearchCoursesFeature> searchFeatureProvider,
      Provider<TopicsFeature> topicFeatureProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.searchFeatureProvider = searchFeatureProvider;
    this.topicFeatureProvider = topicFeatureProvider;
  }

  public static MembersInjector<SearchDialog> create(Provider<Analytics> mAnalyticsProvider,
      Provider<SearchCoursesFeature> searchFeatureProvider,
      Provider<TopicsFeature> topicFeatureProvider) {
    return new SearchDialog_MembersInjector(mAnalyticsProvider, searchFeatureProvider, topicFeatureProvider);
  }

  @Override
  public void injectMembers(SearchDialog instance) {
    // The inherited field is set first through the base injector's setter, then the dialog's own
    // two fields.
    BaseDialogFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectSearchFeature(instance, searchFeatureProvider.get());
    injectTopicFeature(instance, topicFeatureProvider.get());
  }

  public static void injectSearchFeature(SearchDialog instance, SearchCoursesFeature searchFeature) {
    instance.searchFeature = searchFeature;
  }

  public static void injectTopicFeature(SearchDialog instance, TopicsFeature topicFeature) {
    instance.topicFeature = topicFeature;
  }
}
