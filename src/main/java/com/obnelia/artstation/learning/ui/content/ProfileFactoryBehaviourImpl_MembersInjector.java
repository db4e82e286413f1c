/*
 * Dagger MembersInjector that sets three fields on a ProfileFactoryBehaviourImpl: navigation, an
 * Android Context and AppState. The constructor and create only keep the providers, and nothing is
 * obtained until injectMembers runs. That method pulls each provider once and hands the value to
 * the matching static setter.
 */
package com.obnelia.artstation.learning.ui.content;

import android.content.Context;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.course.model.AppState;

public final class ProfileFactoryBehaviourImpl_MembersInjector implements MembersInjector<ProfileFactoryBehaviourImpl> {
  private final Provider<INavigation> mNavigationProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AppState> mAppStateProvider;

  public ProfileFactoryBehaviourImpl_MembersInjector(Provider<INavigation> mNavigationProvider,
      Provider<Context> mContextProvider, Provider<AppState> mAppStateProvider) {
    this.mNavigationProvider = mNavigationProvider;
    this.mContextProvider = mContextProvider;
    this.mAppStateProvider = mAppStateProvider;
  }

  public static MembersInjector<ProfileFactoryBehaviourImpl> create(
      Provider<INavigation> mNavigationProvider, Provider<Context> mContextProvider,
      Provider<AppState> mAppStateProvider) {
    return new ProfileFactoryBehaviourImpl_MembersInjector(mNavigationProvider, mContextProvider, mAppStateProvider);
  }

  @Override
  public void injectMembers(ProfileFactoryBehaviourImpl instance) {
    // Fields are set in declaration order. If the Context provider throws, only mNavigation has
    // been replaced, and mContext and mAppState keep their old values.
    injectMNavigation(instance, mNavigationProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMAppState(instance, mAppStateProvider.get());
  }

  public static void injectMNavigation(ProfileFactoryBehaviourImpl instance,
      INavigation mNavigation) {
    instance.mNavigation = mNavigation;
  }

  public static void injectMContext(ProfileFactoryBehaviourImpl instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Whether this AppState is shared with other injected classes depends only on what its provider
   * returns.
   */
  public static void injectMAppState(ProfileFactoryBehaviourImpl instance, AppState mAppState) {
    instance.mAppState = mAppState;
  }
}
