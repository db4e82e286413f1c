// Stand-in for MVICore's Android lifecycle adapter (com.badoo.mvicore.android.lifecycle), which the
// registry does not serve: a binder's connections begin on create and end on destroy.
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.binder.BinderLifecycle
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

class CreateDestroyBinderLifecycle(private val lifecycle: Lifecycle) : BinderLifecycle {
    override fun subscribe(observer: Observer<in Boolean>) {
        val events = PublishSubject.create<Boolean>()
        events.subscribe(observer)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = events.onNext(true)
            override fun onDestroy(owner: LifecycleOwner) = events.onNext(false)
        })
    }
}
