/*
 * Binds a VirtualListComponent into a nested RecyclerView found in one of two binding types.
 * bindData picks the RecyclerView from the binding. initRecyclerView then resets its view pool and
 * decorations and lets the LayoutSetup configure it. Finally it either creates a NestedAdapter or
 * points the existing adapter at the new model's items and factories.
 */
package com.obnelia.artstation.learning.components.virtual_list

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubItemsBinding as BindViewComponentVirtualList
import app.databinding.FrameSubItemsBinding as BindViewComponentVirtualListAsFlexed
import ui.recyclerlayout.LayoutSetup
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.NestedAdapter

open class VirtualListViewHolder(binding: ViewDataBinding?, var mLayoutManagerFactory: LayoutSetup) : BaseViewHolder(binding) {


    @SuppressLint("NotifyDataSetChanged")
    override fun bindData(baseViewModel: IViewModel) {
        // The cast throws ClassCastException for any model that is not a VirtualListComponent.
        baseViewModel as VirtualListComponent
        // Any other binding type is left unbound.
        when(binding){
            is BindViewComponentVirtualListAsFlexed -> initRecyclerView((binding as BindViewComponentVirtualListAsFlexed).subItems, baseViewModel );
            is BindViewComponentVirtualList -> initRecyclerView((binding as BindViewComponentVirtualList).subItems, baseViewModel );
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView(rvNestedRecyclerView : RecyclerView? , source : VirtualListComponent) {
        if(rvNestedRecyclerView != null){
            // Each bind installs a fresh pool, so this list does not take recycled holders from
            // another pool.
            rvNestedRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
            // drop decorations left over from a previous bind
            if(rvNestedRecyclerView.itemDecorationCount > 0) {
                while(rvNestedRecyclerView.itemDecorationCount > 0) {
                    rvNestedRecyclerView.removeItemDecoration(rvNestedRecyclerView.getItemDecorationAt(0))
                }
            }
            val context = rvNestedRecyclerView.context
            // This runs after the clearing loop, so any decorations that configure adds survive
            // this bind.
            mLayoutManagerFactory.configure(context, rvNestedRecyclerView);

            if(rvNestedRecyclerView.adapter== null) {
                rvNestedRecyclerView.adapter = NestedAdapter(source.mNestedFactoryContent, source.mNestedBehaviourContent, source.items)
            }else {
                // The cast throws if a reused adapter is not a BaseAdapter.
                val baseAdapter  = rvNestedRecyclerView.adapter as BaseAdapter;
                baseAdapter.mItems = source.items
                baseAdapter.mFactoryContent = source.mNestedFactoryContent
                baseAdapter.mFactoryBehaviour = source.mNestedBehaviourContent

                // A full refresh is used because the whole item list and both factories may have
                // changed.
                baseAdapter.notifyDataSetChanged()

            }
        }
    }

}
