/*
 * Owns a BaseAdapter of IViewModel items and keeps it in step with edits made by id or index. The
 * constructor registers it with the lifecycle. onCreate takes the initial list from addUIComponent
 * and builds the adapter, and viewCreated must run after that to attach it. Until onCreate,
 * mAdapter is null: methods using ?. do nothing and those using !! throw. The id-based edits
 * search adapter.mItems but change mComponentItems and use its indexes, so they depend on both
 * being the same list, as bindWithInitialization makes them.
 */
package com.obnelia.artstation.learning.widget.recyclerview.components

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

/**
 * A null variantUpdate falls back to ONLY_ITEM when the adapter is built.
 */
class RecyclerViewManager(var content: IFactoryContent, var behaviour: IFactoryBehaviour? = null, lifeCircle: Lifecycle, private val addUIComponent: () -> ArrayList<IViewModel>?, var variantUpdate: BaseAdapter.AdapterUpdates? = BaseAdapter.AdapterUpdates.ONLY_ITEM): DefaultLifecycleObserver {
    private var mAdapter: BaseAdapter? = null
    private var mComponentItems: ArrayList<IViewModel> = ArrayList()

    init {
        lifeCircle.addObserver(this)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun bindWithAddedToEnd(items: ArrayList<IViewModel>){
        this.mAdapter?.let { adapter ->
            val countNewItem = items.size-adapter.mItems!!.size
            val count = if(countNewItem < 0) 0 else countNewItem
            if(count > 0) {
                val start = adapter.mItems!!.size
                val viewItemsNew = items.subList(start, items.size)
                adapter.mItems?.addAll(viewItemsNew)
                adapter.notifyItemRangeInserted(start, count)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindWithInitialization(items: ArrayList<IViewModel>){
        this.mAdapter?.let { adapter ->
            mComponentItems = ArrayList(items)
            adapter.mItems = mComponentItems
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the first item with a matching id, or null if there is none.
     */
    fun getItemById(id: Int): IViewModel? {
        for(item in mAdapter!!.mItems!!){
            if(item.id==id){
                return item
            }
        }
        return null
    }

    fun itemChangedById(id: Int, changeFunction:(IViewModel) -> Unit ){
        // Looks up the position with indexOf, which uses equality, in mComponentItems. Notifies
        // through this class's notifyItemChanged, which sends a payload.
        for(item in mAdapter!!.mItems!!.toList()){
            if(item.id==id){
                changeFunction(item)
                val index = mComponentItems.indexOf(item)
                notifyItemChanged(index)
                break
            }
        }
    }

    fun itemRemovedById(id: Int ){
        // Iterating a copy keeps the removal below from changing the list being iterated when both
        // lists are one object. The index is taken before removal, and the notification is sent
        // only if remove succeeded.
        for(item in mAdapter!!.mItems!!.toList()){
            if(item.id==id){
                val index = mComponentItems.indexOf(item)
                if(mComponentItems.remove(item)) {
                    mAdapter?.notifyItemRemoved(index)
                }
                break
            }
        }
    }

    fun itemChanged(index: Int, to:() -> IViewModel ){
        // to() runs before the write. The index must be within 0 to size minus 1, or the set
        // throws.
        val itemViewModel = to()
        mComponentItems[index]=itemViewModel
        mAdapter!!.notifyItemChanged(index)
    }

    fun addItemBeforeId(id: Int, item: IViewModel){
        for(viewItem in mAdapter!!.mItems!!.toList()){
            if(viewItem.id==id){
                // Places the new item directly before the target. A target at 3 puts
                // the new item at 3, and indexes below 0 are clamped to 0.
                var index = mComponentItems.indexOf(viewItem)
                if(index < 0){
                    index = 0
                }
                mComponentItems.add(index, item)
                mAdapter?.notifyItemInserted(index)
                break
            }
        }
    }

    fun addItemAfterId(id: Int, item: IViewModel){
        for(viewItem in mAdapter!!.mItems!!.toList()){
            if(viewItem.id==id){
                // A target at 3 gives 4, right after it. A target missing from mComponentItems
                // gives -1 + 1 = 0, so the new item goes first.
                var index = mComponentItems.indexOf(viewItem)+1
                // Inserting at size appends after the last item
                if(index > mComponentItems.size){
                    index = mComponentItems.size
                }
                mComponentItems.add(index, item)
                mAdapter?.notifyItemInserted(index)
                break
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChanged(){
        mAdapter?.notifyDataSetChanged()
    }

    fun notifyItemChanged(position: Int){
        // A non-null payload makes RecyclerView deliver it in onBindViewHolder's payload list, so
        // the bound holder can be updated in place.
        mAdapter?.notifyItemChanged(position, Bundle.EMPTY)
    }

    /** The adapter's items, as the screens read them. */
    val items: ArrayList<IViewModel> @JvmName("items") get() = getItems()

    fun getItems(): ArrayList<IViewModel> {
        // Throws if the adapter has not been created yet or its list is null.
        return this.mAdapter?.mItems!!
    }

    fun notifyItemRangeInserted(positionStart: Int, count: Int){
        mAdapter?.notifyItemRangeInserted(positionStart, count)
    }

    fun notifyItemRangeRemoved(positionStart: Int, count: Int){
        mAdapter?.notifyItemRangeRemoved(positionStart, count)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // addUIComponent must return a non-null list here, and that list becomes mComponentItems
        // and is passed to the adapter.
        mComponentItems = this.addUIComponent()!!
        this.mAdapter = BaseAdapter(content, behaviour, this.mComponentItems, variantUpdate ?: BaseAdapter.AdapterUpdates.ONLY_ITEM)
        // RecyclerView holds back restoring saved state, such as scroll position, until the
        // adapter has items.
        mAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    fun viewCreated(rvItems: RecyclerView){
        // Attaches the one adapter made in onCreate, so a recreated view gets the same items. It
        // must not run before onCreate, or a null adapter is set.
        rvItems.layoutManager = LinearLayoutManager(rvItems.context)
        rvItems.adapter = mAdapter
    }


    /**
     * These lifecycle overrides only call the default implementations. onCreate is the only state
     * that does any work.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
