/*
 * Supplies a BaseBottomDialogFragment with its Analytics under Dagger's MembersInjector contract.
 * The provider is kept, and each injectMembers call fetches a value from it and stores that value
 * in the fragment's mAnalytics field.
 */
package com.obnelia.artstation.learning.ui;

import app.learning.analytics.Analytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseBottomDialogFragment_MembersInjector implements MembersInjector<BaseBottomDialogFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public BaseBottomDialogFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<BaseBottomDialogFragment> create(
      Provider<Analytics> mAnalyticsProvider) {
    return new BaseBottomDialogFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseBottomDialogFragment instance) {
    // Provider.get is called once per injection, so injecting two fragments asks the provider
    // twice; whether they then share one Analytics depends on the provider.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(BaseBottomDialogFragment instance,
      Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
