/*
 * Fills the five injectable fields of a CategoryListFragment. The constructor or create keeps one
 * provider per field, and injectMembers asks each provider once and stores the results in the
 * fragment. The routers and analytics are assigned inline. The topic cache and the list component
 * use public static setters, which also accept values supplied directly. Unlike the account
 * injector, there is no separate navigation field.
 */
package com.obnelia.artstation.learning.ui.categories;

import app.learning.analytics.Analytics;
import app.course.model.Topic;
import app.state.cache.ObservableCache;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<ObservableCache<Topic>> mTopicRepositoryProvider;

  private final Provider<ISimpleListComponent> mSimpleListComponentProvider;

  /**
   * Every parameter has a distinct provider type, so a misordered call fails to compile instead of
   * wiring the wrong object.
   */
  public CategoryListFragment_MembersInjector(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mTopicRepositoryProvider = mTopicRepositoryProvider;
    this.mSimpleListComponentProvider = mSimpleListComponentProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider) {
    return new CategoryListFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mTopicRepositoryProvider, mSimpleListComponentProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // Each call reads every provider again, so whether two fragments share a cache or a component
    // depends on what the providers return.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    injectMTopicRepository(instance, mTopicRepositoryProvider.get());
    injectMSimpleListComponent(instance, mSimpleListComponentProvider.get());
  }

  /**
   * Stores the reference as given, so the fragment and any other holder of this ObservableCache
   * work on the same object.
   */
  public static void injectMTopicRepository(CategoryListFragment instance,
      ObservableCache<Topic> mTopicRepository) {
    instance.mTopicRepository = mTopicRepository;
  }

  public static void injectMSimpleListComponent(CategoryListFragment instance,
      ISimpleListComponent mSimpleListComponent) {
    instance.mSimpleListComponent = mSimpleListComponent;
  }
}
