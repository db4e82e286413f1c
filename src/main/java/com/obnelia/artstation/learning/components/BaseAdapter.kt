/*
 * Adapts a list of IViewModel items to RecyclerView rows. Each item's getViewType picks the row
 * kind, and IFactoryContent inflates a binding for it and wraps it in a holder. Holder clicks come
 * back here with a position and go on to IFactoryBehaviour. variantUpdate decides whether
 * IFactoryBehaviour gets a callback that redraws only the clicked row or gets the whole adapter.
 */
package com.obnelia.artstation.learning.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseAdapter(
    var mFactoryContent: IFactoryContent,
    var mFactoryBehaviour: IFactoryBehaviour?,
    var mItems: ArrayList<IViewModel>? = ArrayList(),
    val variantUpdate: AdapterUpdates = AdapterUpdates.ONLY_ITEM
) : RecyclerView.Adapter<BaseViewHolder>() {

    sealed class AdapterUpdates {
        object ONLY_ITEM : AdapterUpdates()
        object SHOULD_BE_UPDATED_ALL_ADAPTER : AdapterUpdates()
    }

    /**
     * Only changes the list; the caller must notify the adapter afterwards.
     */
    fun add(source: IViewModel) {
        mItems!!.add(source)
    }


    fun addAll(items: List<IViewModel>) {
        mItems!!.addAll(items)
    }

    fun clear() {
        mItems!!.clear()
    }

    override fun getItemCount(): Int {
        return mItems!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return mItems?.get(position)!!.getViewType()
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val baseViewModel = mItems!![position]
        holder.bindData(baseViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflatedLayout = LayoutInflater.from(parent.context)
        val createdHolder =
            mFactoryContent.createHolder(viewType, parent, inflatedLayout)
        // The !! throws if the factory returns no holder for this view type.
        return mFactoryContent.build(createdHolder, viewType) { typeEvent, position ->
            // A row tapped while it is being removed has no position and is ignored.
            if (position < 0) return@build
            when (variantUpdate) {
                AdapterUpdates.ONLY_ITEM -> {
                    // The callback redraws only the row at the position captured at click time.
                    mFactoryBehaviour?.onEventHandler(
                        parent.context, typeEvent, mItems!![position]
                    ) { notifyItemChanged(position, Bundle.EMPTY) }
                }
                AdapterUpdates.SHOULD_BE_UPDATED_ALL_ADAPTER -> {
                    mFactoryBehaviour?.onEventHandler(
                        parent.context, typeEvent, mItems!![position], this
                    )
                }
            }
        }!!
    }
}
