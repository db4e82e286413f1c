/*
 * Maps the TAB_ITEM view type to a tab row: createHolder inflates the data binding for it, and
 * build wraps that binding in a TabViewHolder that forwards clicks to the given callback. Any
 * other type yields null from both methods, so callers pass the same type to createHolder first
 * and then to build.
 */
package com.obnelia.artstation.learning.ui.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.TabBinding
import app.settings.click.TabViewHolder
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class TabsContentImpl : IFactoryContent {

    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when (type) {
            // view type of the tab component
            ConstantsComponents.TAB_ITEM -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_tab,
                viewGroup,
                false
            ) as TabBinding
            else -> null
        }
    }

    override fun build(
        binding: ViewDataBinding?, viewType: Int,
        onItemClicked: (id: String, type: Int) -> Unit
    ): BaseViewHolder? {
        return when (viewType) {
            ConstantsComponents.TAB_ITEM -> return TabViewHolder(
                binding as TabBinding, onItemClicked
            )
            else -> null
        }
    }

}
