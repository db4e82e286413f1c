// Stand-in for the image slider library (com.smarteist.autoimageslider), which the registry does not
// serve: a frame that shows the first slide its adapter makes.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adapter: SliderViewAdapter<*>? = null

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        this.adapter = adapter
        removeAllViews()
        adapter.slide(this, 0)?.let { addView(it) }
    }
}

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    abstract fun getCount(): Int
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    internal fun slide(parent: ViewGroup, position: Int): View? {
        if (position >= getCount()) return null
        return onCreateViewHolder(parent).also { onBindViewHolder(it, position) }.itemView
    }

    open class ViewHolder(val itemView: View)
}
