/*
 * Sets the single navigation field of a CategoryBehaviourImpl. injectMembers asks the stored
 * provider for an INavigation and hands it to the static setter, which callers may also use
 * directly with a ready value.
 */
package com.obnelia.artstation.learning.ui.categories;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryBehaviourImpl_MembersInjector implements MembersInjector<CategoryBehaviourImpl> {
  private final Provider<INavigation> mNavigationManagerProvider;

  public CategoryBehaviourImpl_MembersInjector(
      Provider<INavigation> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  /**
   * There is no null check, so a null provider goes unnoticed until injectMembers calls get().
   */
  public static MembersInjector<CategoryBehaviourImpl> create(
      Provider<INavigation> mNavigationManagerProvider) {
    return new CategoryBehaviourImpl_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(CategoryBehaviourImpl instance) {
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectMNavigationManager(CategoryBehaviourImpl instance,
      INavigation mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
