/*
 * Drives account deletion as an MVICore feature, including an optional two-factor approval step. A
 * DeleteAccount wish posts the password and reasons. If the response code asks for two-factor
 * approval, the post-processor feeds back RequiredTwoFactor, which polls the approval request on a
 * timer. Each polled resolution then becomes a new wish: accepted repeats the deletion with a hash
 * id, rejected stops polling, and anything else marks the request as still pending. WishHandler
 * keeps the last DeleteAccount and the polling subscription between wishes, so a deletion must be
 * handled before any DeleteAuthorized.
 */
package app.account.deletion

import app.learning.state.AccountState
import app.net.model.DeletedAccount
import app.net.model.Resolution
import app.network.api.AccountService
import app.network.learning.TwoFactorService
import com.badoo.mvicore.feature.BaseFeature
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Wishes are used directly as actions and the News type is Nothing, so no news is published; the
 * post-processor only feeds wishes back into the actor.
 */
class DeleteAccountFeature
    : BaseFeature<
        DeleteAccountFeature.Wish,
        DeleteAccountFeature.Wish,
        DeleteAccountFeature.Effect,
        AccountState,
        Nothing>(
            AccountState(),
            wishToAction = { wish -> wish },
            actor = DeleteAccountFeature.WishHandler(),
            reducer = DeleteAccountFeature.Reducer(),
            postProcessor = DeleteAccountFeature.NewsPublisher()
        ) {

    sealed class Wish {
        /**
         * These five fields form the deletion request body, and the whole wish is kept so they can
         * be sent again once two-factor approval arrives.
         */
        data class DeleteAccount(
            val pass: String,
            val hasDuplicateAccount: Boolean,
            val hasTooManyEmails: Boolean,
            val differentService: Boolean,
            val otherReason: String
        ) : Wish()

        /**
         * Produced only by the post-processor from the first deletion response; requestId names
         * the approval request that polling asks about.
         */
        data class RequiredTwoFactor(val requestId: String) : Wish()
        data class DeleteAuthorized(val authRequestHashId: String) : Wish()
        /**
         * Emitted when the polled request is rejected; besides stopping polling it yields
         * AccountDeleted, which the reducer maps to rejectedByAuth = true.
         */
        object StopPolling : Wish()

        /**
         * Emitted for any polled state other than accepted or rejected, including a missing
         * resolution.
         */
        object ObserveDevice : Wish()
    }

    sealed class Effect {
        object Loading : Effect()
        /**
         * model is null for the second, authorized deletion, so the reducer then sets pending and
         * requiredTwoFactor to false.
         */
        data class SuccessDeleted(val model: DeletedAccount? = null) : Effect()
        object DeviceObserved : Effect()

        data class StateReceived(val state: Resolution?) : Effect()
        object AccountDeleted : Effect()
        data class ErrorLoaded(val throwable: Throwable) : Effect()
    }

    class WishHandler : Function2<AccountState, Wish, Observable<out Effect>> {
        private lateinit var userApiService: AccountService
        lateinit var twoFactorAuthService: TwoFactorService
        /**
         * Subscription to the current polling stream, set when it is subscribed; both
         * DeleteAuthorized and StopPolling dispose it.
         */
        private var disposable: Disposable? = null
        /**
         * Last DeleteAccount wish, reused by DeleteAuthorized and replaced on each new deletion
         * attempt.
         */
        private var pendingDelete: Wish.DeleteAccount? = null

        /**
         * Both services are taken from LearningApp's component when the handler is built.
         */
        init {
            LearningApp.getInstance().learningComponent.let {
                userApiService = it.authService()

                twoFactorAuthService = it.twoFactorService()
            }
        }

        override fun invoke(
            state: AccountState,
            wish: Wish
        ): Observable<out Effect> {

            return when (wish) {
                is Wish.DeleteAccount -> {
                    pendingDelete = wish

                    val params: HashMap<String, Any> = HashMap()
                    params["password"] = wish.pass
                    params["duplicate_account"] = wish.hasDuplicateAccount
                    params["too_many_emails"] = wish.hasTooManyEmails
                    params["different_service"] = wish.differentService
                    params["other_reason"] = wish.otherReason

                    // Emits Loading first, then SuccessDeleted with the response; a failure ends
                    // this request as an ErrorLoaded effect instead of an error signal.
                    userApiService.deleteAccount(params)
                            .map<Effect> {
                                Effect.SuccessDeleted(it)
                            }
                            .startWith(Effect.Loading)
                            .onErrorReturn { Effect.ErrorLoaded(it) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }

                is Wish.RequiredTwoFactor -> {
                    val requestId = wish.requestId
                    // Polls the request once after 1 s and then every 5 s until StopPolling
                    // disposes it, the request is decided or the feature's subscription ends.
                    val obsRX = Observable.interval(1000, 5000, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .flatMap(TwoFactorRequest(this, requestId))
                        .map<Effect> {
                            // Each poll result reaches the post-processor paired with the
                            // RequiredTwoFactor wish, which picks the next wish.
                            Effect.StateReceived(it)
                        }
                        .startWith(Effect.Loading)
                        .onErrorReturn { Effect.ErrorLoaded(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The feature's polling subscription is kept so that StopPolling can dispose it
                    obsRX.doOnSubscribe { disposable = it }
                }

                is Wish.DeleteAuthorized -> {
                    // The request is decided, so polling it stops.
                    disposable?.dispose()
                    val hashId = wish.authRequestHashId

                    // Throws if no DeleteAccount was handled earlier, since that request's fields
                    // are needed again here.
                    pendingDelete!!.let {

                        val params: HashMap<String, Any> = HashMap()
                        params["password"] = it.pass
                        params["duplicate_account"] = it.hasDuplicateAccount
                        params["too_many_emails"] = it.hasTooManyEmails
                        params["different_service"] = it.differentService
                        params["other_reason"] = it.otherReason
                        // Only this key differs from the first request: it carries the approved
                        // request's hash id.
                        params["auth_request_hash_id"] = hashId

                        userApiService.destroyAuthorizedAccount(params)
                                .map<Effect> {
                                    // The response body is dropped, so this SuccessDeleted has a
                                    // null model and cannot restart two-factor polling.
                                    Effect.SuccessDeleted()
                                }
                                .onErrorReturn { Effect.ErrorLoaded(it) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                    }
                }

                is Wish.StopPolling -> {
                    disposable?.dispose()
                    Observable.just(Effect.AccountDeleted)
                }

                is Wish.ObserveDevice -> Observable.just(Effect.DeviceObserved)

            }
        }

    }

    class Reducer : Function2<AccountState, Effect, AccountState> {
        override fun invoke(
            state: AccountState,
            effect: Effect
        ): AccountState {
            // Every branch returns a copy of the state; fields not named keep their earlier
            // values.
            return when (effect) {
                is Effect.Loading -> state.copy(isLoading = true, hasError = false)
                is Effect.ErrorLoaded -> state.copy(
                    isLoading = false,
                    hasError = true,
                    messageError = effect.throwable.localizedMessage
                )

                is Effect.StateReceived -> {
                    // The polled resolution is stored as userModel while polling continues.
                    state.copy(
                        isLoading = false,
                        userModel = effect.state
                    )
                }

                is Effect.SuccessDeleted -> {
                    // Example: a response with code two_factor_auth_required gives
                    // successfullyDeleted, pending and requiredTwoFactor all true; a null model or
                    // any other code gives successfullyDeleted true with both flags false.
                    state.copy(
                        isLoading = false,
                        successfullyDeleted = true,
                        rejectedByAuth = false,
                        pending = effect.model?.getCode() == "two_factor_auth_required",
                        requiredTwoFactor = effect.model?.getCode() == "two_factor_auth_required",
                    )
                }

                is Effect.DeviceObserved  -> {
                    // Marks the approval as still pending while polling goes on.
                    state.copy(
                        isLoading = false,
                        successfullyDeleted = false,
                        rejectedByAuth = false,
                        pending = true
                    )
                }

                is Effect.AccountDeleted -> {
                    // Reached after a rejected request: polling is over, and rejectedByAuth
                    // reports the refusal while the other flags are cleared.
                    state.copy(
                        isLoading = false,
                        successfullyDeleted = false,
                        rejectedByAuth = true,
                        pending = false,
                        requiredTwoFactor = false
                    )
                }
            }
        }

    }

    // Runs after every effect and returns the next wish to feed back into the actor, or null for
    // none.
    class NewsPublisher : Function3<Wish, Effect, AccountState, Wish?> {
        override fun invoke(
            wish: Wish,
            effect: Effect,
            state: AccountState
        ): Wish? {
            return when {
                // Only the first deletion's success can start two-factor polling; the authorized
                // deletion comes from a DeleteAuthorized wish and so falls through to null.
                wish is Wish.DeleteAccount && effect is Effect.SuccessDeleted -> {
                    val model = effect.model

                    if (model != null && model.getCode() == "two_factor_auth_required") {
                        return Wish.RequiredTwoFactor(model.getAuthRequestId())
                    }

                    return null
                }

                wish is Wish.RequiredTwoFactor && effect is Effect.StateReceived -> {
                    // A null resolution becomes an empty string and so reaches the ObserveDevice
                    // branch.
                    val currentState = effect.state?.getStateOrEmpty() ?: ""
                    // In the accepted branch effect.state cannot be null, because a null
                    // resolution was turned into an empty string above.
                    when (currentState) {
                        "accepted" -> Wish.DeleteAuthorized(effect.state!!.getHashId())
                        "rejected" -> Wish.StopPolling
                        else -> Wish.ObserveDevice
                    }
                }

                else -> null
            }
        }

    }


}
