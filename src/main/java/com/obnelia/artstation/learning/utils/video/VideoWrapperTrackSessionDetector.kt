package com.obnelia.artstation.learning.utils.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.learning.video.listeners.ThrowableIgnoreConsumer
import app.learning.video.listeners.TrackSessionAccumulateConsumer
import app.learning.video.listeners.TrackSessionEndedListener
import app.learning.video.listeners.TrackSessionPauseListener
import app.learning.video.listeners.TrackSessionPlayingListener
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.EndedEvent
import com.valsafen.android.api.event.player.PauseEvent
import com.valsafen.android.api.event.player.PlayingEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Measures watch time per session, adding up session time and passing totals to wrapConsumer
 * through the publisher stream and on stop.
 */
class VideoWrapperTrackSessionDetector(
    lifecycle: Lifecycle,
    val publisher: PublishSubject<Long>,
    val wrapConsumer: Consumer<Long>
) : Consumer<Throwable>, LifecycleObserver {
    var playingSubscription: Disposable? = null
    var timerSubscription: Disposable? = null
    var sessionSubscription: Disposable? = null
    var sessionStartTime: Long = 0L
    var accumulatedTime: Long = 0L

    lateinit var playingListener: EventListener<PlayingEvent>
    lateinit var pauseListener: EventListener<PauseEvent>
    lateinit var endedListener: EventListener<EndedEvent>

    init {
        lifecycle.addObserver(this)
        subscribePublisher()
        startTicks()
        // Callers must register these listeners on the player themselves, since this class only
        // creates them.
        playingListener = TrackSessionPlayingListener(this)
        pauseListener = TrackSessionPauseListener(this)
        endedListener = TrackSessionEndedListener(this)
    }

    // Values sent to publisher go straight to wrapConsumer, and errors reach the empty accept
    // below.
    private fun subscribePublisher() {
        playingSubscription = publisher.publish().refCount().observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()
        ).subscribe(
            wrapConsumer, this
        )
    }

    // Every 10 seconds TrackSessionAccumulateConsumer is given this detector to update the
    // session times.
    private fun startTicks() {
        timerSubscription =
            Observable.interval(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TrackSessionAccumulateConsumer(this),
                    ThrowableIgnoreConsumer.INSTANCE
                )
    }

    /**
     * Emits the total only when it is positive, then clears it so the same time is never emitted
     * twice.
     */
    fun flushTime() {
        if (accumulatedTime > 0L) {
            wrapConsumer?.accept(accumulatedTime)
            accumulatedTime = 0L
        }
    }

    // Stream errors are ignored.
    override fun accept(throwable: Throwable?) {
    }

    // The names the player's session listeners (app.learning.video.listeners) call these by.
    fun report() = flushTime()

    fun stop() {
        // A pause or the end while the host is stopped: no session goes on at its start.
        countingOnStop = false
        stopSession()
    }

    /**
     * Ends the running session and adds sessionStartTime to the total, so that field holds a
     * session length and not a clock time.
     */
    fun stopSession() {
        val subscription = sessionSubscription
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose()
        }
        accumulatedTime = accumulatedTime + sessionStartTime
        sessionStartTime = 0L
    }

    /**
     * Closes the session before flushing, so the last session is counted in the emitted total.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopped() {
        countingOnStop = sessionSubscription?.isDisposed == false
        stopSession()

        val subscription = timerSubscription
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose()
        }

        val subscription1 = playingSubscription
        if (subscription1 != null) {
            if (!subscription1.isDisposed()) {
                subscription1.dispose()
            }
            // This is cleared to null so a repeated stop skips this block and a start subscribes
            // again, but the timer reference is kept.
            this.playingSubscription = null
        }
        flushTime()
    }

    /** Whether a session was being counted when the host stopped, or playing began since. */
    var countingOnStop = false

    /**
     * When the host starts again after a stop, the ticks and the publisher stream go on, and so
     * does the session counted at the stop or begun while stopped (the player plays on through
     * full screen with no new playing event).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStarted() {
        if (timerSubscription?.isDisposed != true) return
        startTicks()
        if (playingSubscription == null) subscribePublisher()
        if (countingOnStop) playingListener.handleEvent(null)
    }
}
