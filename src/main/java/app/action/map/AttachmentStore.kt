/*
 * Holds an MVICore feature that fetches an attached file's download URL by id and keeps it in a
 * FilesState. A GetAttachUrl action goes to AttachmentFetcher, which calls LearningService and
 * emits Loading first, then the mapped response or an error effect. StateReducer folds each effect
 * into the shared FilesState, and EffectHandler publishes a GettingAttachedFil event carrying the
 * URL once a LoadedUrl arrives.
 */
package app.action.map

import app.action.map.AttachmentStore.AttachmentEffect.ErrorLoading
import app.action.map.AttachmentStore.AttachmentEffect.LoadedUrl
import app.action.map.AttachmentStore.AttachmentEffect.Loading
import app.action.map.AttachmentStore.AttachmentEvent.GettingAttachedFil
import app.course.model2.DataUrl
import app.learning.di.LearningComponent
import app.learning.state.FileObject
import app.learning.state.FilesState
import app.network.learning.LearningService
import com.obnelia.artstation.learning.LearningApp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.badoo.mvicore.feature.ActorReducerFeature as BaseStore
import io.reactivex.Observable
import java.util.Objects

/**
 * Starts from an empty FilesState with no bootstrapper, so nothing loads until an action is
 * accepted.
 */
class AttachmentStore : BaseStore<AttachmentStore.AttachmentAction, AttachmentStore.AttachmentEffect, FilesState,
        AttachmentStore.AttachmentEvent>(FilesState(), null, AttachmentFetcher(), StateReducer(),
        EffectHandler()) {
    sealed class AttachmentAction {
        data class GetAttachUrl(val id: Int) : AttachmentAction()
    }

    sealed class AttachmentEffect {
        object Loading : AttachmentEffect()
        data class LoadedUrl(val id:Int, val item: DataUrl) : AttachmentEffect()

        data class ErrorLoading(val throwable: Throwable) : AttachmentEffect()
    }

    sealed class AttachmentEvent {
        data class GettingAttachedFil(val url: String) : AttachmentEvent()
    }

    /**
     * Loads the download URL of an attached file.
     */
    class AttachmentFetcher : Function2<FilesState, AttachmentAction, Observable<AttachmentEffect>> {
        lateinit var mApiService: LearningService

        init {
            // If the module returns null, this throws NullPointerException with this message, and
            // the cast throws if the component is not a LearningComponent.
            mApiService = Objects.requireNonNull(
                    (LearningApp.getInstance().learningComponent as LearningComponent).mAppModule.provideLearningService(),
                    "Cannot return null from a non-@Nullable component method")
        }

        override fun invoke(state: FilesState, action: AttachmentAction): Observable<AttachmentEffect> = when (action) {
            is AttachmentAction.GetAttachUrl -> {
                // Loading is emitted before the request result. onErrorReturn turns a failure into
                // one final effect from ThrowableToActionErrorMapper, so the stream completes
                // instead of erroring. The request runs on the io scheduler, and effects reach the
                // reducer on the main thread.
                mApiService.getAttachedFileDownload(action.id)
                        .map(ActionPairMapper(action))
                        .startWith(Loading)
                        .onErrorReturn(ThrowableToActionErrorMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

            }

        }
    }

    /**
     * Reduces [AttachmentEffect]s into [FilesState].
     */
    class StateReducer() : Function2<FilesState, AttachmentEffect, FilesState> {

        /**
         * Mutates and returns the same FilesState instance rather than a copy.
         */
        override fun invoke(state: FilesState, effect: AttachmentEffect): FilesState = when (effect) {
            is Loading -> {
                state.isLoading = true
                state.mCurrentId = null
                // Each load clears the cached files, so a success after this Loading leaves only
                // its own id in the map.
                state.mFiles = HashMap()
                state
            }
            is LoadedUrl -> {
                // An existing entry for the id is kept. For example, LoadedUrl(5, item) on an
                // empty map gives mFiles {5: FileObject(item.url)}, mCurrentId 5 and isLoading
                // false.
                if(state.mFiles.get(effect.id) == null){
                    var f = FileObject(effect.item.url)
                    state.mFiles.put(effect.id,f)
                }
                state.mCurrentId = effect.id
                state.isLoading = false
                state

            }
            is ErrorLoading -> {
                state.isLoading = false
                state.mCurrentId = null
                state.mFiles = HashMap()
                state
            }
        }
    }

    /**
     * Turns a loaded URL effect into an [AttachmentEvent]; other effects produce none.
     */
    class EffectHandler() : Function3<AttachmentAction, AttachmentEffect, FilesState,
            AttachmentEvent?> {
        /**
         * Emits an event only for LoadedUrl, taking the URL from the effect rather than from the
         * state.
         */
        override fun invoke(
                action: AttachmentAction,
                effect: AttachmentEffect,
                state: FilesState
        ): AttachmentEvent? = when (effect) {
            is LoadedUrl -> GettingAttachedFil(effect.item.url)
            else -> null
        }
    }


}
