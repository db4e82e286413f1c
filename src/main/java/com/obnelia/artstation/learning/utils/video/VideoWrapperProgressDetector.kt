/*
 * Collects player time updates into a position stream and hands positions on through its tick and
 * result consumers, with the host lifecycle turning both streams off and on. handleEvent stores
 * each position and pushes it into a published subject, which delivers nothing until it is
 * connected; the connection handle is kept in connection. A ten second interval drives
 * ProgressUpdateConsumer, and ProgressResultConsumer receives the positions. On stop, the last
 * nonzero position goes to wrapConsumer and both streams are disposed; the next start subscribes
 * them again.
 */
package com.obnelia.artstation.learning.utils.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.learning.video.listeners.ProgressResultConsumer
import app.learning.video.listeners.ProgressUpdateConsumer
import app.learning.video.listeners.ThrowableLogConsumer
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.TimeUpdateEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class VideoWrapperProgressDetector(
        lifecycle: Lifecycle,
        val wrapConsumer: Consumer<Int>
) : EventListener<TimeUpdateEvent>, Consumer<Throwable>, LifecycleObserver {

    var progressDisposable: Disposable? = null
    var progressSubject: PublishSubject<Int>?
    @JvmField var progressObservable: ConnectableObservable<Int>?
    var currentTime: Int = 0
    var timerDisposable: Disposable? = null

    // What the tick and result consumers (app.learning.video.listeners) work with: where a
    // position goes, and the connection of the shared position stream that a tick opens.
    @JvmField val progressConsumer: Consumer<Int> = wrapConsumer
    @JvmField var connection: Disposable? = null

    /** Listens for the next position again. */
    fun start() = subscribeToProgress()

    init {
        lifecycle.addObserver(this)
        currentTime = 0
        progressSubject = PublishSubject.create()
        // publish() gives a ConnectableObservable, so subscribers, including the one made next,
        // get positions only after connect, and only those emitted after that.
        progressObservable = progressSubject?.publish()
        subscribeToProgress()
        startTicks()
    }

    private fun startTicks() {
        // The first tick comes ten seconds after subscribing, then one every ten seconds,
        // delivered on the main thread.
        timerDisposable = Observable.interval(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ProgressUpdateConsumer(this), ThrowableLogConsumer.INSTANCE
                )
    }

    fun subscribeToProgress() {
        progressDisposable = progressObservable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        ProgressResultConsumer(this), this
                )
    }

    // Stream errors are ignored.
    override fun accept(throwable: Throwable?) {
    }

    override fun handleEvent(event: TimeUpdateEvent?) {
        val timeUpdateEvent = event ?: return
        // Kept so that onStopped can hand on the last position even if no consumer has taken it.
        currentTime = timeUpdateEvent.currentTime.toInt()
        progressSubject?.onNext(currentTime)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        progressDisposable?.dispose()
        timerDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopped() {
        // A zero position counts as nothing to report, as in a second stop with no time update
        // since the first.
        if (currentTime > 0) {
            wrapConsumer?.accept(currentTime)
            currentTime = 0
        }
        // Both streams are disposed on stop; onStarted subscribes them again.
        progressDisposable?.dispose()
        timerDisposable?.dispose()
    }

    /** When the host starts again after a stop, the position stream and the ticks go on. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStarted() {
        // The first ON_START after construction, with the ticks already running, returns here, so
        // the streams are not subscribed twice.
        if (timerDisposable?.isDisposed != true) return
        subscribeToProgress()
        startTicks()
    }
}
