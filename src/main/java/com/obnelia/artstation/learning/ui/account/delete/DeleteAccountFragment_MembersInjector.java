/*
 * Fills the injectable fields of a DeleteAccountFragment, including the account deletion feature,
 * from six providers kept in final fields. The constructor or create stores the providers in a
 * fixed order. Each injectMembers call then asks every provider once and writes the results into
 * the given fragment. The routers and analytics are assigned directly; the list component,
 * navigation manager and feature go through public static setters. Nothing is cached here, so
 * whether two fragments share an object depends only on the providers passed in.
 */
package com.obnelia.artstation.learning.ui.account.delete;

import app.learning.analytics.Analytics;
import app.account.deletion.DeleteAccountFeature;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<ISimpleListComponent> mSimpleListComponentProvider;

  private final Provider<INavigation> mNavigationManagerProvider;

  private final Provider<DeleteAccountFeature> accountFeatureProvider;

  /**
   * mContentRouterProvider and mNavigationManagerProvider share one type, in second and fifth
   * place, so a call that swaps them compiles yet injects each INavigation into the other's field.
   */
  public DeleteAccountFragment_MembersInjector(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider,
      Provider<INavigation> mNavigationManagerProvider,
      Provider<DeleteAccountFeature> accountFeatureProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSimpleListComponentProvider = mSimpleListComponentProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.accountFeatureProvider = accountFeatureProvider;
  }

  /**
   * Returns a fresh injector on every call, with the arguments going to the constructor in the
   * same order.
   */
  public static MembersInjector<DeleteAccountFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider,
      Provider<INavigation> mNavigationManagerProvider,
      Provider<DeleteAccountFeature> accountFeatureProvider) {
    return new DeleteAccountFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mSimpleListComponentProvider, mNavigationManagerProvider, accountFeatureProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    // Values are fetched and stored one at a time in this order. If a get() throws, fields set
    // before it keep their new values and the later ones are left as they were.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    injectMSimpleListComponent(instance, mSimpleListComponentProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    // accountFeature is set last, so code in the fragment that reads it sees it only after
    // injectMembers has returned.
    injectAccountFeature(instance, accountFeatureProvider.get());
  }

  public static void injectMSimpleListComponent(DeleteAccountFragment instance,
      ISimpleListComponent mSimpleListComponent) {
    instance.mSimpleListComponent = mSimpleListComponent;
  }

  public static void injectMNavigationManager(DeleteAccountFragment instance,
      INavigation mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  /**
   * Lets a caller that already holds a DeleteAccountFeature set it on a fragment without building
   * providers or a whole injector.
   */
  public static void injectAccountFeature(DeleteAccountFragment instance,
      DeleteAccountFeature accountFeature) {
    instance.accountFeature = accountFeature;
  }
}
