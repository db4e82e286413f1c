/*
 * Lifecycle observer that owns a CompositeDisposable for subclasses' subscriptions. Stop and
 * destroy dispose it, while start and resume put a fresh composite in place whenever the current
 * one is disposed or null.
 */
package com.obnelia.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<T> implements LifecycleObserver {
    public CompositeDisposable disposables = new CompositeDisposable();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onPresenterStarted() {
        resetDisposables();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onPresenterStopped() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onPresenterResumed() {
        resetDisposables();
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so without this swap,
     * work added after a stop would be cancelled immediately. A live composite is kept, so resume
     * after start loses nothing.
     */
    public final void resetDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onPresenterDestroyed() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
