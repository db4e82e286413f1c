/*
 * Dagger MembersInjector that fills the mNavigationManager field of a HomeFactoryBehaviourImpl
 * after the instance exists. The value comes from an INavigation provider that is held since
 * construction.
 */
package com.obnelia.artstation.learning.ui.content;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFactoryBehaviourImpl_MembersInjector implements MembersInjector<HomeFactoryBehaviourImpl> {
  private final Provider<INavigation> mNavigationManagerProvider;

  public HomeFactoryBehaviourImpl_MembersInjector(Provider<INavigation> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<HomeFactoryBehaviourImpl> create(
      Provider<INavigation> mNavigationManagerProvider) {
    return new HomeFactoryBehaviourImpl_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(HomeFactoryBehaviourImpl instance) {
    // Asks the provider on each call, so a second injection may assign a different INavigation
    // unless the provider returns a shared one.
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectMNavigationManager(HomeFactoryBehaviourImpl instance,
      INavigation mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
