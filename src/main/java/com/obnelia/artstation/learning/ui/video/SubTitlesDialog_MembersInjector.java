/*
 * Implements Dagger's MembersInjector for SubTitlesDialog with two Providers kept by the
 * constructor or create. injectMembers sets the inherited mAnalytics through
 * BaseBottomDialogFragment_MembersInjector's static setter, then stores a FormatMapper of String
 * in mLocaleMapper through this class's own static setter. Each provider's get runs once per
 * injected dialog, in that order.
 */
package com.obnelia.artstation.learning.ui.video;

import app.learning.analytics.Analytics;
import com.obnelia.artstation.learning.ui.BaseBottomDialogFragment_MembersInjector;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubTitlesDialog_MembersInjector implements MembersInjector<SubTitlesDialog> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<FormatMapper<String>> mLocaleMapperProvider;

  public SubTitlesDialog_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<FormatMapper<String>> mLocaleMapperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mLocaleMapperProvider = mLocaleMapperProvider;
  }

  public static MembersInjector<SubTitlesDialog> create(Provider<Analytics> mAnalyticsProvider,
      Provider<FormatMapper<String>> mLocaleMapperProvider) {
    return new SubTitlesDialog_MembersInjector(mAnalyticsProvider, mLocaleMapperProvider);
  }

  @Override
  public void injectMembers(SubTitlesDialog instance) {
    // The base setter belongs to BaseBottomDialogFragment, the type that declares the field.
    BaseBottomDialogFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMLocaleMapper(instance, mLocaleMapperProvider.get());
  }

  public static void injectMLocaleMapper(SubTitlesDialog instance,
      FormatMapper<String> mLocaleMapper) {
    instance.mLocaleMapper = mLocaleMapper;
  }
}
