/*
 * Builds and holds the app's object graph by hand, with one memoizing provider per dependency,
 * wired in the constructor so that each later provider receives the earlier ones it depends on.
 * Data flows from module-supplied settings and interceptors into two OkHttp clients, then into
 * three Retrofit instances, then into the API service objects. Because a service interface can be
 * built from more than one Retrofit, the same type can exist in separate variants, as
 * AccountService does. The AppGraph getters only call get() on the matching provider, which
 * creates the object on first use and returns that same instance afterwards.
 */
package app.di.component;

import app.Environment;
import app.di.ContextProvider;
import app.di.network.AccessorProvider;
import app.di.network.AnalyticsServiceProvider;
import app.di.network.ApiConfigProvider;
import app.di.network.ApiSessionProvider;
import app.di.network.AppContextProvider;
import app.di.network.AppModule;
import app.di.network.AuthenticatedOkHttpClientProvider;
import app.di.network.CollectionServiceProvider;
import app.di.network.CommentServiceProvider;
import app.di.network.DownloadServiceProvider;
import app.di.network.EnvironmentProvider;
import app.di.network.EventServiceProvider;
import app.di.network.GalleryServiceProvider;
import app.di.network.GsonProvider;
import app.di.network.ImageServiceProvider;
import app.di.network.LessonServiceProvider;
import app.di.network.LoggingInterceptorProvider;
import app.di.network.MapperProvider;
import app.di.network.MediaServiceProvider;
import app.di.network.MessageServiceProvider;
import app.di.network.NotificationServiceProvider;
import app.di.network.OkHttpClientProvider;
import app.di.network.ProfileServiceProvider;
import app.di.network.ProgressServiceProvider;
import app.di.network.RetrofitFactory;
import app.di.network.SearchServiceProvider;
import app.di.network.ServiceModule;
import app.di.network.AccountServiceProvider;
import app.di.network.ServiceProviderE0B;
import app.di.network.ServiceProviderE0E;
import app.di.network.ArtworkServiceProvider;
import app.di.network.ServiceProviderC;
import app.di.network.ServiceProviderD;
import app.di.network.ServiceProviderE0A;
import app.di.network.ServiceProviderE0C;
import app.di.network.ServiceProviderE0D;
import app.di.network.ReportServiceProvider;
import app.di.network.QuizServiceProvider;
import app.di.network.ServiceProviderJ;
import app.di.network.ServiceProviderL;
import app.di.network.ServiceProviderM;
import app.di.network.ServiceProviderO;
import app.di.network.ServiceProviderP;
import app.di.network.ServiceProviderQ;
import app.di.network.ServiceProviderR;
import app.di.network.ServiceProviderS;
import app.di.network.ServiceProviderT;
import app.di.network.ServiceProviderV;
import app.di.network.ServiceProviderW;
import app.di.network.ServiceProviderX;
import app.di.network.ServiceProviderY;
import app.di.network.ServiceProviderZ;
import app.di.network.ServicesModule;
import app.di.network.TwoFactorServiceProvider;
import app.di.network.UploadServiceProvider;
import app.di.network.UserDataServiceProvider;
import app.model.artwork.SessionProvider;
import app.network.api.ApiConfig;
import app.network.api.ArtworkService;
import app.network.api.AuthService;
import app.network.api.AccountService;
import app.network.api.BlogService;
import app.network.api.CollectionService;
import app.network.api.CommentService;
import app.network.api.DownloadService;
import app.network.api.ExportService;
import app.network.api.FollowService;
import app.network.api.GalleryService;
import app.network.api.HistoryService;
import app.network.api.ImageLoader;
import app.network.api.LikeService;
import app.network.api.Mapper;
import app.network.api.MediaService;
import app.network.api.MessageService;
import app.network.api.NoticeService;
import app.network.api.PageLoader;
import app.network.api.PaymentService;
import app.network.api.ReportService;
import app.network.api.SearchService;
import app.network.api.ShareService;
import app.network.api.StatsService;
import app.network.api.SubmissionService;
import app.network.api.SyncService;
import app.network.api.ThemeService;
import app.network.api.UploadService;
import app.network.api.UserService;
import app.network.learning.AnalyticsService;
import app.network.learning.CourseService;
import app.network.learning.EventService;
import app.network.learning.ForumService;
import app.network.learning.GoogleAuthService;
import app.network.learning.ImageService;
import app.network.learning.LearningService;
import app.network.learning.LessonService;
import app.network.learning.NewsService;
import app.network.learning.NotificationService;
import app.network.learning.ProfileService;
import app.network.learning.ProgressService;
import app.network.learning.QuizService;
import app.network.learning.TwoFactorService;
import app.network.learning.UserDataService;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponent implements AppGraph {
    /**
     * Field names often do not match the type they hold. For example, loggingInterceptorProvider
     * holds the Interceptor made by ApiSessionProvider, and interceptorProvider holds the one from
     * LoggingInterceptorProvider. Go by each field's generic type and by the constructor line that
     * assigns it.
     */
    public Provider<Interceptor> interceptorProvider;
    public Provider<ApiConfig> authProvider;
    public Provider<Environment> converterProvider;
    public Provider<Interceptor> loggingInterceptorProvider;
    public Provider<AccountService> userApiProvider;

    /**
     * These service fields come from two places: servicesModule over userRetrofitProvider, or
     * servicesModule2 over clientProvider. Only the constructor shows which applies to each field.
     */
    public Provider<SubmissionService> sessionManagerProvider;
    public Provider<FollowService> repositoryProvider;
    public Provider<AnalyticsService> dataSourceProvider;
    public Provider<ReportService> viewModelProvider;
    public Provider<UserService> userServiceProvider;

    /**
     * Infrastructure providers shared by the rest of the graph. contextProvider yields a
     * ContextProvider object, not a Context itself.
     */
    public Provider<ContextProvider> contextProvider;
    public Provider<SessionProvider> configProvider;
    /**
     * There are three Retrofit providers. retrofitProvider sits over httpClientProvider, while
     * userRetrofitProvider and clientProvider both sit over cacheClientProvider.
     */
    public Provider<Retrofit> retrofitProvider;
    public Provider<OkHttpClient> cacheClientProvider;
    public Provider<Gson> gsonProvider;
    public Provider<AccountService> apiRetrofitProvider;
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<Retrofit> userRetrofitProvider;
    public Provider<ArtworkService> sessionStoreProvider;
    public Provider<BlogService> requestFactoryProvider;
    public Provider<ImageLoader> artworkServiceProvider;
    public Provider<PaymentService> searchServiceProvider;
    public Provider<ThemeService> feedServiceProvider;
    public Provider<HistoryService> profileServiceProvider;
    public Provider<LikeService> likeServiceProvider;

    public Provider<SyncService> tagServiceProvider;
    public Provider<ExportService> commentServiceProvider;
    public Provider<AuthService> cacheProvider;
    public Provider<Mapper> mapperProvider;
    public Provider<UploadService> uploadServiceProvider;
    public Provider<DownloadService> downloadServiceProvider;
    public Provider<CommentService> userRepositoryProvider;
    public Provider<GalleryService> imageLoaderProvider;
    public Provider<SearchService> pageLoaderProvider;
    public Provider<CollectionService> pagerProvider;
    public Provider<MessageService> preferenceProvider;
    public Provider<QuizService> settingsProvider;
    /**
     * This is a separate DoubleCheck from userRetrofitProvider even though its inputs are the
     * same, so it holds a second Retrofit object over the same OkHttpClient and Gson.
     */
    public Provider<Retrofit> clientProvider;
    public Provider<CourseService> interactorProvider;
    public Provider<ImageService> presenterProvider;
    public Provider<ShareService> navigatorProvider;
    public Provider<NoticeService> dispatcherProvider;
    public Provider<PageLoader> schedulerProvider;
    public Provider<StatsService> analyticsProvider;
    public Provider<NotificationService> notifierProvider;
    public Provider<GoogleAuthService> shareProvider;
    public Provider<ForumService> exporterProvider;
    public Provider<NewsService> importerProvider;
    public Provider<UserDataService> artworkProvider;
    public Provider<MediaService> tagProvider;
    public Provider<EventService> ratingProvider;
    public Provider<ProfileService> bookmarkProvider;
    public Provider<TwoFactorService> followProvider;
    public Provider<ProgressService> historyProvider;
    public Provider<LearningService> searchProvider;
    public Provider<LessonService> blockProvider;

    /**
     * Fields are assigned in dependency order. Each factory constructor receives the field values
     * as they are at that moment, so moving a line above the assignment of a field it takes would
     * hand null to that factory. DoubleCheck defers each factory's get() until the first get() on
     * the wrapper, then caches that one result for every later call. Infrastructure comes from
     * appModule, the services over userRetrofitProvider plus the authenticated AccountService come
     * from servicesModule, and the services over clientProvider come from servicesModule2.
     */
    public AppComponent(AppModule appModule, ServiceModule servicesModule, ServicesModule servicesModule2, ComponentBuilder builder) {
        // Assigned first because both ApiSessionProvider and AuthenticatedOkHttpClientProvider
        // take it below.
        this.configProvider = DoubleCheck.provider(new AccessorProvider(appModule));
        this.interceptorProvider = DoubleCheck.provider(new LoggingInterceptorProvider(appModule));
        this.authProvider = DoubleCheck.provider(new ApiConfigProvider(appModule));
        this.converterProvider = DoubleCheck.provider(new EnvironmentProvider(appModule));
        this.contextProvider = DoubleCheck.provider(new AppContextProvider(appModule));
        // Combines the ApiConfig, SessionProvider, Environment and ContextProvider providers into
        // an Interceptor. All four must already be assigned above this line.
        this.loggingInterceptorProvider = DoubleCheck.provider(new ApiSessionProvider(appModule, this.authProvider, this.configProvider, this.converterProvider, this.contextProvider));
        // This client receives both interceptors plus the SessionProvider. It is the client behind
        // retrofitProvider, and so behind the AccountService that getSessionManager returns.
        this.httpClientProvider = DoubleCheck.provider(new AuthenticatedOkHttpClientProvider(appModule, this.interceptorProvider, this.loggingInterceptorProvider, this.configProvider));
        // A single cached Gson is shared by all three Retrofit instances built below.
        this.gsonProvider = DoubleCheck.provider(new GsonProvider(appModule));
        // In this constructor, apiRetrofitProvider is the only provider built from this Retrofit.
        this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(appModule, this.httpClientProvider, this.gsonProvider));
        this.apiRetrofitProvider = DoubleCheck.provider(new AccountServiceProvider(servicesModule, this.retrofitProvider));
        // Receives the same two interceptors as httpClientProvider, but in the opposite argument
        // order and without the SessionProvider.
        this.cacheClientProvider = DoubleCheck.provider(new OkHttpClientProvider(appModule, this.loggingInterceptorProvider, this.interceptorProvider));
        // Every service from here down to settingsProvider is built on this Retrofit.
        this.userRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(appModule, this.cacheClientProvider, this.gsonProvider));
        // This is the AccountService that getConfig returns. It differs from apiRetrofitProvider
        // because each uses a different client.
        this.userApiProvider = DoubleCheck.provider(new AccountServiceProvider(servicesModule, this.userRetrofitProvider));
        // Each service below gets its own cached instance, created from servicesModule over
        // userRetrofitProvider.
        this.sessionStoreProvider = DoubleCheck.provider(new ArtworkServiceProvider(servicesModule, this.userRetrofitProvider));
        this.sessionManagerProvider = DoubleCheck.provider(new ServiceProviderC(servicesModule, this.userRetrofitProvider));
        this.requestFactoryProvider = DoubleCheck.provider(new ServiceProviderD(servicesModule, this.userRetrofitProvider));
        this.artworkServiceProvider = DoubleCheck.provider(new ServiceProviderO(servicesModule, this.userRetrofitProvider));
        this.searchServiceProvider = DoubleCheck.provider(new ServiceProviderP(servicesModule, this.userRetrofitProvider));
        this.feedServiceProvider = DoubleCheck.provider(new ServiceProviderQ(servicesModule, this.userRetrofitProvider));
        this.profileServiceProvider = DoubleCheck.provider(new ServiceProviderT(servicesModule, this.userRetrofitProvider));
        this.likeServiceProvider = DoubleCheck.provider(new ServiceProviderV(servicesModule, this.userRetrofitProvider));
        this.tagServiceProvider = DoubleCheck.provider(new ServiceProviderW(servicesModule, this.userRetrofitProvider));
        this.commentServiceProvider = DoubleCheck.provider(new ServiceProviderX(servicesModule, this.userRetrofitProvider));
        this.cacheProvider = DoubleCheck.provider(new ServiceProviderY(servicesModule, this.userRetrofitProvider));
        this.repositoryProvider = DoubleCheck.provider(new ServiceProviderZ(servicesModule, this.userRetrofitProvider));
        this.dataSourceProvider = DoubleCheck.provider(new AnalyticsServiceProvider(servicesModule, this.userRetrofitProvider));
        this.mapperProvider = DoubleCheck.provider(new MapperProvider(servicesModule, this.userRetrofitProvider));
        this.uploadServiceProvider = DoubleCheck.provider(new UploadServiceProvider(servicesModule, this.userRetrofitProvider));
        this.downloadServiceProvider = DoubleCheck.provider(new DownloadServiceProvider(servicesModule, this.userRetrofitProvider));
        this.userRepositoryProvider = DoubleCheck.provider(new CommentServiceProvider(servicesModule, this.userRetrofitProvider));
        this.imageLoaderProvider = DoubleCheck.provider(new GalleryServiceProvider(servicesModule, this.userRetrofitProvider));
        this.pageLoaderProvider = DoubleCheck.provider(new SearchServiceProvider(servicesModule, this.userRetrofitProvider));
        this.pagerProvider = DoubleCheck.provider(new CollectionServiceProvider(servicesModule, this.userRetrofitProvider));
        this.preferenceProvider = DoubleCheck.provider(new MessageServiceProvider(servicesModule, this.userRetrofitProvider));
        this.settingsProvider = DoubleCheck.provider(new QuizServiceProvider(servicesModule, this.userRetrofitProvider));
        // The services from here to the end of the constructor use servicesModule2 with this
        // Retrofit, not userRetrofitProvider.
        this.clientProvider = DoubleCheck.provider(new RetrofitFactory(appModule, this.cacheClientProvider, this.gsonProvider));
        this.interactorProvider = DoubleCheck.provider(new ServiceProviderE0A(servicesModule2, this.clientProvider));
        this.presenterProvider = DoubleCheck.provider(new ImageServiceProvider(servicesModule2, this.clientProvider));
        this.viewModelProvider = DoubleCheck.provider(new ReportServiceProvider(servicesModule2, this.clientProvider));
        this.navigatorProvider = DoubleCheck.provider(new ServiceProviderJ(servicesModule2, this.clientProvider));
        this.dispatcherProvider = DoubleCheck.provider(new ServiceProviderL(servicesModule2, this.clientProvider));
        this.schedulerProvider = DoubleCheck.provider(new ServiceProviderM(servicesModule2, this.clientProvider));
        this.analyticsProvider = DoubleCheck.provider(new ServiceProviderR(servicesModule2, this.clientProvider));
        this.userServiceProvider = DoubleCheck.provider(new ServiceProviderS(servicesModule2, this.clientProvider));
        this.notifierProvider = DoubleCheck.provider(new NotificationServiceProvider(servicesModule2, this.clientProvider));
        // This GoogleAuthService is the one returned by getTagProvider.
        this.shareProvider = DoubleCheck.provider(new ServiceProviderE0B(servicesModule2, this.clientProvider));
        this.exporterProvider = DoubleCheck.provider(new ServiceProviderE0C(servicesModule2, this.clientProvider));
        this.importerProvider = DoubleCheck.provider(new ServiceProviderE0D(servicesModule2, this.clientProvider));
        // This UserDataService is the one returned by getArtworkProvider and by AppGraph's
        // userDataService aliases.
        this.artworkProvider = DoubleCheck.provider(new UserDataServiceProvider(servicesModule2, this.clientProvider));
        this.tagProvider = DoubleCheck.provider(new MediaServiceProvider(servicesModule2, this.clientProvider));
        this.ratingProvider = DoubleCheck.provider(new EventServiceProvider(servicesModule2, this.clientProvider));
        this.bookmarkProvider = DoubleCheck.provider(new ProfileServiceProvider(servicesModule2, this.clientProvider));
        // This TwoFactorService is the one returned by getUserRepository.
        this.followProvider = DoubleCheck.provider(new TwoFactorServiceProvider(servicesModule2, this.clientProvider));
        this.historyProvider = DoubleCheck.provider(new ProgressServiceProvider(servicesModule2, this.clientProvider));
        // This LearningService is the one returned by getSearchRepository and by AppGraph's
        // learningService aliases.
        this.searchProvider = DoubleCheck.provider(new ServiceProviderE0E(servicesModule2, this.clientProvider));
        this.blockProvider = DoubleCheck.provider(new LessonServiceProvider(servicesModule2, this.clientProvider));
    }

    /**
     * Each getter calls get() on exactly one provider, so repeated calls return the instance built
     * on the first call. Getter names do not follow the types they return.
     */
    @Override
    public UserDataService getArtworkProvider() {
        return this.artworkProvider.get();
    }

    @Override
    public GoogleAuthService getTagProvider() {
        return this.shareProvider.get();
    }

    @Override
    public AccountService getSessionManager() {
        // Returns the AccountService built on the authenticated client.
        return this.apiRetrofitProvider.get();
    }

    /**
     * Returns the same cached SessionProvider that the interceptor and the authenticated client
     * were built with.
     */
    @Override
    public SessionProvider getConfig2() {
        return this.configProvider.get();
    }

    @Override
    public TwoFactorService getUserRepository() {
        return this.followProvider.get();
    }

    @Override
    public LearningService getSearchRepository() {
        return this.searchProvider.get();
    }

    @Override
    public AccountService getConfig() {
        // Returns the AccountService built on the user-side client.
        return this.userApiProvider.get();
    }
}
