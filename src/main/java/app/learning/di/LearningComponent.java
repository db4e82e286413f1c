/*
 * Builds and holds the learning feature's dependency graph. The constructor keeps the modules it
 * is given and turns one factory per dependency into a Provider field. It wraps every provider
 * except context in Dagger's DoubleCheck, so each yields a single shared instance per component.
 * Order matters, because later factories receive earlier Provider fields and would otherwise get
 * null. The remaining methods expose those providers and modules under several alias names, or
 * pass them to the screens' members injectors. A few dependencies are supplied as method or
 * constructor references instead, which make a fresh call on every get().
 */
package app.learning.di;

import android.content.Context;

import app.analytics.AnalyticsModule;
import app.learning.analytics.Analytics;
import app.network.learning.LearningService;
import app.network.learning.TwoFactorService;
import app.network.api.AccountService;
import b.d.login.LoginPresenterFactory;
import com.obnelia.login.LoginPresenterImpl;
import app.di.component.AppGraph;
import app.course.model.AppState;
import app.course.model.CourseModel;
import app.course.model.Topic;
import app.course.model2.CourseDetails;
import app.course.model2.Instructor;
import app.course.model2.SeriesModel;
import app.di.factory.AccountConfigurationFactory;
import app.di.factory.AccountConfigurationListFactory;
import app.di.factory.AppStateConsumerFactory;
import app.di.factory.AppStateFactory;
import app.di.factory.CategoryConfigurationFactory;
import app.di.factory.ChangeStateFactory;
import app.di.factory.CiceroneNavigatorFactory;
import app.di.factory.ContextHolder;
import app.di.factory.ContextProviderFactory;
import app.di.factory.Config;
import app.di.factory.Constants;
import app.di.factory.CoursesConfigurationFactory;
import app.di.factory.CustomRouterFactory;
import app.di.factory.DataStateFactory;
import app.di.factory.Defaults;
import app.di.factory.DetailStoreFactory;
import app.di.factory.EmptyRequestFactory;
import app.di.factory.FeedStoreFactory;
import app.di.factory.FullScreenDelegateFactory;
import app.di.factory.HomeConfigurationFactory;
import app.di.factory.InformationConfigurationFactory;
import app.di.factory.LangMapperFactory;
import app.di.factory.ListControllerFactory;
import app.di.factory.ListStoreFactory;
import app.di.factory.LocalCiceroneHolderFactory;
import app.di.factory.Monitor;
import app.di.factory.NavigationManagerFactory;
import app.di.factory.PlaybackMapperFactory;
import app.di.factory.PresenterFactory;
import app.di.factory.RouterProviderFactory;
import app.di.factory.SceneStoreFactory;
import app.di.factory.ScreenStoreFactory;
import app.di.factory.SectionFactory;
import app.di.factory.EventReceiverModule;
import app.di.factory.ShortDurationMapperFactory;
import app.di.factory.SoftwareConfigurationFactory;
import app.di.factory.StandardDurationMapperFactory;
import app.di.factory.StateRepositoryFactory;
import app.di.factory.SubjectFactory;
import app.di.factory.Tracker;
import app.di.factory.ViewStoreFactory;
import app.learning.courses.SearchCoursesFeature;
import app.learning.feed.FeedStore;
import app.learning.instructor.InstructorFeature;
import app.learning.screen.NamedEvent;
import app.learning.state.ComplexDataState;
import app.learning.state.UserState;
import app.login.component.LoginComponent;
import app.choice.mapping.TopicsFeature;
import learning.util.router.RouterRegistry;
import app.learning.ui.base.player.PlayerStateEvent;
import app.profile.ProfileFeature;
import app.state.cache.ObservableCache;
import app.state.cache.TagResolver;
import app.state.cache.ValueCache;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import com.obnelia.artstation.learning.route.INavigation;
import com.obnelia.artstation.learning.ui.components.ISimpleListConfiguration;
import com.obnelia.artstation.learning.utils.mappers.FormatMapper;
import com.obnelia.artstation.learning.utils.mappers.TransformMapper;

