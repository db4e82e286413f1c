/*
 * Fills the injectable fields of an AccountFragment from six stored providers. The constructor or
 * create keeps one provider per field, and each injectMembers call asks every provider once and
 * writes the results into the given fragment. The global router, content router and analytics are
 * assigned inline. Navigation, the topic cache and the list component go through public static
 * setters, which any caller can also use with a value it already holds. Nothing is cached between
 * calls, so injecting two fragments calls each provider's get() twice.
 */
package com.obnelia.artstation.learning.ui.account;

import app.learning.analytics.Analytics;
import app.course.model.Topic;
import app.state.cache.ObservableCache;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<INavigation> mNavigationProvider;

  private final Provider<ObservableCache<Topic>> mTopicRepositoryProvider;

  private final Provider<ISimpleListComponent> mSimpleListComponentProvider;

  /**
   * Two parameters have the type Provider<INavigation>, so only their position separates the
   * content router from the navigation provider; swapping the second and fourth arguments still
   * compiles but puts each object in the other's field.
   */
  public AccountFragment_MembersInjector(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<INavigation> mNavigationProvider,
      Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mNavigationProvider = mNavigationProvider;
    this.mTopicRepositoryProvider = mTopicRepositoryProvider;
    this.mSimpleListComponentProvider = mSimpleListComponentProvider;
  }

  /**
   * Returns a new injector on every call, passing the arguments to the constructor in the same
   * order.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<INavigation> mNavigationProvider,
      Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider) {
    return new AccountFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mNavigationProvider, mTopicRepositoryProvider, mSimpleListComponentProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A null instance throws NullPointerException on this first assignment, so no field is set.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    // These static setters store exactly what they receive, null included, with no checks.
    injectMNavigation(instance, mNavigationProvider.get());
    injectMTopicRepository(instance, mTopicRepositoryProvider.get());
    injectMSimpleListComponent(instance, mSimpleListComponentProvider.get());
  }

  public static void injectMNavigation(AccountFragment instance, INavigation mNavigation) {
    instance.mNavigation = mNavigation;
  }

  public static void injectMTopicRepository(AccountFragment instance,
      ObservableCache<Topic> mTopicRepository) {
    instance.mTopicRepository = mTopicRepository;
  }

  public static void injectMSimpleListComponent(AccountFragment instance,
      ISimpleListComponent mSimpleListComponent) {
    instance.mSimpleListComponent = mSimpleListComponent;
  }
}
