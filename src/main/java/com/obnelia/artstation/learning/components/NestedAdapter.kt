/*
 * An adapter for a nested RecyclerView whose view holders come from the content factory. Each
 * holder gets a callback that passes its events, together with the item at the reported position,
 * on to the optional behaviour factory.
 */
package com.obnelia.artstation.learning.components

import android.view.LayoutInflater
import android.view.ViewGroup

open class NestedAdapter(
    mFactoryContent : IFactoryContent,
    mFactoryBehaviour: IFactoryBehaviour?,
    items: ArrayList<IViewModel>? = ArrayList()
) : BaseAdapter(mFactoryContent, mFactoryBehaviour, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = mFactoryContent.createHolder(viewType, parent,layoutInflater);
        // Negative positions are ignored, and a null behaviour factory drops the event.
        val lambda : (String, Int) -> Unit = {s, pos -> if (pos >= 0) mFactoryBehaviour?.onEventHandler(parent.context, s, mItems!!.get(pos), this) }

        val viewHolder = mFactoryContent.build(binding, viewType, lambda)

        return viewHolder!!;
    }

}
