/*
 * Dagger MembersInjector for ListCoursesFactoryBehaviourImpl that stores one INavigation provider.
 * On injection it writes the provider's value straight into the instance's mNavigationManager
 * field, so that field must stay visible to this package.
 */
package com.obnelia.artstation.learning.ui.content;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListCoursesFactoryBehaviourImpl_MembersInjector implements MembersInjector<ListCoursesFactoryBehaviourImpl> {
  private final Provider<INavigation> mNavigationManagerProvider;

  public ListCoursesFactoryBehaviourImpl_MembersInjector(
      Provider<INavigation> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<ListCoursesFactoryBehaviourImpl> create(
      Provider<INavigation> mNavigationManagerProvider) {
    return new ListCoursesFactoryBehaviourImpl_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(ListCoursesFactoryBehaviourImpl instance) {
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Public and static, so a caller that already holds an INavigation can set the field without a
   * provider; a null instance throws NullPointerException.
   */
  public static void injectMNavigationManager(ListCoursesFactoryBehaviourImpl instance,
      INavigation mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
