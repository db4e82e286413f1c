/*
 * Declares a screen controller that bind wires to a fragment and its layout. It publishes named
 * events through events and accepts incoming ones through observer.
 */
package app.support.listeners

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

interface SupportRequestContract {
    fun bind(fragment: Fragment, viewDataBinding: ViewDataBinding)
    val events: PublishSubject<ParamEvent>
    val observer: Consumer<ParamEvent>
}
