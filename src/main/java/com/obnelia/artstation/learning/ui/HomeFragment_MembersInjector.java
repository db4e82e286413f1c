/*
 * Fills the eight injectable fields of a HomeFragment from providers held by the injector. Each
 * injectMembers call asks every provider for one value and writes it into the fragment in a fixed
 * order. The global router, content router and analytics are assigned directly, and the other five
 * go through public static inject methods. Those methods can also set one field from a value the
 * caller already has. The constructor and create take the same providers in the same order.
 */
package com.obnelia.artstation.learning.ui;

import com.github.terrakok.cicerone.Router;
import app.learning.analytics.Analytics;
import app.learning.feed.FeedStore;
import app.course.model.AppState;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListConfiguration;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * A second INavigation provider, separate from mContentRouterProvider; the two are called
   * independently, so mRouterManager and mContentRouter may or may not hold the same object
   * depending on what each provider returns.
   */
  private final Provider<INavigation> mRouterManagerProvider;

  private final Provider<FormatMapper<Long>> mDurationMapperProvider;

  private final Provider<AppState> mAppStateProvider;

  private final Provider<ISimpleListConfiguration> mHomeListConfigurationProvider;

  private final Provider<FeedStore> mComplexDataFeatureProvider;

  /**
   * Arguments are stored by position; because two parameters share the type Provider<INavigation>,
   * passing them in swapped order compiles but fills mContentRouter and mRouterManager with each
   * other's values.
   */
  public HomeFragment_MembersInjector(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<INavigation> mRouterManagerProvider,
      Provider<FormatMapper<Long>> mDurationMapperProvider,
      Provider<AppState> mAppStateProvider,
      Provider<ISimpleListConfiguration> mHomeListConfigurationProvider,
      Provider<FeedStore> mComplexDataFeatureProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRouterManagerProvider = mRouterManagerProvider;
    this.mDurationMapperProvider = mDurationMapperProvider;
    this.mAppStateProvider = mAppStateProvider;
    this.mHomeListConfigurationProvider = mHomeListConfigurationProvider;
    this.mComplexDataFeatureProvider = mComplexDataFeatureProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<INavigation> mRouterManagerProvider,
      Provider<FormatMapper<Long>> mDurationMapperProvider,
      Provider<AppState> mAppStateProvider,
      Provider<ISimpleListConfiguration> mHomeListConfigurationProvider,
      Provider<FeedStore> mComplexDataFeatureProvider) {
    return new HomeFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mRouterManagerProvider, mDurationMapperProvider, mAppStateProvider, mHomeListConfigurationProvider, mComplexDataFeatureProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The order of these calls is the order in which providers are consulted; a provider that
    // throws leaves every field after it unset while earlier ones are already written.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    // Calling a static inject method gives the same result as assigning the field directly; each
    // one is a single field write with no checks.
    injectMRouterManager(instance, mRouterManagerProvider.get());
    injectMDurationMapper(instance, mDurationMapperProvider.get());
    injectMAppState(instance, mAppStateProvider.get());
    injectMHomeListConfiguration(instance, mHomeListConfigurationProvider.get());
    injectMComplexDataFeature(instance, mComplexDataFeatureProvider.get());
  }

  public static void injectMRouterManager(HomeFragment instance,
      INavigation mRouterManager) {
    instance.mRouterManager = mRouterManager;
  }

  public static void injectMDurationMapper(HomeFragment instance,
      FormatMapper<Long> mDurationMapper) {
    instance.mDurationMapper = mDurationMapper;
  }

  /**
   * Stores the AppState reference as given, null included.
   */
  public static void injectMAppState(HomeFragment instance, AppState mAppState) {
    instance.mAppState = mAppState;
  }

  public static void injectMHomeListConfiguration(HomeFragment instance,
      ISimpleListConfiguration mHomeListConfiguration) {
    instance.mHomeListConfiguration = mHomeListConfiguration;
  }

  public static void injectMComplexDataFeature(HomeFragment instance,
      FeedStore mComplexDataFeature) {
    instance.mComplexDataFeature = mComplexDataFeature;
  }
}
