package com.obnelia.artstation.learning.utils.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.learning.video.listeners.ProgressResultConsumer
import app.learning.video.listeners.ProgressUpdateConsumer
import app.learning.video.listeners.ThrowableLogConsumer
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.TimeUpdateEvent
import g.a.n.b_2
import g.a.p.c_2
import g.a.q.e.b.u
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Tracks the latest playback position in whole seconds from TimeUpdateEvent, passing it on through
 * a subject and a 10-second timer, and reports it to wrapConsumer on stop.
 */
class VideoWrapperProgressDetector(
        lifecycle: Lifecycle,
        val wrapConsumer: c_2<Int>
) : EventListener<TimeUpdateEvent>, c_2<Throwable>, LifecycleObserver {

    var progressDisposable: b_2? = null
    var progressSubject: g.a.u.b_2<Int>?
    var progressObservable: g.a.r.a<Int>?
    var currentTime: Int = 0
    var timerDisposable: b_2? = null

    /**
     * The subject is created before the observable that wraps it, and both must exist before
     * subscribeToProgress runs.
     */
    init {
        lifecycle.addObserver(this)
        currentTime = 0
        progressSubject = g.a.u.b_2()
        // The publish source and the connectable share one reference.
        val reference = AtomicReference<Any>()
        progressObservable = u(u.c_2(reference), progressSubject, reference)
        subscribeToProgress()
        // Ticks every 10 seconds so ProgressUpdateConsumer can report progress on a regular
        // schedule.
        timerDisposable = g.a.d_2.i(10L, TimeUnit.SECONDS)
                .s(g.a.t.a.b_4)
                .l(g.a.m.a.a.a())
                .q(
                        ProgressUpdateConsumer(this), ThrowableLogConsumer.instance,
                        g.a.q.b.a.c, g.a.q.b.a.d
                )
    }

    /**
     * Replaces progressDisposable, and the earlier disposable is not disposed here.
     */
    fun subscribeToProgress() {
        progressDisposable = progressObservable?.s(g.a.t.a.b_4)
                ?.l(g.a.m.a.a.a())
                ?.q(
                        ProgressResultConsumer(this), this,
                        g.a.q.b.a.c, g.a.q.b.a.d
                )
    }

    // Stream errors are ignored.
    override fun accept(throwable: Throwable?) {
    }

    override fun handleEvent(event: TimeUpdateEvent?) {
        val timeUpdateEvent = event ?: return
        // The position is cut to whole seconds; 12.9 becomes 12.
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
        // A position of 0 is not reported, and resetting afterwards keeps a later stop from
        // reporting the same time again.
        if (currentTime > 0) {
            wrapConsumer?.accept(currentTime)
            currentTime = 0
        }
        // Both streams are disposed on stop, so no progress flows after a restart unless they are
        // subscribed again.
        progressDisposable?.dispose()
        timerDisposable?.dispose()
    }
}
