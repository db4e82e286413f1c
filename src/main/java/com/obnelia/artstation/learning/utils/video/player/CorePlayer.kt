/*
 * Connects a ValsaFenView's player to a shared PlayerState2 and to app-wide Rx streams, and
 * supplies the Command objects behind each on-screen control. The init block takes mappers and
 * subjects from the learning component, binds actionSubject into a ProgressTrackingStore, builds
 * the progress and track-session detectors, and subscribes to the event publisher.
 * registerListeners must be called for player events to reach this object, and destroy undoes what
 * it and the init block set up. The nested commands each act on the same PlayerState2 and view,
 * and SeekBarProgressListener turns a seek bar's percentage into a time in the video.
 */
package com.obnelia.artstation.learning.utils.video.player

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.learning.screen.ChangingOrientationEvent
import app.learning.screen.NamedEvent
import app.learning.di.LearningComponent
import app.learning.ui.base.player.PlayerStateEvent
import app.learning.ui.base.player.PlayerStateReason.StateReason
import app.auth.session.ProgressTrackingStore
import app.base.client.main.model.player.state.PlaybackPrefs
import app.player.events.PlayerState2
import app.base.client.main.utils.animation.AnimationGroup
import app.base.client.main.utils.animation.AnimationSpec
import app.base.client.main.utils.animation.AnimationSpecs.PropertyAnimation
import app.cast.control.Command
import app.cast.control.DualActionClickListener
import app.cast.control.DurationChangeHandler
import app.cast.control.FullScreenIntentListener
import app.cast.control.PipLeaveHintConsumer
import app.cast.control.PlayEventHandler
import app.cast.control.PlayerControls
import app.cast.control.PlayerErrorListener
import app.cast.control.PlayerLogConsumer
import app.cast.control.PlayerPositionConsumer
import app.cast.control.PlaybackEndedListener
import app.cast.control.PlaybackPauseListener
import app.cast.control.PlayingStateListener
import app.cast.control.ProgressHandler
import app.cast.control.ProgressLabelUpdater
import app.cast.control.ReadyStateListener
import app.cast.control.SeekBackCallback
import app.cast.control.SeekForwardCallback
import app.cast.control.SeekResultCallback
import app.cast.control.SourceChangeHandler
import app.cast.control.TimeUpdateListener
import app.course.model2.Subtitle
import app.net.filter.ItemSelector
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.ui.OnEventListener
import com.obnelia.artstation.learning.ui.video.SpeedVideoDialog
import com.obnelia.artstation.learning.ui.video.SubTitlesDialog
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import com.obnelia.artstation.learning.utils.mappers.TransformMapper
import com.obnelia.artstation.learning.utils.video.VideoWrapperProgressDetector
import com.obnelia.artstation.learning.utils.video.VideoWrapperTrackSessionDetector
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.EventType
import com.valsafen.android.api.event.player.PlayerEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.fullscreen.FullScreenChangeListener
import com.valsafen.android.api.pip.PiPManager
import com.valsafen.android.api.player.Player
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Objects

/**
 * The public JvmField properties below it are what the app.cast.control listeners read; each
 * listener is handed this instance.
 */
