/*
 * Injects a ProfileFragment's five fields from providers held by the injector. The constructor or
 * create stores the providers. Each injectMembers call asks each provider for a value and writes
 * the values into the fragment in a fixed order. The router and analytics fields are assigned
 * directly. The ProfileFeature and AppState go through static inject methods that also accept
 * values the caller already holds.
 */
package com.obnelia.artstation.learning.ui;

import com.github.terrakok.cicerone.Router;
import app.learning.analytics.Analytics;
import app.profile.ProfileFeature;
import app.course.model.AppState;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Unlike the other providers this one has no m prefix, matching the fragment field named feature
   * that injectFeature writes.
   */
  private final Provider<ProfileFeature> featureProvider;

  private final Provider<AppState> mAppStateProvider;

  public ProfileFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<ProfileFeature> featureProvider,
      Provider<AppState> mAppStateProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.featureProvider = featureProvider;
    this.mAppStateProvider = mAppStateProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<ProfileFeature> featureProvider,
      Provider<AppState> mAppStateProvider) {
    return new ProfileFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, featureProvider, mAppStateProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each provider is consulted at injection time, once per call, so re-injecting the same
    // fragment replaces every field with freshly fetched values.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    injectFeature(instance, featureProvider.get());
    injectMAppState(instance, mAppStateProvider.get());
  }

  /**
   * Plain field write with no null check; the fragment receives whatever was passed.
   */
  public static void injectFeature(ProfileFragment instance, ProfileFeature feature) {
    instance.feature = feature;
  }

  public static void injectMAppState(ProfileFragment instance, AppState mAppState) {
    instance.mAppState = mAppState;
  }
}
