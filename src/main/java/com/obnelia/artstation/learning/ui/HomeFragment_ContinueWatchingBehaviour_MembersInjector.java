/*
 * Injects the ContinueWatchingStore into a HomeFragment.ContinueWatchingBehaviour instance under
 * Dagger's MembersInjector contract. The injector holds one provider. Each injectMembers call
 * takes a value from that provider and passes it to injectMContinueWatchingFeature, which writes
 * the value into the nested class's field.
 */
package com.obnelia.artstation.learning.ui;

import app.auth.session.ContinueWatchingStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_ContinueWatchingBehaviour_MembersInjector implements MembersInjector<HomeFragment.ContinueWatchingBehaviour> {
  private final Provider<ContinueWatchingStore> mContinueWatchingFeatureProvider;

  public HomeFragment_ContinueWatchingBehaviour_MembersInjector(
      Provider<ContinueWatchingStore> mContinueWatchingFeatureProvider) {
    this.mContinueWatchingFeatureProvider = mContinueWatchingFeatureProvider;
  }

  public static MembersInjector<HomeFragment.ContinueWatchingBehaviour> create(
      Provider<ContinueWatchingStore> mContinueWatchingFeatureProvider) {
    return new HomeFragment_ContinueWatchingBehaviour_MembersInjector(mContinueWatchingFeatureProvider);
  }

  @Override
  public void injectMembers(HomeFragment.ContinueWatchingBehaviour instance) {
    // A null instance makes the field write throw NullPointerException; the provider has already
    // been called by then.
    injectMContinueWatchingFeature(instance, mContinueWatchingFeatureProvider.get());
  }

  public static void injectMContinueWatchingFeature(HomeFragment.ContinueWatchingBehaviour instance,
      ContinueWatchingStore mContinueWatchingFeature) {
    instance.mContinueWatchingFeature = mContinueWatchingFeature;
  }
}
