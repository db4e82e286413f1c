/*
 * Injects a PrimaryFragment's four fields from providers held by the injector. The constructor or
 * create stores the providers. Each injectMembers call reads the global router, content router and
 * analytics providers and assigns those fields directly. It then passes the navigation manager to
 * injectMNavigationManager.
 */
package com.obnelia.artstation.learning.ui;

import com.github.terrakok.cicerone.Router;
import app.learning.analytics.Analytics;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrimaryFragment_MembersInjector implements MembersInjector<PrimaryFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Shares the type Provider<INavigation> with mContentRouterProvider, so the argument order in
   * the constructor and create is the only thing that tells the two apart.
   */
  private final Provider<INavigation> mNavigationManagerProvider;

  public PrimaryFragment_MembersInjector(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<INavigation> mNavigationManagerProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<PrimaryFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<INavigation> mNavigationManagerProvider) {
    return new PrimaryFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(PrimaryFragment instance) {
    // Each get is called once per injection, in this order; if one throws, the fields assigned
    // before it keep their new values.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectMNavigationManager(PrimaryFragment instance,
      INavigation mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