import app.account.deletion.DeleteAccountFeature;
import app.action.map.AttachmentStore;
import app.auth.session.ContinueWatchingStore;
import app.auth.wrap.CoursesFeature;
import com.obnelia.artstation.learning.ui.HomeFragment;
import com.obnelia.artstation.learning.ui.HomeFragment_ContinueWatchingBehaviour_MembersInjector;
import com.obnelia.artstation.learning.ui.HomeFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.SearchFragment;
import com.obnelia.artstation.learning.ui.SearchFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.account.AccountFragment;
import com.obnelia.artstation.learning.ui.account.AccountFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.account.delete.DeleteAccountFragment;
import com.obnelia.artstation.learning.ui.account.delete.DeleteAccountFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.categories.CategoryBehaviourImpl;
import com.obnelia.artstation.learning.ui.categories.CategoryBehaviourImpl_MembersInjector;
import com.obnelia.artstation.learning.ui.categories.CategoryListFragment;
import com.obnelia.artstation.learning.ui.categories.CategoryListFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent;
import com.obnelia.artstation.learning.ui.components.SimpleListComponent;
import com.obnelia.artstation.learning.ui.components.SimpleListComponent_MembersInjector;
import com.obnelia.artstation.learning.ui.course.AttachedFilesFragment;
import com.obnelia.artstation.learning.ui.course.AttachedFilesFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.course.DescriptionCourseFragment;
import com.obnelia.artstation.learning.ui.course.DescriptionCourseFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment;
import com.obnelia.artstation.learning.ui.filters.FilterDialogFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.information.InformationFragment;
import com.obnelia.artstation.learning.ui.information.InformationFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.instructor.InstructorFragment;
import com.obnelia.artstation.learning.ui.instructor.InstructorFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.search.BaseDialogFragment;
import com.obnelia.artstation.learning.ui.search.BaseDialogFragment_MembersInjector;
import com.obnelia.artstation.learning.ui.search.SearchDialog;
import com.obnelia.artstation.learning.ui.search.SearchDialog_MembersInjector;
import com.obnelia.artstation.learning.ui.video.SubTitlesDialog;
import com.obnelia.artstation.learning.ui.video.SubTitlesDialog_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LearningComponent implements Marker {

    /**
     * Source of the services returned by apiService, authService and twoFactorService, and of the
     * lookups handed to the login factory.
     */
    public final AppGraph mAppModule;

    /**
     * Backs every Analytics provider here; each get() on those providers calls analytics() on this
     * module.
     */
    public final AnalyticsModule mAnalyticsModule;
    // The module the player's mappers come from, which the player and course screens check.
    public final Tracker mPlayerModule;

    /**
     * Supplies the user and screen manager lookups to the login presenter factory.
     */
    public final LoginComponent mNetworkModule;

    /**
     * Filled from componentModule, which also feeds the appState, context and emptyRequest
     * providers.
     */
    public final ContextHolder mComponentModule;

    /**
     * Filled from jobModule, which also feeds the list configuration providers.
     */
    public final Defaults mRepositoryModule;

    /**
     * Filled from apiModule, which also feeds the feature and state providers.
     */
    public final Constants mApiModule;

    /**
     * The constructor fills each of these providers once. For every one except context, get()
     * returns the instance built on the first call.
     */
    public Provider<io.reactivex.subjects.PublishSubject<NamedEvent>> namedEvents;
    public Provider<Cicerone<Router>> customRouter;
    public Provider<NavigatorHolder> ciceroneNavigator;
    public Provider<Router> routerProvider;
    public Provider<AppState> appState;
    public Provider<RouterRegistry> localCiceroneHolder;
    public Provider<INavigation> navigationManager;
    public Provider<ISimpleListConfiguration> accountConfigurationList;
    /**
     * Supplied by FeedStoreFactory over the repository module; topicRepository and several screens
     * read it.
     */
    public Provider<ObservableCache<Topic>> topics;
    public Provider<ISimpleListConfiguration> informationConfiguration;
    public Provider<ISimpleListConfiguration> accountConfiguration;
    public Provider<ISimpleListConfiguration> categoryConfiguration;
    public Provider<ISimpleListConfiguration> softwareConfiguration;
    public Provider<InstructorFeature> instructorFeature;
    public Provider<ComplexDataState> complexDataState;
    public Provider<FeedStore> feedStore;
    public Provider<ProfileFeature> profileFeature;
    public Provider<SearchCoursesFeature> searchCoursesFeature;
    public Provider<FormatMapper<Long>> durationMapper;
    public Provider<ISimpleListConfiguration> homeConfiguration;
    /**
     * The only provider left unwrapped, so each get() asks ContextProviderFactory again.
     */
    public Provider<Context> context;
    public Provider<TransformMapper<Integer, Double>> transformMapper;
    public Provider<io.reactivex.subjects.BehaviorSubject<PlayerStateEvent>> playerStateEvents;
    public Provider<ObservableCache<CourseModel>> courseModels;
    public Provider<TagResolver> tagResolver;
    public Provider<ISimpleListConfiguration> coursesConfiguration;
    public Provider<TopicsFeature> topicsFeature;
    public Provider<FormatMapper<String>> stringMapper;
    public Provider<FormatMapper<Long>> longMapper;
    public Provider<ObservableCache<SeriesModel>> seriesModels;
    public Provider<ValueCache<CourseDetails>> courseDetailsCache;
    public Provider<ValueCache<SeriesModel>> seriesCache;
    public Provider<ValueCache<Instructor>> instructorCache;
    /**
     * Supplied by EmptyRequestFactory over componentModule and handed out by profileRepository.
     */
    public Provider<UserState> emptyRequest;

    /**
     * Parameter names do not match the fields they fill, so go by the assignments. analyticsModule
     * becomes mPlayerModule, jobModule becomes mRepositoryModule and commonAnalyticsModule becomes
     * mAnalyticsModule.
     */
    public LearningComponent(ContextHolder componentModule, Config navigationModule, Monitor repositoryModule, Constants apiModule, Tracker analyticsModule, EventReceiverModule eventReceiverModule, Defaults jobModule, AppGraph appModule, LoginComponent networkModule, AnalyticsModule commonAnalyticsModule, ComponentBuilder screenStoreModule) {
        this.mAppModule = appModule;
        this.mAnalyticsModule = commonAnalyticsModule;
        this.mPlayerModule = analyticsModule;
        this.mNetworkModule = networkModule;
        this.mComponentModule = componentModule;
        this.mRepositoryModule = jobModule;
        this.mApiModule = apiModule;
        // Every provider below follows the same two steps. First the factory is built over its
        // module, then it is wrapped in DoubleCheck.provider, so the first get() creates the
        // object and later calls from any thread reuse it. The instanceof check keeps an already
        // memoised provider from being wrapped twice.
        Provider subjectFactory = new SubjectFactory(eventReceiverModule); //SubjectFactory
        subjectFactory = subjectFactory instanceof DoubleCheck ? (subjectFactory) : DoubleCheck.provider(subjectFactory);
        // Holders of this provider share one PublishSubject, and subscribers see only events sent
        // after they subscribe.
        this.namedEvents = subjectFactory; //namedEvents
        // customRouter must exist before the navigator holder and the global router, because both
        // are built from it.
        Provider customRouterFactory = new CustomRouterFactory(navigationModule); //CustomRouterFactory
        Provider customRouterProvider = (customRouterFactory instanceof DoubleCheck) ? customRouterFactory : DoubleCheck.provider(customRouterFactory);
        this.customRouter = customRouterProvider; //customRouter
        // Receives the memoised router provider, so any get() it makes returns the same Cicerone
        // instance as routerProvider's.
        Provider ciceroneNavigatorFactory = new CiceroneNavigatorFactory(navigationModule, customRouterProvider); //CiceroneNavigatorFactory
        ciceroneNavigatorFactory = ciceroneNavigatorFactory instanceof DoubleCheck ? (ciceroneNavigatorFactory) : DoubleCheck.provider(ciceroneNavigatorFactory);
        this.ciceroneNavigator = ciceroneNavigatorFactory; //ciceroneNavigator
        // Reads this.customRouter, which was set two lines earlier; moving this above that
        // assignment would pass null.
        Provider routerProviderFactory = new RouterProviderFactory(navigationModule, this.customRouter); //RouterProviderFactory
        routerProviderFactory = routerProviderFactory instanceof DoubleCheck ? (routerProviderFactory) : DoubleCheck.provider(routerProviderFactory);
        this.routerProvider = routerProviderFactory; //routerProvider
        Provider appStateFactory = new AppStateFactory(componentModule); //AppStateFactory
        appStateFactory = appStateFactory instanceof DoubleCheck ? (appStateFactory) : DoubleCheck.provider(appStateFactory);
        this.appState = appStateFactory; //appState
        // The local holder is built before navigationManager, which takes it together with
        // routerProvider.
        Provider localCiceroneHolderFactory = new LocalCiceroneHolderFactory(navigationModule); //LocalCiceroneHolderFactory
        Provider localCiceroneHolderProvider = (localCiceroneHolderFactory instanceof DoubleCheck) ? localCiceroneHolderFactory : DoubleCheck.provider(localCiceroneHolderFactory);
        this.localCiceroneHolder = localCiceroneHolderProvider; //localCiceroneHolder
        // Needs both localCiceroneHolderProvider and this.routerProvider, so it must stay below
        // both assignments.
        Provider navigationManagerFactory = new NavigationManagerFactory(navigationModule, localCiceroneHolderProvider, this.routerProvider); //NavigationManagerFactory
        navigationManagerFactory = navigationManagerFactory instanceof DoubleCheck ? (navigationManagerFactory) : DoubleCheck.provider(navigationManagerFactory);
        this.navigationManager = navigationManagerFactory; //navigationManager
        // Each list configuration provider takes only jobModule and no other provider here, so
        // none of them depends on the build order.
        Provider accountConfigurationListFactory = new AccountConfigurationListFactory(jobModule); //AccountConfigurationListFactory
        accountConfigurationListFactory = accountConfigurationListFactory instanceof DoubleCheck ? (accountConfigurationListFactory) : DoubleCheck.provider(accountConfigurationListFactory);
        this.accountConfigurationList = accountConfigurationListFactory; //accountConfigurationList
        // Built over the repository module; the result is stored in topics.
        Provider feedStoreFactory = new FeedStoreFactory(repositoryModule); //FeedStoreFactory
        feedStoreFactory = feedStoreFactory instanceof DoubleCheck ? (feedStoreFactory) : DoubleCheck.provider(feedStoreFactory);
        this.topics = feedStoreFactory; //topics
        Provider informationConfigurationFactory = new InformationConfigurationFactory(jobModule); //InformationConfigurationFactory
        informationConfigurationFactory = informationConfigurationFactory instanceof DoubleCheck ? (informationConfigurationFactory) : DoubleCheck.provider(informationConfigurationFactory);
        this.informationConfiguration = informationConfigurationFactory; //informationConfiguration
        Provider accountConfigurationFactory = new AccountConfigurationFactory(jobModule); //AccountConfigurationFactory
        accountConfigurationFactory = accountConfigurationFactory instanceof DoubleCheck ? (accountConfigurationFactory) : DoubleCheck.provider(accountConfigurationFactory);
        this.accountConfiguration = accountConfigurationFactory; //accountConfiguration
        Provider categoryConfigurationFactory = new CategoryConfigurationFactory(jobModule); //CategoryConfigurationFactory
        categoryConfigurationFactory = categoryConfigurationFactory instanceof DoubleCheck ? (categoryConfigurationFactory) : DoubleCheck.provider(categoryConfigurationFactory);
        this.categoryConfiguration = categoryConfigurationFactory; //categoryConfiguration
        Provider softwareConfigurationFactory = new SoftwareConfigurationFactory(jobModule); //SoftwareConfigurationFactory
        softwareConfigurationFactory = softwareConfigurationFactory instanceof DoubleCheck ? (softwareConfigurationFactory) : DoubleCheck.provider(softwareConfigurationFactory);
        this.softwareConfiguration = softwareConfigurationFactory; //softwareConfiguration
        // Feature providers take apiModule. The next three also need appState, which is why they
        // come after it.
        Provider presenterFactory = new PresenterFactory(apiModule); //PresenterFactory
        presenterFactory = presenterFactory instanceof DoubleCheck ? (presenterFactory) : DoubleCheck.provider(presenterFactory);
        this.instructorFeature = presenterFactory; //instructorFeature
        // complexDataState needs appState, and feedStore on the next step needs both, so appState,
        // this line and the next must keep this order.
        Provider dataStateFactory = new DataStateFactory(apiModule, this.appState); //DataStateFactory
        dataStateFactory = dataStateFactory instanceof DoubleCheck ? (dataStateFactory) : DoubleCheck.provider(dataStateFactory);
        this.complexDataState = dataStateFactory; //complexDataState
        Provider stateRepositoryFactory = new StateRepositoryFactory(apiModule, this.appState, this.complexDataState); //StateRepositoryFactory
        stateRepositoryFactory = stateRepositoryFactory instanceof DoubleCheck ? (stateRepositoryFactory) : DoubleCheck.provider(stateRepositoryFactory);
        this.feedStore = stateRepositoryFactory; //feedStore
        // Also reads this.appState, so it must follow the appState assignment.
        Provider changeStateFactory = new ChangeStateFactory(apiModule, this.appState); //ChangeStateFactory
        changeStateFactory = changeStateFactory instanceof DoubleCheck ? (changeStateFactory) : DoubleCheck.provider(changeStateFactory);
        this.profileFeature = changeStateFactory; //profileFeature
        Provider sectionFactory = new SectionFactory(apiModule); //SectionFactory
        sectionFactory = sectionFactory instanceof DoubleCheck ? (sectionFactory) : DoubleCheck.provider(sectionFactory);
        this.searchCoursesFeature = sectionFactory; //searchCoursesFeature
        // Built from analyticsModule; handed out as durationMapper, getDurationMapperProvider and
        // durationCourseFormatMapper.
        Provider standardDurationMapperFactory = new StandardDurationMapperFactory(analyticsModule); //StandardDurationMapperFactory
        standardDurationMapperFactory = standardDurationMapperFactory instanceof DoubleCheck ? (standardDurationMapperFactory) : DoubleCheck.provider(standardDurationMapperFactory);
        this.durationMapper = standardDurationMapperFactory; //durationMapper
        Provider homeConfigurationFactory = new HomeConfigurationFactory(jobModule); //HomeConfigurationFactory
        homeConfigurationFactory = homeConfigurationFactory instanceof DoubleCheck ? (homeConfigurationFactory) : DoubleCheck.provider(homeConfigurationFactory);
        this.homeConfiguration = homeConfigurationFactory; //homeConfiguration
        // Not wrapped in DoubleCheck, so each get() calls the factory afresh. It must still be
        // assigned before the two mapper factories that take this.context.
        Provider contextProviderFactory = new ContextProviderFactory(componentModule); //ContextProviderFactory
        this.context = contextProviderFactory; //context
        // Takes this.context, which was set on the line before.
        Provider playbackMapperFactory = new PlaybackMapperFactory(analyticsModule, this.context); //PlaybackMapperFactory
        playbackMapperFactory = playbackMapperFactory instanceof DoubleCheck ? (playbackMapperFactory) : DoubleCheck.provider(playbackMapperFactory);
        this.transformMapper = playbackMapperFactory; //transformMapper
        // One BehaviorSubject shared by all holders of this provider; a new subscriber first
        // receives the most recent event, if there is one.
        Provider fullScreenDelegateFactory = new FullScreenDelegateFactory(eventReceiverModule); //FullScreenDelegateFactory
        fullScreenDelegateFactory = fullScreenDelegateFactory instanceof DoubleCheck ? (fullScreenDelegateFactory) : DoubleCheck.provider(fullScreenDelegateFactory);
        this.playerStateEvents = fullScreenDelegateFactory; //playerStateEvents
        // Built over the repository module and stored as the course model cache.
        Provider viewStoreFactory = new ViewStoreFactory(repositoryModule); //ViewStoreFactory
        viewStoreFactory = viewStoreFactory instanceof DoubleCheck ? (viewStoreFactory) : DoubleCheck.provider(viewStoreFactory);
        this.courseModels = viewStoreFactory; //courseModels
        // Needs this.appState; the shared instance is what inject(CoursesFeature.ActionProcessor)
        // assigns.
        Provider appStateConsumerFactory = new AppStateConsumerFactory(repositoryModule, this.appState); //AppStateConsumerFactory
        appStateConsumerFactory = appStateConsumerFactory instanceof DoubleCheck ? (appStateConsumerFactory) : DoubleCheck.provider(appStateConsumerFactory);
        this.tagResolver = appStateConsumerFactory; //tagResolver
        Provider coursesConfigurationFactory = new CoursesConfigurationFactory(jobModule); //CoursesConfigurationFactory
        coursesConfigurationFactory = coursesConfigurationFactory instanceof DoubleCheck ? (coursesConfigurationFactory) : DoubleCheck.provider(coursesConfigurationFactory);
        this.coursesConfiguration = coursesConfigurationFactory; //coursesConfiguration
        // Built from apiModule; only SearchDialog's injection takes it here.
        Provider listControllerFactory = new ListControllerFactory(apiModule); //ListControllerFactory
        listControllerFactory = listControllerFactory instanceof DoubleCheck ? (listControllerFactory) : DoubleCheck.provider(listControllerFactory);
        this.topicsFeature = listControllerFactory; //topicsFeature
        // Also reads this.context, so it must stay below the context assignment.
        Provider langMapperFactory = new LangMapperFactory(analyticsModule, this.context); //LangMapperFactory
        langMapperFactory = langMapperFactory instanceof DoubleCheck ? (langMapperFactory) : DoubleCheck.provider(langMapperFactory);
        this.stringMapper = langMapperFactory; //stringMapper
        // Feeds longMapper, which getFormatMapperProvider hands out.
        Provider shortDurationMapperFactory = new ShortDurationMapperFactory(analyticsModule); //ShortDurationMapperFactory
        shortDurationMapperFactory = shortDurationMapperFactory instanceof DoubleCheck ? (shortDurationMapperFactory) : DoubleCheck.provider(shortDurationMapperFactory);
        this.longMapper = shortDurationMapperFactory; //longMapper
        // The last four providers each take only the repository module and can be built in any
        // order relative to one another.
        Provider detailStoreFactory = new DetailStoreFactory(repositoryModule); //DetailStoreFactory
        detailStoreFactory = detailStoreFactory instanceof DoubleCheck ? (detailStoreFactory) : DoubleCheck.provider(detailStoreFactory);
        this.seriesModels = detailStoreFactory; //seriesModels
        Provider sceneStoreFactory = new SceneStoreFactory(repositoryModule); //SceneStoreFactory
        sceneStoreFactory = sceneStoreFactory instanceof DoubleCheck ? (sceneStoreFactory) : DoubleCheck.provider(sceneStoreFactory);
        this.courseDetailsCache = sceneStoreFactory; //courseDetailsCache
        Provider listStoreFactory = new ListStoreFactory(repositoryModule); //ListStoreFactory
        listStoreFactory = listStoreFactory instanceof DoubleCheck ? (listStoreFactory) : DoubleCheck.provider(listStoreFactory);
        this.seriesCache = listStoreFactory; //seriesCache
        Provider screenStoreFactory = new ScreenStoreFactory(repositoryModule); //ScreenStoreFactory
        screenStoreFactory = screenStoreFactory instanceof DoubleCheck ? (screenStoreFactory) : DoubleCheck.provider(screenStoreFactory);
        this.instructorCache = screenStoreFactory; //instructorCache
        // Uses componentModule, the same module as appState and context.
        Provider emptyRequestFactory = new EmptyRequestFactory(componentModule); //EmptyRequestFactory
        emptyRequestFactory = emptyRequestFactory instanceof DoubleCheck ? (emptyRequestFactory) : DoubleCheck.provider(emptyRequestFactory);
        this.emptyRequest = emptyRequestFactory; //emptyRequest
    }

    // The names the screens and stores ask for; each hands out a provider built above.

    public Provider<Router> getGlobalRouterProvider() {
        // Four accessors return this same provider and globalRouter returns its instance, so every
        // caller shares one Router.
        return routerProvider;
    }

    public Provider<Router> getGlobalRouter() {
        return routerProvider;
    }

    /**
     * Calls get() at once; because of the DoubleCheck wrapper, every call returns the same Router.
     */
    public Router globalRouter() {
        return routerProvider.get();
    }

    public Provider<Router> getRouter() {
        return routerProvider;
    }

    public Provider<Router> getProjects() {
        return routerProvider;
    }

    public Provider<INavigation> getContentRouterProvider() {
        // Five accessors hand out this navigation provider and contentRouter returns its instance.
        return navigationManager;
    }

    public Provider<INavigation> getContentRouter() {
        return navigationManager;
    }

    /**
     * Resolves the shared INavigation immediately rather than leaving it to the caller.
     */
    public INavigation contentRouter() {
        return navigationManager.get();
    }

    public Provider<INavigation> getCreateNavigation() {
        return navigationManager;
    }

    public Provider<INavigation> getNavigationManagerProvider() {
        return navigationManager;
    }

    public Provider<INavigation> getNavigationProvider() {
        return navigationManager;
    }

    /**
     * Three names for the shared named event provider.
     */
    public Provider<io.reactivex.subjects.PublishSubject<NamedEvent>> getPublisherSourceProvider() {
        return namedEvents;
    }

    public Provider<io.reactivex.subjects.PublishSubject<NamedEvent>> getEventPublisherProvider() {
        return namedEvents;
    }

    public Provider<io.reactivex.subjects.PublishSubject<NamedEvent>> getGlobalEventPublisher() {
        return namedEvents;
    }

    /**
     * Three names for the player state provider, and all of them resolve to one BehaviorSubject.
     */
    public Provider<io.reactivex.subjects.BehaviorSubject<PlayerStateEvent>> getBehaviorSubjectProvider() {
        return playerStateEvents;
    }

    public Provider<io.reactivex.subjects.BehaviorSubject<PlayerStateEvent>> getPlayerStateSubject() {
        return playerStateEvents;
    }

    public Provider<io.reactivex.subjects.BehaviorSubject<PlayerStateEvent>> getPlayerEventsProvider() {
        return playerStateEvents;
    }

    /**
     * Two names for the app state provider.
     */
    public Provider<AppState> getAppStateProvider() {
        return appState;
    }

    public Provider<AppState> getAppStateSupplier() {
        return appState;
    }

    /**
     * Returns the feedStore provider, which StateRepositoryFactory builds from apiModule, appState
     * and complexDataState.
     */
    public Provider<FeedStore> getComplexDataFeatureProvider() {
        return feedStore;
    }

    public Provider<ProfileFeature> getFeatureFactoryProfile() {
        return profileFeature;
    }

    /**
     * Resolves the instance now; each call returns the same one.
     */
    public InstructorFeature instructorFeature() {
        return instructorFeature.get();
    }

    public SearchCoursesFeature courseSearchFeature() {
        return searchCoursesFeature.get();
    }

    /**
     * Returns a new method reference on each call. Each get() calls analytics() on the module, so
     * any caching is up to the module.
     */
    public Provider<Analytics> getAnalytics() {
        return mAnalyticsModule::analytics;
    }

    public Provider<Analytics> getAnalyticsComponent() {
        return mAnalyticsModule::analytics;
    }

    /**
     * Returns the module itself rather than a provider, as getAnalyticsModule does.
     */
    public AnalyticsModule analytics() {
        return mAnalyticsModule;
    }

    public AnalyticsModule getAnalyticsModule() {
        return mAnalyticsModule;
    }

    /**
     * Both this and getCourseDetailsModule return the module received as the analyticsModule
     * constructor argument.
     */
    public Tracker getPlayerModule() {
        return mPlayerModule;
    }

    public Tracker getCourseDetailsModule() {
        return mPlayerModule;
    }

    /** Formats a playback time as the player's time label shows it ("02:05"). */
    public Provider<FormatMapper<Long>> getFormatMapperProvider() {
        // Backed by ShortDurationMapperFactory over the module in mPlayerModule.
        return longMapper;
    }

    /** Formats a course's length as the course lists show it ("02m 05s"). */
    public FormatMapper<Long> durationCourseFormatMapper() {
        // Backed by StandardDurationMapperFactory; it resolves the shared instance now.
        return durationMapper.get();
    }

    /**
     * Builds a new LoginPresenterFactory on each call. The lookups are passed as method
     * references, so the modules are queried only when the factory asks, and the context provider
     * is passed twice, first and last.
     */
    public Provider<LoginPresenterImpl> getLoginComponent() {
        return new LoginPresenterFactory(context, mNetworkModule::getUserManager, mNetworkModule::getScreenManager,
                mAppModule::getConfig, mAppModule::getTagProvider, mAppModule::getUserRepository, context);
    }

    /**
     * getAppModule and getCoreComponent return the same AppGraph.
     */
    public AppGraph getAppModule() {
        return mAppModule;
    }

    public AppGraph getCoreComponent() {
        return mAppModule;
    }

    /**
     * apiService, provideLearningService and provideApiService each call
     * AppGraph.getSearchRepository() on every call rather than keeping a result.
     */
    public LearningService apiService() {
        return mAppModule.getSearchRepository();
    }

    /**
     * Returns AppGraph.getConfig(), typed here as AccountService.
     */
    public AccountService authService() {
        return mAppModule.getConfig();
    }

    /**
     * Returns AppGraph.getUserRepository(), typed here as TwoFactorService.
     */
    public TwoFactorService twoFactorService() {
        return mAppModule.getUserRepository();
    }

    public LearningService provideLearningService() {
        return mAppModule.getSearchRepository();
    }

    public LearningService provideApiService() {
        return mAppModule.getSearchRepository();
    }

    /**
     * Resolves the shared course cache now, whereas courseRepository below returns the provider
     * instead.
     */
    public ObservableCache<CourseModel> provideCourseRepository() {
        return courseModels.get();
    }

    public ContextHolder getContextModule() {
        return mComponentModule;
    }

    public Constants getApiModule() {
        return mApiModule;
    }

    public Defaults getRepositoryModule() {
        return mRepositoryModule;
    }

    public Provider<ObservableCache<CourseModel>> courseRepository() {
        return courseModels;
    }

    /**
     * seriesModels comes from DetailStoreFactory. seriesRepository2 below returns the separate
     * seriesCache, which is a ValueCache rather than an ObservableCache.
     */
    public Provider<ObservableCache<SeriesModel>> seriesRepository() {
        return seriesModels;
    }

    /**
     * topicRepository and getTopicRepositoryProvider return the same provider.
     */
    public Provider<ObservableCache<Topic>> topicRepository() {
        return topics;
    }

    /**
     * Returns the courses configuration, while getSimpleListConfigurationProvider returns the
     * software one, even though both have the same type.
     */
    public Provider<ISimpleListConfiguration> getConfigurationProvider() {
        return coursesConfiguration;
    }

    public Provider<ISimpleListConfiguration> getSimpleListConfigurationProvider() {
        return softwareConfiguration;
    }

    public Provider<ObservableCache<Topic>> getTopicRepositoryProvider() {
        return topics;
    }

    /**
     * The three ValueCache providers come from SceneStoreFactory, ListStoreFactory and
     * ScreenStoreFactory, in that order.
     */
    public Provider<ValueCache<CourseDetails>> detailsRepository() {
        return courseDetailsCache;
    }

    public Provider<ValueCache<SeriesModel>> seriesRepository2() {
        return seriesCache;
    }

    public Provider<ValueCache<Instructor>> instructorRepository() {
        return instructorCache;
    }

    /**
     * Hands out emptyRequest, typed as UserState.
     */
    public Provider<UserState> profileRepository() {
        return emptyRequest;
    }

    public Provider<FormatMapper<Long>> getDurationMapperProvider() {
        return durationMapper;
    }

    /**
     * getPlaybackMapperProvider and getMapperProvider return the same provider, which is built
     * from the analytics module and context.
     */
    public Provider<TransformMapper<Integer, Double>> getPlaybackMapperProvider() {
        return transformMapper;
    }

    public Provider<TransformMapper<Integer, Double>> getMapperProvider() {
        return transformMapper;
    }

    // Injection of the screens and stores that ask for it, through their members injectors.

    private Provider<Analytics> analyticsProvider() {
        // Makes a new method reference on each call, and every get() defers to the module.
        return mAnalyticsModule::analytics;
    }

    private Provider<ISimpleListComponent> simpleListComponent() {
        // Each get() constructs a new SimpleListComponent, so screens never share one.
        return SimpleListComponent::new;
    }

    /**
     * Arguments must follow the order of the injector's create signature. navigationManager fills
     * two slots, and the same memoised providers are shared with the other screens.
     */
    public void inject(HomeFragment instance) {
        HomeFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(), navigationManager,
                durationMapper, appState, homeConfiguration, feedStore).injectMembers(instance);
    }

    public void inject(HomeFragment.ContinueWatchingBehaviour instance) {
        // ContinueWatchingStore::new gives a new store each time the injector asks for one.
        HomeFragment_ContinueWatchingBehaviour_MembersInjector.create(ContinueWatchingStore::new).injectMembers(instance);
    }

    public void inject(SimpleListComponent instance) {
        // Gets the context provider, which is not memoised, along with the shared navigation.
        SimpleListComponent_MembersInjector.create(context, navigationManager).injectMembers(instance);
    }

    public void inject(SearchFragment instance) {
        // Shares the memoised searchCoursesFeature with the filter and search dialogs.
        SearchFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(), appState,
                searchCoursesFeature, durationMapper).injectMembers(instance);
    }

    public void inject(CoursesFeature.ActionProcessor instance) {
        // Resolves tagResolver at once and assigns the field directly, with no members injector;
        // the instance is the one shared from AppStateConsumerFactory.
        instance.mSourceFactory = tagResolver.get();
    }

    public void inject(AccountFragment instance) {
        // Receives topics and a provider that builds a new list component on each get().
        AccountFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(), navigationManager,
                topics, simpleListComponent()).injectMembers(instance);
    }

    public void inject(DeleteAccountFragment instance) {
        // DeleteAccountFeature::new gives each injection its own feature, and navigationManager
        // again fills two slots.
        DeleteAccountFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(),
                simpleListComponent(), navigationManager, DeleteAccountFeature::new).injectMembers(instance);
    }

    public void inject(InstructorFragment instance) {
        // Also receives localCiceroneHolder, the same holder navigationManager is built from.
        InstructorFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(), instructorFeature,
                localCiceroneHolder).injectMembers(instance);
    }

    public void inject(CategoryListFragment instance) {
        // Same providers as the account screen apart from the second navigation slot.
        CategoryListFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(), topics,
                simpleListComponent()).injectMembers(instance);
    }

    public void inject(CategoryBehaviourImpl instance) {
        // Needs only the shared navigation provider.
        CategoryBehaviourImpl_MembersInjector.create(navigationManager).injectMembers(instance);
    }

    public void inject(InformationFragment instance) {
        // Passes topics, the FeedStoreFactory provider, as the account and category screens do.
        InformationFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(), topics,
                simpleListComponent()).injectMembers(instance);
    }

    public void inject(FilterDialogFragment instance) {
        // Dialogs receive analytics and feature providers but no router or navigation.
        FilterDialogFragment_MembersInjector.create(analyticsProvider(), searchCoursesFeature).injectMembers(instance);
    }

    public void inject(SubTitlesDialog instance) {
        // stringMapper comes from LangMapperFactory, which uses context.
        SubTitlesDialog_MembersInjector.create(analyticsProvider(), stringMapper).injectMembers(instance);
    }

    public void inject(AttachedFilesFragment instance) {
        // AttachmentStore::new gives a new store on each get().
        AttachedFilesFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(),
                AttachmentStore::new).injectMembers(instance);
    }

    public void inject(DescriptionCourseFragment instance) {
        // Receives the same duration mapper as the home and search screens.
        DescriptionCourseFragment_MembersInjector.create(routerProvider, navigationManager, analyticsProvider(),
                durationMapper).injectMembers(instance);
    }

    public void inject(SearchDialog instance) {
        // topicsFeature comes from ListControllerFactory.
        SearchDialog_MembersInjector.create(analyticsProvider(), searchCoursesFeature, topicsFeature).injectMembers(instance);
    }

    public void injectAnalytic(BaseDialogFragment instance) {
        // Injects only the analytics provider.
        BaseDialogFragment_MembersInjector.create(analyticsProvider()).injectMembers(instance);
    }
}
