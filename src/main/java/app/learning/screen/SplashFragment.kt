/*
 * Startup screen that checks the stored session and decides where the app goes next. With no
 * token, or with a soon-expiring token and no refresh token, it clears the session and replaces
 * itself with login. With a soon-expiring token and a refresh token it refreshes; otherwise it
 * sends six load wishes to the feed store. Wishes flow into the store, and its state flows back
 * into accept, through binders tied to create and destroy. Once every section has settled, accept
 * makes the primary screen the new root.
 */
package app.learning.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.artwork.AuthSession
import app.model.artwork.SessionProvider
import app.learning.network.api.UserApiService
import app.databinding.ProgressBinding
import app.learning.di.LearningComponent
import app.learning.feed.FeedStore as ComplexDataFeature
import app.learning.feed.FeedStore.Action as Wish
import app.learning.state.ComplexDataState
import app.learning.state.SingleData
import app.learning.ui.base.navigation.global.GlobalScreenFragment
import app.course.model.AppState
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.github.terrakok.cicerone.Router
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.ui.BaseContent
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.Objects
import java.util.concurrent.TimeUnit

class SplashFragment : BaseContent(),
    Consumer<ComplexDataState?>, GlobalScreenFragment {

    /**
     * Feeds the store through the binder set up in onCreate; as a PublishSubject it drops wishes
     * emitted while nothing is subscribed.
     */
    val wishSubject: PublishSubject<Wish> = PublishSubject.create()

    lateinit var mRouter: Router

    lateinit var usrApiService: UserApiService

    lateinit var sessionProvider: SessionProvider

    lateinit var mComplexDataFeature: ComplexDataFeature

    /**
     * Per-instance guard, read and set in accept.
     */
    private var navigatedToPrimary = false

    companion object {
        const val defaultCode = 0
    }

    override fun accept(state: ComplexDataState?) {

        // States can arrive after the fragment is detached; navigation is skipped then.
        if (!isAdded) {
            return
        }

        val pageState = state?.pager
        val discData = state?.disciplines
        val filter = state?.filters
        val category = state?.categories
        val topic = state?.topics
        val software = state?.software

        // Each section counts as settled when it has loaded or failed. The pager also needs a
        // non-null source, filters only need to stop loading, and the rest need non-null items.
        // Example: a pager that has loaded with a null source and no error keeps the splash
        // waiting.
        if ((pageState?.isLoading == false && pageState.source != null || pageState?.hasError == true)
            && (discData.isStateReady())
            && (filter?.isLoading == false || filter?.hasError == true)
            && category.isStateReady()
            && topic.isStateReady()
            && software.isStateReady()
            && !navigatedToPrimary
        ) {

            // Runs once; later settled states do not navigate again.
            navigatedToPrimary = true
            mGlobalRouter.newRootScreen(FragmentScreens.startPrimaryScreen())
        }
    }

    /**
     * && binds tighter than ||, so this reads as (not loading and items non-null) or hasError, and
     * a null receiver yields false. Example: isLoading false with an empty list counts as ready.
     */
    fun <T> SingleData<T>?.isStateReady() =
        this?.isLoading == false && this.items != null || this?.hasError == true

    /**
     * Gets every dependency from the app component before super.onCreate; each requireNonNull
     * throws with its message if a module returns null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val globalComponent = (LearningApp.getInstance().learningComponent as LearningComponent)
        mGlobalRouter = globalComponent.globalRouterProvider.get()
        mContentRouter = globalComponent.contentRouterProvider.get()
        mAnalytics = Objects.requireNonNull(
            globalComponent.mAnalyticsModule.analytics(),
            "Cannot return null from a non-@Nullable component method"
        )
        mRouter = globalComponent.globalRouterProvider.get()
        val appState: AppState = globalComponent.appStateProvider.get()
        usrApiService = Objects.requireNonNull(
            globalComponent.mAppModule.usrApiService(),
            "Cannot return null from a non-@Nullable component method"
        )
        sessionProvider = Objects.requireNonNull(
            globalComponent.mAppModule.sessionProvider(),
            "Cannot return null from a non-@Nullable component method"
        )
        mComplexDataFeature = globalComponent.complexDataFeatureProvider.get()
        // An earlier start in this process left its sections loaded; this start loads them afresh.
        mComplexDataFeature.state.apply {
            pager = null; disciplines = null; software = null; categories = null; topics = null
        }
        super.onCreate(savedInstanceState)

        // Wishes reach the store from creation until destruction.
        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(wishSubject to mComplexDataFeature)

        // The store's state reaches accept under the same lifecycle, so no navigation happens
        // after the fragment is destroyed.
        Binder(CreateDestroyBinderLifecycle(lifecycle))
            .bind(mComplexDataFeature to this)
    }

    var binding: ProgressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val authSession = AuthSession(sessionProvider)

        val token = authSession.accessToken
        val refresh = authSession.refreshToken

        if (token?.isNotEmpty() == true) {

            // Example: savedTimeMillis 1,000,000 gives 1,000 s; with expiresIn 86,400 the expiry
            // is 87,400 s, which is 87,400,000 ms. A null expiresIn throws here.
            val savedTimeSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(authSession.savedTimeMillis)
            val dateSavedPlus: Long = savedTimeSeconds + authSession.expiresIn!!
            val dateExpires =
                Date(TimeUnit.SECONDS.toMillis(dateSavedPlus))
            val dateKotlin = Date()
            val dateNow = dateKotlin.time

            // Difference in whole days since the epoch, with each side truncated, so it counts the
            // midnights crossed: 30 hours left that span two midnights gives 2.
            val timeDiff: Long = TimeUnit.MILLISECONDS.toDays(dateExpires.time) -
                    TimeUnit.MILLISECONDS.toDays(dateNow)

            // True while the token is still valid but runs out in less than three days
            val expire: Boolean = !dateKotlin.after(dateExpires) && timeDiff < 3

            if (expire) {
                if (refresh?.isNotEmpty() == true) {
                    // Runs the refresh on the io scheduler and delivers the result on the main
                    // thread to consumers that hold this fragment; the error consumer also gets
                    // the session.
                    usrApiService.refreshTokenRx(refresh)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            RefreshSuccessConsumer(this),
                            RefreshErrorConsumer(this, authSession)
                        )
                } else {
                    goToLogin(authSession)
                }
            } else {
                // Reached with three or more whole days left, and also when the current time is
                // already past expiry, since expire is false then.
                emitInitialWishes()
            }
        } else {
            goToLogin(authSession)
        }
    }

    /**
     * Clears and broadcasts the session before opening the login screen, so listeners see it first.
     */
    fun goToLogin(session: AuthSession) {
        sessionProvider.onSessionRemoved(session)
        sessionProvider.onSessionChanged(session)

        val loginScreen = FragmentScreens.mainLogin()
        // replaceScreen swaps the splash out instead of stacking login on top of it.
        mRouter.replaceScreen(loginScreen)
    }

    /**
     * Six load requests in a fixed order; each reaches the store only while the binder from
     * onCreate is active.
     */
    fun emitInitialWishes() {
        wishSubject.onNext(Wish.LoadUserProfile)
        wishSubject.onNext(Wish.LoadNewCourses)
        wishSubject.onNext(Wish.LoadTopics)
        wishSubject.onNext(Wish.LoadFeatured)
        wishSubject.onNext(Wish.LoadContinueWatching)
        wishSubject.onNext(Wish.LoadNewSeries)
    }
}
