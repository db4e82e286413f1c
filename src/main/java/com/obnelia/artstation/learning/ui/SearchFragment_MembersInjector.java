/*
 * Injects a SearchFragment's six fields from providers held by the injector. The constructor or
 * create stores the providers. Each injectMembers call asks each provider for one value, in
 * constructor order, and writes it into the fragment. The router and analytics fields are assigned
 * directly. The app state, the SearchCoursesFeature and the duration mapper go through static
 * inject methods that can also set a field from a value already in hand.
 */
package com.obnelia.artstation.learning.ui;

import com.github.terrakok.cicerone.Router;
import app.learning.analytics.Analytics;
import app.learning.courses.SearchCoursesFeature;
import app.course.model.AppState;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<AppState> mAppStateProvider;

  private final Provider<SearchCoursesFeature> searchListProvider;

  private final Provider<FormatMapper<Long>> mDurationMapperProvider;

  /**
   * The two Provider<...> arguments that share a type, Router and INavigation, are told apart only
   * by position, so create must keep this parameter order.
   */
  public SearchFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<AppState> mAppStateProvider,
      Provider<SearchCoursesFeature> searchListProvider,
      Provider<FormatMapper<Long>> mDurationMapperProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mAppStateProvider = mAppStateProvider;
    this.searchListProvider = searchListProvider;
    this.mDurationMapperProvider = mDurationMapperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<AppState> mAppStateProvider,
      Provider<SearchCoursesFeature> searchListProvider,
      Provider<FormatMapper<Long>> mDurationMapperProvider) {
    return new SearchFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mAppStateProvider, searchListProvider, mDurationMapperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    // Injection follows constructor order rather than the order in which the static inject methods
    // appear below, so AppState is fetched before the search feature and the mapper.
    injectMAppState(instance, mAppStateProvider.get());
    injectSearchList(instance, searchListProvider.get());
    injectMDurationMapper(instance, mDurationMapperProvider.get());
  }

  public static void injectSearchList(SearchFragment instance,
      SearchCoursesFeature searchList) {
    // Writes the provided SearchCoursesFeature into the fragment field named searchList without
    // any null check.
    instance.searchList = searchList;
  }

  public static void injectMDurationMapper(SearchFragment instance,
      FormatMapper<Long> mDurationMapper) {
    instance.mDurationMapper = mDurationMapper;
  }

  /**
   * Same single field write as the other setters; calling it on a null fragment throws
   * NullPointerException.
   */
  public static void injectMAppState(SearchFragment instance, AppState mAppState) {
    instance.mAppState = mAppState;
  }
}
