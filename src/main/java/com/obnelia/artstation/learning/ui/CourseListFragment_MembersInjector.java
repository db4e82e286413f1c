/*
 * Fills the injectable fields of a CourseListFragment from six providers held by the injector. The
 * providers are taken once, by the constructor or by the static create factory. Each injectMembers
 * call then asks every provider for a value and writes the values into the fragment in a fixed
 * order: the global router, content router and analytics first, then courses, the list component
 * and the duration mapper. The public static inject methods set single fields from values the
 * caller already has.
 */
package com.obnelia.artstation.learning.ui;

import com.github.terrakok.cicerone.Router;
import app.learning.analytics.Analytics;
import app.auth.wrap.CoursesFeature;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
  private final Provider<Router> mGlobalRouterProvider;

  private final Provider<INavigation> mContentRouterProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CoursesFeature> mCoursesProvider;

  private final Provider<ISimpleListComponent> mSimpleListComponentProvider;

  private final Provider<FormatMapper<Long>> mDurationMapperProvider;

  /**
   * Parameters are stored positionally, so create must pass them in this same order; swapping the
   * two Provider arguments of the same type would still compile but wire the wrong objects.
   */
  public CourseListFragment_MembersInjector(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<CoursesFeature> mCoursesProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider,
      Provider<FormatMapper<Long>> mDurationMapperProvider) {
    this.mGlobalRouterProvider = mGlobalRouterProvider;
    this.mContentRouterProvider = mContentRouterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCoursesProvider = mCoursesProvider;
    this.mSimpleListComponentProvider = mSimpleListComponentProvider;
    this.mDurationMapperProvider = mDurationMapperProvider;
  }

  public static MembersInjector<CourseListFragment> create(
      Provider<Router> mGlobalRouterProvider,
      Provider<INavigation> mContentRouterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<CoursesFeature> mCoursesProvider,
      Provider<ISimpleListComponent> mSimpleListComponentProvider,
      Provider<FormatMapper<Long>> mDurationMapperProvider) {
    return new CourseListFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mCoursesProvider, mSimpleListComponentProvider, mDurationMapperProvider);
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    // These three fields are written directly here, with no static setter of their own in this
    // class, while the remaining three go through the inject methods below.
    instance.mGlobalRouter = mGlobalRouterProvider.get();
    instance.mContentRouter = mContentRouterProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    // Each get call happens at injection time, not at construction, so the values reflect whatever
    // the providers return when the fragment is injected.
    injectMCourses(instance, mCoursesProvider.get());
    injectMSimpleListComponent(instance, mSimpleListComponentProvider.get());
    injectMDurationMapper(instance, mDurationMapperProvider.get());
  }

  /**
   * Writes the field with no null check, so a null from the caller or provider ends up in the
   * fragment as is.
   */
  public static void injectMCourses(CourseListFragment instance,
      CoursesFeature mCourses) {
    instance.mCourses = mCourses;
  }

  public static void injectMSimpleListComponent(CourseListFragment instance,
      ISimpleListComponent mSimpleListComponent) {
    instance.mSimpleListComponent = mSimpleListComponent;
  }

  public static void injectMDurationMapper(CourseListFragment instance,
      FormatMapper<Long> mDurationMapper) {
    instance.mDurationMapper = mDurationMapper;
  }
}