open class CorePlayer(private val context: Context,
                 private val lifecycle: Lifecycle,
                 private val mSource: PlayerState2,
                 private val valsaFen: ValsaFenView) : PlayerControls, LifecycleObserver {

    /**
     * Single stream of progress actions; the binder feeds every emission into playerFeature, and
     * it is also exposed as both actions and progressSubject.
     */
    private val actionSubject = PublishSubject.create<ProgressTrackingStore.ProgressAction>()

    /**
     * Built directly rather than taken from the component, so each CorePlayer has its own store.
     */
    private val playerFeature: ProgressTrackingStore
    private val playbackMapper: TransformMapper<Int, Double>
    private val mPublisherSource: PublishSubject<NamedEvent>
    private val formatMapper: FormatMapper<Long>
    private val stateSubject: BehaviorSubject<PlayerStateEvent>

    /**
     * Lazy, so the colour is resolved from context only on first use; currentTimeColorSpan wraps
     * it in a second lazy.
     */
    private val headingSpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_headings))
    }

    private val secondarySpan: ForegroundColorSpan by lazy {
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_secondary_text))
    }

    private val progressDetector: VideoWrapperProgressDetector
    private val trackSessionDetector: VideoWrapperTrackSessionDetector
    /** The leave-hint subscription on the app's event stream, ended with this player. */
    private val leaveHint: Disposable

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the JvmField
     * aliases and releases below are assigned only after this block finishes.
     */
    init {
        val component = LearningApp.getInstance().getLearningComponent() as LearningComponent
        mPublisherSource = component.eventPublisherProvider.get()
        formatMapper = component.formatMapperProvider.get()
        stateSubject = component.behaviorSubjectProvider.get()
        Objects.requireNonNull(component.playerModule)
        playerFeature = ProgressTrackingStore()
        playbackMapper = component.playbackMapperProvider.get()
        // mvicore's create/destroy binder lifecycle keeps the binding connected from ON_CREATE
        // until ON_DESTROY of the host.
        val lifecycle1 = CreateDestroyBinderLifecycle(lifecycle)
        val binder = Binder(lifecycle1)
        // From here on, each ProgressAction pushed to actionSubject is delivered to playerFeature
        // while the binding is connected.
        binder.bind(Pair(actionSubject, playerFeature))

        // The detector is given the host lifecycle and a consumer that reports positions back to
        // this player.
        progressDetector = VideoWrapperProgressDetector(lifecycle, PlayerPositionConsumer(this))

        val timeSubject = PublishSubject.create<Long>()

        trackSessionDetector = VideoWrapperTrackSessionDetector(
            lifecycle,
            timeSubject,
            ProgressHandler(this)
        )

        // observeOn moves delivery to the main thread before PipLeaveHintConsumer runs; stream
        // errors go to the shared PlayerLogConsumer, and the Disposable is kept so destroy can end
        // the subscription.
        leaveHint = this.mPublisherSource.observeOn(AndroidSchedulers.mainThread()).subscribe(
            PipLeaveHintConsumer(this),
            PlayerLogConsumer.getInstance()
        )

        lifecycle.addObserver(this)
    }

    // The names the player's listeners (app.cast.control) reach its parts by.
    @JvmField val state: PlayerState2 = mSource
    /**
     * Same object as mSource under a second name, just as actions and progressSubject both point
     * at actionSubject.
     */
    @JvmField val playerState: PlayerState2 = mSource
    @JvmField val playerView: ValsaFenView = valsaFen
    @JvmField val actions: PublishSubject<ProgressTrackingStore.ProgressAction> = actionSubject
    @JvmField val progressSubject: PublishSubject<ProgressTrackingStore.ProgressAction> = actionSubject
    @JvmField val mDateMapper: FormatMapper<Long> = formatMapper
    @JvmField val nBehaviorSubject: BehaviorSubject<PlayerStateEvent> = stateSubject
    /**
     * Reading currentTimeColorSpan.value forces headingSpan, so the colour lookup is deferred
     * until a listener first needs it.
     */
    @JvmField val currentTimeColorSpan: Lazy<ForegroundColorSpan> = lazy { headingSpan }
    @JvmField val durationColorSpan: Lazy<ForegroundColorSpan> = lazy { secondarySpan }

    /**
     * Alias for updateProgress under the name the listeners call.
     */
    fun updateProgressLabel(currentTime: Double) = updateProgress(currentTime)

    /**
     * Both commands go to one click listener; a null view leaves nothing attached.
     */
    override fun attach(view: View?, stopAction: Command?, playingAction: Command?) {
        view?.setOnClickListener(DualActionClickListener(stopAction, playingAction))
    }

    /**
     * Reloads the player with the source held in mSource; if the view's player or
     * mSource.videoSource is null, nothing happens.
     */
    override fun resume() {
        valsaFen?.let {
            val videoPlayer = it.player
            if (videoPlayer != null) {
                mSource.videoSource?.let { videoSource ->
                    videoPlayer.setSource(videoSource.toSourceDescription())
                }
            }
        }
    }

    override fun pause2() {
        valsaFen.onResume()
    }

    /** What registerListeners added to the shared view, taken off again by destroy(). */
    private val releases = mutableListOf<() -> Unit>()

    open fun registerListeners() {
        // The view's player, noting each listener added so that it goes with this player.
        val videoPlayer = object : Player by valsaFen.player {
            // The delegate object above is built once per registerListeners call; only
            // addEventListener is overridden, so every other Player call goes to the player
            // captured by the delegation.
            override fun <T : PlayerEvent<*>?> addEventListener(type: EventType<T>?, listener: EventListener<in T>?) {
                valsaFen.player.addEventListener(type, listener)
                // Each registration stores its own removal closure, so destroy removes exactly
                // what was added; calling registerListeners twice registers every listener twice,
                // and records twice.
                releases += { valsaFen.player.removeEventListener(type, listener) }
            }
        }

        // The detectors are non-null vals, so these let blocks always run.
        this.progressDetector?.let {
            videoPlayer.addEventListener(PlayerEventTypes.TIMEUPDATE, it)
        }

        this.trackSessionDetector?.let {
            videoPlayer.addEventListener(PlayerEventTypes.PLAYING, it.playingListener)
            videoPlayer.addEventListener(PlayerEventTypes.PAUSE, it.pauseListener)
            videoPlayer.addEventListener(PlayerEventTypes.ENDED, it.endedListener)
            // A player built over a view already playing (full screen) gets no playing event, so
            // its session starts here.
            if (mSource.isPlaying.get()) it.playingListener.handleEvent(null)
        }
        // One shared error listener instance serves every player that registers it.
        videoPlayer.addEventListener(PlayerEventTypes.ERROR, PlayerErrorListener.getInstance())
        // Each handler below is a new object holding this player, so they read its current aliases
        // and subjects when events arrive.
        videoPlayer.addEventListener(PlayerEventTypes.SOURCECHANGE, SourceChangeHandler(this))
        videoPlayer.addEventListener(PlayerEventTypes.PLAY, PlayEventHandler(this))
        videoPlayer.addEventListener(PlayerEventTypes.DURATIONCHANGE, DurationChangeHandler(this))
        videoPlayer.addEventListener(PlayerEventTypes.PLAYING, PlayingStateListener(this))
        videoPlayer.addEventListener(PlayerEventTypes.PAUSE, PlaybackPauseListener(this))
        videoPlayer.addEventListener(PlayerEventTypes.READYSTATECHANGE, ReadyStateListener(this))
        videoPlayer.addEventListener(PlayerEventTypes.TIMEUPDATE, TimeUpdateListener(this))
        videoPlayer.addEventListener(PlayerEventTypes.ENDED, PlaybackEndedListener(this))

        // also records the removal with the same listener instance that was added, which
        // removeFullScreenIntentCreationListener needs to find it.
        valsaFen.fullScreenManager.addFullScreenIntentCreationListener(
            FullScreenIntentListener(
                this
            ).also { releases += { valsaFen.fullScreenManager.removeFullScreenIntentCreationListener(it) } }
        )

        // Only exit is handled; entering full screen is driven by FullScreenToggleAction, which
        // stores the app's screen variant into mSource first.
        valsaFen.fullScreenManager.addFullScreenChangeListener(object : FullScreenChangeListener {
            override fun onEnterFullScreen() {}
            override fun onExitFullScreen() {
                // Example: if full screen was entered with one variant recorded and the app
                // reports another on exit, an event carrying the recorded variant is published;
                // equal variants publish nothing.
                if (mSource.screenVariant != LearningApp.getInstance().getScreenVariant()) {
                    mPublisherSource.onNext(
                        ChangingOrientationEvent("initiate_screen_orientation",
                            mSource.screenVariant
                        )
                    )
                }
            }
        }.also { releases += { valsaFen.fullScreenManager.removeFullScreenChangeListener(it) } })
    }

    fun updateProgress(currentTime: Double) {
        // Exact double comparison: with duration 120.0, a time of 120.0 posts nothing, while
        // 119.999 still posts an update.
        if (mSource.duration.get() == currentTime) {
            return
        }
        // Posting to the main looper lets this be called from any thread while the label is
        // written on the UI thread; a new Handler is created on each call.
        Handler(Looper.getMainLooper()).post(ProgressLabelUpdater(this, currentTime))
    }

    override fun play() {
        valsaFen?.let {
            it.player.play()
        }
    }

    /**
     * Lets go of this player's listeners on the shared view, so that the player built next in its
     * place has the only set, and ends its progress and watch-time tracking as a stop does, for
     * good: a later start of the host does not start them again.
     */
    override fun destroy(){
        // Clearing after running makes a second destroy call a no-op for these removals.
        releases.forEach { it() }
        releases.clear()
        leaveHint.dispose()
        progressDetector.onStopped()
        trackSessionDetector.onStopped()
        lifecycle.removeObserver(progressDetector)
        lifecycle.removeObserver(trackSessionDetector)
    }

    /**
     * Forwards to the onSourceCallback lambda held in the shared state; SourceInvokeAction below
     * does the same for onSourceInvoke.
     */
    class SourceCallbackAction constructor(private val mSource: PlayerState2) : Command {
        override fun execute() {
            mSource?.let {
                mSource.onSourceCallback.invoke()
            }
        }
    }

    class SourceInvokeAction constructor(private val mSource: PlayerState2) : Command {
        override fun execute() {
            mSource?.let {
                mSource.onSourceInvoke.invoke()
            }
        }
    }

    /**
     * Toggles playback, but playbackLock blocks only the play branch.
     */
    class PlayPauseAction constructor(
        private val mSource: PlayerState2,
        private val valsaFen: ValsaFenView
    ) : Command {
        override fun execute() {
            valsaFen?.let {
                // Example: paused with the lock set calls pause() again, so the video stays
                // paused; playing always pauses, whatever the lock.
                if (it.player.isPaused() && !mSource.playbackLock.get()) {
                    it.player.play()
                } else {
                    it.player.pause()
                }
            }
        }
    }

    /**
     * The step size is read from resources on every execution, so it follows the current
     * configuration.
     */
    class SkipForwardAction constructor(
        private val context: Context,
        private val valsaFen: ValsaFenView
    ) : Command {
        override fun execute() {
            val skipForwardInSeconds = context.getResources().getInteger(R.integer.skipForwardInSeconds)
            val videoPlayer = valsaFen.player
            // The seek is done asynchronously: the callback gets the current time, then uses the
            // player and step to move forward.
            videoPlayer.requestCurrentTime(
                SeekForwardCallback(
                    videoPlayer,
                    skipForwardInSeconds
                )
            )
        }
    }

    /**
     * Mirrors SkipForwardAction with its own resource value and SeekBackCallback.
     */
    class SkipBackwardAction constructor(
        private val context: Context,
        private val valsaFen: ValsaFenView
    ) : Command {
        override fun execute() {
            val skipBackwardInSeconds = context.getResources().getInteger(R.integer.skipBackwardInSeconds)
            if (valsaFen != null) {
                val videoPlayer = valsaFen.player
                videoPlayer?.requestCurrentTime(
                    SeekBackCallback(
                        videoPlayer,
                        skipBackwardInSeconds
                    )
                )
            }
        }
    }

    /**
     * Keeps mSource.fullScreenToggle in step with the view's full-screen manager and announces
     * each change on the shared state subject.
     */
    class FullScreenToggleAction constructor(
        private val mSource: PlayerState2,
        private val valsaFen: ValsaFenView
    ) : Command {
        /**
         * Taken from the component when the command is built, so each toggle uses that subject for
         * all its executions.
         */
        private val nBehaviorSubject: BehaviorSubject<PlayerStateEvent>

        init {
            val component = LearningApp.getInstance().getLearningComponent() as LearningComponent
            nBehaviorSubject = component.behaviorSubjectProvider.get()
        }

        override fun execute() {
            // Exit needs both the manager in full screen and the flag set; in any other
            // combination, such as full screen with the flag false, the else branch requests full
            // screen and sets the flag.
            if (valsaFen.fullScreenManager.isFullScreen() && mSource.fullScreenToggle.get()) {
                mSource.fullScreenToggle.set(false)
                nBehaviorSubject.onNext(PlayerStateEvent(StateReason(), mSource))
                valsaFen.fullScreenManager.exitFullScreen()
            } else {
                // The flag and the stored screen variant are set, and the state event emitted,
                // before requestFullScreen, so subscribers see the new values before the change.
                mSource.fullScreenToggle.set(true)
                mSource.updateScreenVariant(LearningApp.getInstance().getScreenVariant())
                nBehaviorSubject.onNext(PlayerStateEvent(StateReason(), mSource))
                valsaFen.fullScreenManager.requestFullScreen()
            }
        }
    }

    companion object {
        /**
         * Picture-in-picture needs API 26 or later; the value is fixed once when the class is
         * loaded.
         */
        val isPipSupported: Boolean = Build.VERSION.SDK_INT >= 26
    }

    /**
     * Toggles picture-in-picture through the view's PiPManager and records the result in
     * mSource.pipToggle.
     */
    class PictureInPictureAction constructor(
        private val mSource: PlayerState2,
        private val valsaFen: ValsaFenView
    ) : Command {
        override fun execute() {
            // Below API 26 the user gets a long toast and no state changes.
            if (!isPipSupported) {
                val alertText = valsaFen.getContext().getString(R.string.pipNotSupported)
                Toast.makeText(valsaFen.getContext(), alertText, Toast.LENGTH_LONG).show()
                return
            } else {
                val piPManager: PiPManager? = valsaFen.piPManager
                if (piPManager != null) {
                    // The PiP state is read from the manager, not from pipToggle, so the flag is
                    // only written here; a null manager leaves both untouched.
                    if (!piPManager.isInPiP()) {
                        valsaFen.piPManager?.enterPiP()
                        mSource.pipToggle.set(true)
                    } else {
                        valsaFen.piPManager?.exitPiP()
                        mSource.pipToggle.set(false)
                    }
                }
            }
        }
    }

    /**
     * Opens the speed dialog preselected with the stored index and applies the index the dialog
     * posts back.
     */
    class SpeedSelectAction constructor(
        context: Context,
        private val mSource: PlayerState2,
        private val valsaFen: ValsaFenView,
        private val fragmentManager: FragmentManager
    ) : Command {

        /**
         * Maps a dialog index to a playback rate; the same component mapper CorePlayer holds as
         * playbackMapper.
         */
        private val playBackMapper: TransformMapper<Int, Double> =
            (LearningApp.getInstance().getLearningComponent() as LearningComponent).playbackMapperProvider.get()

        override fun execute() {
            val listener = SpeedVideoDialog.newInstance(PlaybackPrefs.speedIndex)

            listener.setOnEventListener(object : OnEventListener {
                override fun postEvent(event: String) {
                    // The event is the chosen index as text; Integer.parseInt throws
                    // NumberFormatException for any non-numeric event.
                    val speed = playBackMapper.transform(Integer.parseInt(event))
                    // Only a positive mapped rate is applied; for zero or less, the stored index,
                    // state and player rate stay as they were.
                    if (speed > 0.0) {
                        PlaybackPrefs.speedIndex = Integer.parseInt(event)
                        val videoPlayer = valsaFen.player
                        mSource.updatePlaybackSpeed(speed)
                        videoPlayer.setPlaybackRate(speed)
                    }
                }

                override fun accept() {
                    // Nothing
                }
            })

            // The tag lets the dialog be found in the FragmentManager.
            listener.show(fragmentManager, "Speed")
        }
    }

    /**
     * Builds a subtitle menu from the current chapter and stores the user's choice in
     * PlaybackPrefs, then calls onSubtitleReset.
     */
    class SubtitleSelectAction constructor(
        private val source: PlayerState2?,
        private val valsaFen: ValsaFenView,
        private val fragmentManager: FragmentManager
    ) : Command {

        private val publisher: PublishSubject<NamedEvent> =
            (LearningApp.getInstance().getLearningComponent() as LearningComponent).eventPublisherProvider.get()

        override fun execute() {
            // This value is passed to the dialog and ends up as the matched subtitle's id; it
            // stays -1 if nothing matches.
            var menuPosition = -1
            // With no source or no chapter, execute does nothing and no dialog appears.
            if (source?.chapter != null) {
                val noneItem = valsaFen.getContext().getString(R.string.subtitles_off)

                // Only srt subtitles are offered; copying into an ArrayList allows the insert
                // below.
                val subtitles = ArrayList(source.chapter!!.subtitles
                    .filter { it.format.equals("srt") })

                // The first entry switches subtitles off
                subtitles.add(0, Subtitle("", "srt", -1, noneItem))

                // Picks the first entry whose locale or id equals the stored preference; since
                // "off" stores id -1, the first entry, which has id -1, matches after subtitles
                // were switched off.
                val defaultSubTitle = ItemSelector
                    .findFirstSatisfying(subtitles, SubtitleSelectionFilter())
                if (defaultSubTitle != null) {
                    menuPosition = defaultSubTitle.id
                }

                val listener = SubTitlesDialog.newInstance(menuPosition, subtitles)

                listener.setOnEventListener(object : OnEventListener {
                    override fun postEvent(eventName: String) {
                        // "off" clears both stored preferences; any other event is parsed as an
                        // id, so a non-numeric event throws from parseInt.
                        if (eventName == "off") {
                            PlaybackPrefs.subtitleId = -1
                            PlaybackPrefs.subtitleLocale = ""
                            source.onSubtitleReset?.invoke()
                        } else {
                            // The id is looked up in the chapter's full subtitle list, not only
                            // the srt list shown; if no subtitle is found, the preferences stay
                            // unchanged and onSubtitleReset is not called.
                            val selectedSubtitle = ItemSelector.findByFilterId(
                                Integer.parseInt(eventName),
                                source.chapter!!.subtitles,
                                null
                            )
                            if (selectedSubtitle != null) {
                                PlaybackPrefs.subtitleId = selectedSubtitle.id
                                PlaybackPrefs.subtitleLocale = selectedSubtitle.locale
                                source.onSubtitleReset?.invoke()
                            }
                        }
                    }

                    override fun accept() {
                        // Nothing
                    }
                })

                listener.show(fragmentManager, "SubTitles")
            }
        }
    }

    /**
     * Runs a shrink-then-grow pulse that also fades the view out, with callbacks at start and end.
     */
    class ViewTransitionAction(
        private val view:View?,
        private val functionStart: () -> Unit,
        private val functionEnd: () -> Unit
    ):Command{

        @SuppressLint("Recycle")
        override fun execute() {
            // A null view skips everything, including both callbacks.
            view?.let {
                view.visibility = View.VISIBLE
                view.alpha = 1f
                val functionStart: () -> Unit = functionStart
                functionStart.invoke()
                // Scales both axes from 1 to 0.78.
                val toSmall = AnimationSpec(
                    view,
                    arrayListOf(
                        PropertyAnimation(View.SCALE_X, 1f, 0.78f),
                        PropertyAnimation(View.SCALE_Y, 1f, 0.78f)
                    ),
                    500,
                    0,
                    null
                )

                val goBack = AnimationSpec(
                    view,
                    arrayListOf(
                        PropertyAnimation(View.SCALE_X, 0.78f, 1f),
                        PropertyAnimation(View.SCALE_Y, 0.78f, 1f),
                        PropertyAnimation(View.ALPHA, 1f, 0f)
                    ),
                    500,
                    500,
                    null
                )

                // Both specs are played as one group; the completion lambda hides the view and
                // restores alpha to 1, so the next run starts from a fully opaque view.
                val group = AnimationGroup(
                    arrayListOf(toSmall, goBack),
                    {
                        view.visibility = View.GONE
                        view.alpha=1f
                        val anim: () -> Unit = functionEnd
                        anim.invoke()
                    },
                    null
                )

                group.start()
            }
        }
    }

    /**
     * The same pulse without fading or callbacks, using 300 in place of 500.
     */
    class ScaleAnimationAction(
        private val view:View?
    ):Command{
        @SuppressLint("Recycle")
        override fun execute() {
            // view!! throws NullPointerException when the command is built with a null view.
            val toSmall = AnimationSpec(
                view!!,
                arrayListOf(
                    PropertyAnimation(View.SCALE_X, 1f, 0.78f),
                    PropertyAnimation(View.SCALE_Y, 1f, 0.78f)
                ),
                300,
                0,
                null
            )

            val goBack = AnimationSpec(
                view!!,
                arrayListOf(
                    PropertyAnimation(View.SCALE_X, 0.78f, 1f),
                    PropertyAnimation(View.SCALE_Y, 0.78f, 1f)
                ),
                300,
                300,
                null
            )

            val group = AnimationGroup(
                arrayListOf(toSmall, goBack),
                null,
                null
            )

            group.start()
        }
    }
    /** What a seek result is checked against: the view whose player seeks. */
    open class SeekHandler(@JvmField val playerView: ValsaFenView)

    /**
     * Connects a SeekBar to the player, treating seek bar progress as a percentage of the video's
     * duration.
     */
    open class SeekBarProgressListener constructor(
        private val mSource: PlayerState2,
        private val valsaFen: ValsaFenView,
        private val updateFunc: (currentTime: Double) -> Unit
    ) : SeekHandler(valsaFen), SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Example: duration 200.0 and progress 25 give 50.0; fromUser is ignored, so
            // programmatic changes also update the label.
            val currentTime = mSource.duration.get() * (progress.toDouble() / 100.0)
            val function: (Double) -> Unit? = updateFunc
            function.invoke(currentTime)
        }

        /**
         * isTracking marks a drag in progress in the shared state.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            mSource.isTracking = true
        }

        /**
         * The seek target is computed from the player's own duration, not mSource.duration; the
         * SeekResultCallback receives this object as its SeekHandler.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            val progress = seekBar?.progress
            progress?.let {
                // Example: a player duration of 300 and progress 40 give 300*40/100, which is 120.
                valsaFen.player.requestCurrentTime(
                    SeekResultCallback(
                        (valsaFen.player.duration * it) / 100,
                        this
                    )
                )
            }

            // Cleared right after the request is made, before the asynchronous current-time
            // callback has necessarily run.
            mSource.isTracking = false
        }
    }
}
