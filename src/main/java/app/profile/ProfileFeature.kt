/*
 * Loads the user's profile the same way. A LoadProfile wish makes ProfileActor either emit
 * ProfileAlreadyLoaded while a load is running or subscribe to UserDataService's userAuth stream.
 * ProfileReducer turns the resulting effects into ProfileState. The feature starts from the
 * profile state held in AppState, so a profile loaded earlier shows at once. The service is read
 * from the application's LearningComponent when the actor is built.
 */
package app.profile

import app.course.model.AppState
import b.d.c.f.a.profile.UserAccount
import app.learning.di.LearningComponent
import app.learning.state.ProfileState
import app.network.learning.UserDataService
import com.badoo.mvicore.feature.ActorReducerFeature
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileFeature(
    appState: AppState
) : ActorReducerFeature<ProfileFeature.ProfileWish, ProfileFeature.ProfileEffect, ProfileState, Nothing>(
    initialState = appState.profileState,
    actor = ProfileActor(),
    reducer = ProfileReducer()

) {

    sealed class ProfileWish {
        object LoadProfile : ProfileWish()
    }

    sealed class ProfileEffect {
        data class LoadedProfile(val user: UserAccount) : ProfileEffect()
        data class ErrorLoading(val throwable: Throwable) : ProfileEffect()
        object StartProfileLoading : ProfileEffect()
        /**
         * Emitted only to reject a LoadProfile wish while another load runs; the reducer returns
         * the state unchanged for it.
         */
        object ProfileAlreadyLoaded : ProfileEffect()
    }

    internal class ProfileActor : (ProfileState, ProfileWish) -> Observable<ProfileEffect> {
        lateinit var userApiService: UserDataService

        init {
            val learningComponent: LearningComponent =
                LearningApp.getInstance().learningComponent as LearningComponent
            userApiService = learningComponent.appModule.userDataService
        }

        override fun invoke(state: ProfileState, wish: ProfileWish): Observable<ProfileEffect> {
            return when (wish) {
                ProfileWish.LoadProfile -> {

                    // A load is already in progress, so no new request is started
                    if (state.isLoading) {
                        Observable.just(ProfileEffect.ProfileAlreadyLoaded)
                    } else {
                        // observeOn comes before map, so ProgressMapper and ProgressErrorMapper
                        // run on the main thread while userAuth is subscribed on io.
                        // StartProfileLoading is emitted first, so isLoading becomes true before
                        // any result and later wishes meet the guard above.
                        userApiService.userAuth
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .map(ProgressMapper())
                            .startWith(Observable.just(ProfileEffect.StartProfileLoading))
                            .onErrorReturn(ProgressErrorMapper())
                    }
                }
            }
        }

    }

    internal class ProfileReducer : (ProfileState, ProfileEffect) -> ProfileState {

        override fun invoke(state: ProfileState, effect: ProfileEffect): ProfileState {
            return when (effect) {
                is ProfileEffect.LoadedProfile -> {
                    ProfileState(
                        isLoading = false,
                        user = effect.user
                    )
                }

                is ProfileEffect.ErrorLoading -> {
                    // A failure clears the loading flag but keeps the previous user; the throwable
                    // is dropped.
                    ProfileState(
                        isLoading = false,
                        user = state.user
                    )
                }
                ProfileEffect.StartProfileLoading -> {
                    // The old user stays visible while the profile reloads.
                    ProfileState(
                        isLoading = true,
                        user = state.user
                    )
                }
                ProfileEffect.ProfileAlreadyLoaded -> state
            }
        }

    }


}
