/*
 * Maps component type constants to layouts and view holders for the filter list in two steps:
 * createHolder inflates the data binding for a type, and build wraps that binding in the matching
 * view holder. Both methods handle the same six types (empty space, label, button, vertical
 * virtual list, selector and master details) and return null for any other. The caller must pass
 * the same type to both, because build casts the binding to that type's generated binding class.
 */
package com.obnelia.artstation.learning.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.MasterDetails3ViewHolder
import com.obnelia.artstation.learning.components.virtual_list.VirtualListViewHolder
import app.databinding.MasterDetailsBinding as BindViewComponentMasterDetails3
import app.databinding.ButtonBindingBase as BindViewComponentStandardButton
import app.databinding.SubItemsBinding as BindViewComponentVirtualList
import app.databinding.ContentBinding as BindViewEmptySpace
import app.databinding.LabelBinding as DataBindingLabel1
import app.databinding.FilterItemBinding as DataBindingSelector
import app.learning.base.SelectorViewHolder
import app.learning.buttons.StandardButtonViewHolder
import app.learning.label.LabelComponent1ViewHolder
import app.learning.components.misc.EmptySpaceViewHolder
import ui.recyclerlayout.VerticalLayoutSetup

class FilterFactoryContentImpl : IFactoryContent {
    /**
     * Each cast throws ClassCastException if the binding was inflated for a different type, and a
     * null binding fails the non-null cast. onItemClicked reaches only the button, selector and
     * master details holders; the other three ignore it.
     */
    override fun build(
        binding: ViewDataBinding?,
        type: Int,
        onItemClicked: (String, Int) -> Unit
    ): BaseViewHolder? {
        when(type) {
            ConstantsComponents.EMPTY -> {
                return EmptySpaceViewHolder(
                    binding as BindViewEmptySpace
                )
            }
            ConstantsComponents.LABEL_1 -> {
                return LabelComponent1ViewHolder(
                    binding as DataBindingLabel1
                )
            }
            ConstantsComponents.BUTTON -> {
                return StandardButtonViewHolder(
                    binding as BindViewComponentStandardButton,
                    onItemClicked
                )
            }
            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> {
                // A fresh VerticalLayoutSetup is made for each holder, so no two virtual list
                // holders share a layout setup.
                val layoutSetup = VerticalLayoutSetup()
                return VirtualListViewHolder(binding as BindViewComponentVirtualList, layoutSetup)
            }
            ConstantsComponents.SELECTOR -> {
                return SelectorViewHolder(binding as DataBindingSelector, onItemClicked)
            }
            ConstantsComponents.MASTER_DETAILS_3 -> {
                return MasterDetails3ViewHolder(binding as BindViewComponentMasterDetails3, onItemClicked)
            }
        }
        return null
    }

    /**
     * Every branch inflates with attachToParent false: viewGroup only supplies layout parameters,
     * and the RecyclerView attaches the view itself, which it cannot do if the view already has a
     * parent.
     */
    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        when(type) {
            ConstantsComponents.EMPTY -> {
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_empty_space,
                    viewGroup,
                    false
                ) as BindViewEmptySpace
            }
            ConstantsComponents.LABEL_1 -> {
                // The cast checks the inflated binding against the label binding class, so a
                // layout whose generated binding differs fails here rather than later in build.
                val d: DataBindingLabel1 = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_label_1,
                    viewGroup,
                    false
                ) as DataBindingLabel1
                return d
            }
            ConstantsComponents.BUTTON -> {
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_standard_button,
                    viewGroup,
                    false
                ) as BindViewComponentStandardButton
            }
            ConstantsComponents.SELECTOR -> {
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_selector,
                    viewGroup,
                    false
                ) as DataBindingSelector
            }
            ConstantsComponents.MASTER_DETAILS_3 -> {
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_master_details_3,
                    viewGroup,
                    false
                ) as BindViewComponentMasterDetails3
            }
            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> {
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_virtual_list,
                    viewGroup,
                    false
                ) as BindViewComponentVirtualList
            }
        }
        // Types outside the six above yield no binding, matching the null that build returns for
        // the same types.
        return null
    }
}
