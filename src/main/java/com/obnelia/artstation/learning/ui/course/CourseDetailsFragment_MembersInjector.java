/*
 * Dagger MembersInjector for CourseDetailsFragment that holds nine providers and copies one value
 * from each into the fragment when injectMembers runs. The three leading fields, a global Router,
 * a content INavigation and Analytics, are assigned inline. The other six go through public static
 * setters, which other code can also call with ready values. Two separate INavigation providers
 * feed mContentRouter and mNavigationManager, so the two fields hold the same object only if both
 * providers return it. Nothing is fetched during construction or create; every get happens inside
 * injectMembers.
 */
package com.obnelia.artstation.learning.ui.course;

import app.learning.analytics.Analytics;
import app.auth.session.CourseStore;
import app.course.model.AppState;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import app.learning.screen.NamedEvent;
import app.learning.ui.base.player.PlayerStateEvent;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsFragment_MembersInjector implements MembersInjector<CourseDetailsFragment> {
    private final Provider<Router> mGlobalRouterProvider;
    private final Provider<INavigation> mContentRouterProvider;
    private final Provider<Analytics> mAnalyticsProvider;
    /**
     * Supplies the player-state BehaviorSubject, which as an RxJava BehaviorSubject replays its
     * latest event to each new subscriber. The fragment sees events from other holders only if the
     * provider hands out a shared subject.
     */
    private final Provider<BehaviorSubject<PlayerStateEvent>> nBehaviorSubjectProvider;
    /**
     * Unlike the BehaviorSubject, a PublishSubject delivers only events emitted after
     * subscription, so NamedEvents sent before the fragment subscribes are not seen by it.
     */
    private final Provider<PublishSubject<NamedEvent>> mPublisherGlobEventProvider;
    private final Provider<AppState> mAppStateProvider;
    private final Provider<CourseStore> courseDetailsFeatureProvider;
    private final Provider<FormatMapper<Long>> mDurationMapperProvider;
    /**
     * Second INavigation provider, kept apart from mContentRouterProvider even though both yield
     * the same type.
     */
    private final Provider<INavigation> mNavigationManagerProvider;

    /**
     * Stores the providers in parameter order without calling them. Swapping two same-typed
     * arguments, such as the two INavigation providers, still compiles but crosses the fields.
     */
    public CourseDetailsFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
                                                 Provider<INavigation> mContentRouterProvider,
                                                 Provider<Analytics> mAnalyticsProvider,
                                                 Provider<BehaviorSubject<PlayerStateEvent>> nBehaviorSubjectProvider,
                                                 Provider<PublishSubject<NamedEvent>> mPublisherGlobEventProvider,
                                                 Provider<AppState> mAppStateProvider,
                                                 Provider<CourseStore> courseDetailsFeatureProvider,
                                                 Provider<FormatMapper<Long>> mDurationMapperProvider,
                                                 Provider<INavigation> mNavigationManagerProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.nBehaviorSubjectProvider = nBehaviorSubjectProvider;
        this.mPublisherGlobEventProvider = mPublisherGlobEventProvider;
        this.mAppStateProvider = mAppStateProvider;
        this.courseDetailsFeatureProvider = courseDetailsFeatureProvider;
        this.mDurationMapperProvider = mDurationMapperProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
    }

    public static MembersInjector<CourseDetailsFragment> create(Provider<Router> mGlobalRouterProvider,
                                                               Provider<INavigation> mContentRouterProvider,
                                                               Provider<Analytics> mAnalyticsProvider,
                                                               Provider<BehaviorSubject<PlayerStateEvent>> nBehaviorSubjectProvider,
                                                               Provider<PublishSubject<NamedEvent>> mPublisherGlobEventProvider,
                                                               Provider<AppState> mAppStateProvider,
                                                               Provider<CourseStore> courseDetailsFeatureProvider,
                                                               Provider<FormatMapper<Long>> mDurationMapperProvider,
                                                               Provider<INavigation> mNavigationManagerProvider) {
        return new CourseDetailsFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, nBehaviorSubjectProvider, mPublisherGlobEventProvider, mAppStateProvider, courseDetailsFeatureProvider, mDurationMapperProvider, mNavigationManagerProvider);
    }

    @Override
    public void injectMembers(CourseDetailsFragment instance) {
        // Values are pulled in field declaration order, and if one provider throws, every field
        // after it keeps its old value. For instance, an exception from the AppState provider
        // leaves courseDetailsFeature, mDurationMapper and mNavigationManager untouched.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        injectNBehaviorSubject(instance, nBehaviorSubjectProvider.get());
        injectMPublisherGlobEvent(instance, mPublisherGlobEventProvider.get());
        injectMAppState(instance, mAppStateProvider.get());
        injectCourseDetailsFeature(instance, courseDetailsFeatureProvider.get());
        injectMDurationMapper(instance, mDurationMapperProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
    }

    /**
     * Writes the subject reference as given: a null instance throws NullPointerException, and a
     * null subject is stored without a check.
     */
    public static void injectNBehaviorSubject(CourseDetailsFragment instance, BehaviorSubject<PlayerStateEvent> nBehaviorSubject) {
        instance.nBehaviorSubject = nBehaviorSubject;
    }

    public static void injectMPublisherGlobEvent(CourseDetailsFragment instance, PublishSubject<NamedEvent> mPublisherGlobEvent) {
        instance.mPublisherGlobEvent = mPublisherGlobEvent;
    }

    public static void injectMAppState(CourseDetailsFragment instance, AppState mAppState) {
        instance.mAppState = mAppState;
    }

    public static void injectCourseDetailsFeature(CourseDetailsFragment instance, CourseStore courseDetailsFeature) {
        instance.courseDetailsFeature = courseDetailsFeature;
    }

    public static void injectMDurationMapper(CourseDetailsFragment instance, FormatMapper<Long> mDurationMapper) {
        instance.mDurationMapper = mDurationMapper;
    }

    /**
     * Targets mNavigationManager, not mContentRouter, which injectMembers fills from the other
     * INavigation provider.
     */
    public static void injectMNavigationManager(CourseDetailsFragment instance, INavigation mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }
}
