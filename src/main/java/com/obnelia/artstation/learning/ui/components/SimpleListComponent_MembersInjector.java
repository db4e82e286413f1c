/*
 * Supplies a SimpleListComponent with an Android Context and an INavigation. injectMembers asks
 * each of the two stored providers once, context first, and passes the values to public static
 * setters. Those setters can also be called directly with ready values.
 */
package com.obnelia.artstation.learning.ui.components;

import android.content.Context;

import com.obnelia.artstation.learning.route.INavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleListComponent_MembersInjector implements MembersInjector<SimpleListComponent> {
  private final Provider<Context> mContextProvider;

  private final Provider<INavigation> mRouterManagerProvider;

  public SimpleListComponent_MembersInjector(Provider<Context> mContextProvider,
      Provider<INavigation> mRouterManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mRouterManagerProvider = mRouterManagerProvider;
  }

  public static MembersInjector<SimpleListComponent> create(Provider<Context> mContextProvider,
      Provider<INavigation> mRouterManagerProvider) {
    return new SimpleListComponent_MembersInjector(mContextProvider, mRouterManagerProvider);
  }

  @Override
  public void injectMembers(SimpleListComponent instance) {
    injectMContext(instance, mContextProvider.get());
    injectMRouterManager(instance, mRouterManagerProvider.get());
  }

  /**
   * Only the reference is kept, so the field holds whichever Context the provider returned until
   * something reassigns it.
   */
  public static void injectMContext(SimpleListComponent instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMRouterManager(SimpleListComponent instance,
      INavigation mRouterManager) {
    instance.mRouterManager = mRouterManager;
  }
}
