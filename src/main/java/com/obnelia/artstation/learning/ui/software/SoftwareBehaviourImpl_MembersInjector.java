/*
 * Implements Dagger's MembersInjector for SoftwareBehaviourImpl: the INavigation Provider captured
 * by create or the constructor is asked once per injectMembers call, and its value lands in
 * mNavigationManager.
 */
package com.obnelia.artstation.learning.ui.software;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftwareBehaviourImpl_MembersInjector implements MembersInjector<SoftwareBehaviourImpl> {
  private final Provider<INavigation> mNavigationManagerProvider;

  public SoftwareBehaviourImpl_MembersInjector(
      Provider<INavigation> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<SoftwareBehaviourImpl> create(
      Provider<INavigation> mNavigationManagerProvider) {
    return new SoftwareBehaviourImpl_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(SoftwareBehaviourImpl instance) {
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Static so that other code can write the field with any INavigation without holding a provider.
   */
  public static void injectMNavigationManager(SoftwareBehaviourImpl instance,
      INavigation mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
