/*
 * Sets five dependency fields on an InformationFragment from Dagger providers: a global router, a
 * content navigation object, analytics, a cache of Topic values and a simple-list component. The
 * constructor and the static create factory only store the providers, and nothing is fetched until
 * injectMembers. That method calls each provider's get() once and assigns the result. The first
 * three fields are assigned inline, while the topic cache and the list component go through static
 * setters that other code can call to set one field alone.
 */
package com.obnelia.artstation.learning.ui.information;

import app.course.model.Topic;
import app.state.cache.ObservableCache;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent;

import app.learning.analytics.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
    private final Provider<Router> mGlobalRouterProvider;

    private final Provider<INavigation> mContentRouterProvider;

    private final Provider<Analytics> mAnalyticsProvider;

    /**
     * The provider is kept rather than a cached instance, so each injection may receive the same
     * cache or a new one, depending on how the provider is bound.
     */
    private final Provider<ObservableCache<Topic>> mTopicRepositoryProvider;

    private final Provider<ISimpleListComponent> mSimpleListComponentProvider;

    public InformationFragment_MembersInjector(Provider<Router> mGlobalRouterProvider,
                                               Provider<INavigation> mContentRouterProvider,
                                               Provider<Analytics> mAnalyticsProvider,
                                               Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
                                               Provider<ISimpleListComponent> mSimpleListComponentProvider) {
        this.mGlobalRouterProvider = mGlobalRouterProvider;
        this.mContentRouterProvider = mContentRouterProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mTopicRepositoryProvider = mTopicRepositoryProvider;
        this.mSimpleListComponentProvider = mSimpleListComponentProvider;
    }

    public static MembersInjector<InformationFragment> create(Provider<Router> mGlobalRouterProvider,
                                                              Provider<INavigation> mContentRouterProvider,
                                                              Provider<Analytics> mAnalyticsProvider,
                                                              Provider<ObservableCache<Topic>> mTopicRepositoryProvider,
                                                              Provider<ISimpleListComponent> mSimpleListComponentProvider) {
        return new InformationFragment_MembersInjector(mGlobalRouterProvider, mContentRouterProvider, mAnalyticsProvider, mTopicRepositoryProvider, mSimpleListComponentProvider);
    }

    public static void injectMTopicRepository(InformationFragment instance,
                                               ObservableCache<Topic> mTopicRepository) {
        instance.mTopicRepository = mTopicRepository;
    }

    public static void injectMSimpleListComponent(InformationFragment instance,
                                                   ISimpleListComponent mSimpleListComponent) {
        instance.mSimpleListComponent = mSimpleListComponent;
    }

    @Override
    public void injectMembers(InformationFragment instance) {
        // Fields are written in declaration order, router first and list component last; if a
        // provider throws, injection stops and the later fields keep whatever value they had.
        instance.mGlobalRouter = mGlobalRouterProvider.get();
        instance.mContentRouter = mContentRouterProvider.get();
        instance.mAnalytics = mAnalyticsProvider.get();
        injectMTopicRepository(instance, mTopicRepositoryProvider.get());
        injectMSimpleListComponent(instance, mSimpleListComponentProvider.get());
    }
}
