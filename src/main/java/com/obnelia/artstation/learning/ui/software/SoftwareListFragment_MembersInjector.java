/*
 * Implements Dagger's MembersInjector for SoftwareListFragment, holding five Providers that the
 * constructor or create captures unchanged. injectMembers calls get on each provider once per
 * fragment, in declaration order. The Cicerone Router, the INavigation content router and
 * Analytics are written straight to fields. The Topic cache and the ISimpleListComponent go
 * through static setters that other code can also call with values of its own.
 */
package com.obnelia.artstation.learning.ui.software;

import com.github.terrakok.cicerone.Router;

import app.learning.analytics.Analytics;
import app.course.model.Topic;
import app.state.cache.ObservableCache;
import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftwareListFragment_MembersInjector implements MembersInjector<SoftwareListFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Provides an ObservableCache of Topic values, which becomes the fragment's mTopicRepository.
   */
  private final Provider<ObservableCache<Topic>> mTopicRepositoryProvider;

  private final Provider<ISimpleListComponent> mSimpleListComponentProvider;

  public SoftwareListFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mTopicRepositoryProvider = mTopicRepositoryProvider;
    this.mSimpleListComponentProvider = mSimpleListComponentProvider;
  }

  public static MembersInjector<SoftwareListFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider) {
    return new SoftwareListFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mTopicRepositoryProvider, mSimpleListComponentProvider);
  }

  @Override
  public void injectMembers(SoftwareListFragment instance) {
    // These three fields are assigned inline, so this class offers no static setter for them,
    // unlike the last two.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    injectMTopicRepository(instance, mTopicRepositoryProvider.get());
    injectMSimpleListComponent(instance, mSimpleListComponentProvider.get());
  }

  public static void injectMTopicRepository(SoftwareListFragment instance,
      ObservableCache<Topic> mTopicRepository) {
    instance.mTopicRepository = mTopicRepository;
  }

  public static void injectMSimpleListComponent(SoftwareListFragment instance,
      ISimpleListComponent mSimpleListComponent) {
    instance.mSimpleListComponent = mSimpleListComponent;
  }
}
