/*
 * Implements Dagger's MembersInjector for BaseDialogFragment: the constructor or create keeps a
 * Provider of Analytics, and injectMembers takes one value from it and writes it to the fragment's
 * mAnalytics field through the static injectMAnalytics, which other injectors also call for
 * instances of BaseDialogFragment subtypes.
 */
package com.obnelia.artstation.learning.ui.search;

import app.learning.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public BaseDialogFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<Analytics> mAnalyticsProvider) {
    return new BaseDialogFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // get runs on every injection, so each fragment receives whatever the provider yields at that
    // moment.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(BaseDialogFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
