/*
 * Dagger MembersInjector for AttachedFilesFragment that assigns a global Router, an INavigation,
 * Analytics and an AttachmentStore. Each injectMembers call takes one value from each provider in
 * that order and writes it into the fragment. The first three fields are written inline, and only
 * the AttachmentStore field has a static helper.
 */
package com.obnelia.artstation.learning.ui.course;

import app.action.map.AttachmentStore;
import app.learning.analytics.Analytics;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachedFilesFragment_MembersInjector implements MembersInjector<AttachedFilesFragment> {
  private final Provider<Router> mGlobalRouterProvider;
  private final Provider<INavigation> mContentRouterProvider;
  private final Provider<Analytics> mAnalyticsProvider;
  private final Provider<AttachmentStore> mFileDownloadFeatureProvider;

  public AttachedFilesFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<AttachmentStore> mFileDownloadFeatureProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mFileDownloadFeatureProvider = mFileDownloadFeatureProvider;
  }

  public static MembersInjector<AttachedFilesFragment> create(
      Provider<Router> mGlobalRouterProvider, Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<AttachmentStore> mFileDownloadFeatureProvider) {
    return new AttachedFilesFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mFileDownloadFeatureProvider);
  }

  @Override
  public void injectMembers(AttachedFilesFragment instance) {
    // These three assignments reach the fields directly, so renaming them or narrowing their
    // visibility below this package breaks compilation here.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    // Called last, so a failure in any earlier provider leaves mFileDownloadFeature unset.
    injectMFileDownloadFeature(instance, mFileDownloadFeatureProvider.get());
  }

  public static void injectMFileDownloadFeature(AttachedFilesFragment instance,
      AttachmentStore mFileDownloadFeature) {
    instance.mFileDownloadFeature = mFileDownloadFeature;
  }
}
