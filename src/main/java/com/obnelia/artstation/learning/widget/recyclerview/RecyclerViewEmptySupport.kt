/*
 * Swaps this list's visibility with an optional empty view based on the adapter's item count.
 * setAdapter registers an observer and runs it once at once. The observer overrides only
 * onChanged, so item-range notifications leave both views as they are.
 */
package com.obnelia.artstation.learning.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEmptySupport : RecyclerView {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    private var emptyView: View? = null
    private val adapterDataObserver: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            val adapter = adapter
            // Nothing happens until setEmptyView has been called. An empty view set after
            // setAdapter takes effect only on the next onChanged.
            if (adapter != null && emptyView != null) {
                if (adapter.itemCount == 0) {
                    emptyView?.visibility = View.VISIBLE
                    visibility = GONE
                } else {
                    emptyView?.visibility = View.GONE
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver)
        }
        // Runs once so the views match the new adapter before any notification. With a null
        // adapter it does nothing.
        adapterDataObserver.onChanged()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
    }
}
