/*
 * A reusable list screen that a fragment drives in order: initArguments, onCreate, onCreateView,
 * onViewCreated, then bindItems. Paging is optional: setUpLoadingMore and showBottomLoading do
 * nothing by default, and isAutoPlay is false.
 */
package com.obnelia.artstation.learning.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import ui.pagination.LoadMoreListener
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel

interface ISimpleListComponent {
    val toolbarTitle: String?
    val sourceTag: String?
    val isAutoPlay: Boolean
        get() = false

    fun onCreate(
        lifecycle: Lifecycle,
        factoryContent: IFactoryContent,
        behaviour: IFactoryBehaviour? = null
    )

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    fun onViewCreated()

    fun initArguments(savedInstanceState: Bundle?, arguments: Bundle?)

    fun bindItems(items: ArrayList<IViewModel>)

    /**
     * The body is empty, so implementations without paging need not override it.
     */
    fun setUpLoadingMore(loadMoreListener: LoadMoreListener?) {

    }

    fun showBottomLoading(isShow: Boolean) {


    }

}
