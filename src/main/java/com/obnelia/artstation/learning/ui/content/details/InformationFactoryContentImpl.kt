/*
 * Maps each supported component type id to an inflated data binding, and then to the view holder
 * that wraps it. There are five kinds: a text line, a header, a vertical virtual list, a flex-laid
 * virtual list and an empty space. createHolder and build are meant to be called in that order
 * with the same id, because build casts its binding to the class createHolder produced for that
 * id. Any other id yields null from both methods.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.learning.components.misc.EmptySpaceViewHolder
import app.learning.components.misc.TextLinePlutoViewHolder
import app.learning.header.Header3ViewHolder
import app.databinding.ContentBinding as BindViewEmptySpace
import app.databinding.FrameSubItemsBinding as BindViewComponentVirtualListAsFlexed
import app.databinding.SubItemsBinding as BindViewComponentVirtualList
import app.databinding.TextBinding as BindViewComponentTextLinePluto
import app.databinding.TitleBindingBase as BindViewComponentHeader3
import ui.recyclerlayout.FlexboxLayoutSetup
import ui.recyclerlayout.VerticalLayoutSetup

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.virtual_list.VirtualListViewHolder

class InformationFactoryContentImpl : IFactoryContent {

    /**
     * Inflates with attachToParent false, so the binding's root is not yet added to viewGroup; the
     * parent only supplies layout parameters. Each result is cast to its expected binding class,
     * so a layout whose generated binding differs throws ClassCastException here.
     */
    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when (type) {
            ConstantsComponents.COMMON_TEXT_LINE_PLUTO -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_text_line_pluto,
                viewGroup,
                false
            ) as BindViewComponentTextLinePluto

            ConstantsComponents.HEADER_3 -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_header_3,
                viewGroup,
                false
            ) as BindViewComponentHeader3

            // Both virtual list ids inflate separate layouts with distinct binding classes, yet
            // they end in the same holder class in build.
            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_virtual_list,
                viewGroup,
                false
            ) as BindViewComponentVirtualList

            ConstantsComponents.VIRTUAL_LIST_AS_FLEXED -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_virtual_list_as_flexed,
                viewGroup,
                false
            ) as BindViewComponentVirtualListAsFlexed

            ConstantsComponents.EMPTY -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_empty_space,
                viewGroup,
                false
            ) as BindViewEmptySpace

            else -> null
        }
    }

    /**
     * The binding must be the non-null result of createHolder for the same id. A null or
     * mismatched binding makes the cast throw before any holder is made.
     */
    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (String, Int) -> Unit
    ): BaseViewHolder? {
        return when (viewType) {
            ConstantsComponents.COMMON_TEXT_LINE_PLUTO -> TextLinePlutoViewHolder(
                binding as BindViewComponentTextLinePluto
            )

            ConstantsComponents.HEADER_3 -> Header3ViewHolder(
                binding as BindViewComponentHeader3
            )

            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> {
                VirtualListViewHolder(
                    binding as BindViewComponentVirtualList,
                    VerticalLayoutSetup()
                )
            }

            // Same holder class as the vertical list, differing only in binding class and in
            // getting a FlexboxLayoutSetup. Each call creates a new setup object, so holders never
            // share one.
            ConstantsComponents.VIRTUAL_LIST_AS_FLEXED -> {
                VirtualListViewHolder(
                    binding as BindViewComponentVirtualListAsFlexed,
                    FlexboxLayoutSetup()
                )
            }

            ConstantsComponents.EMPTY -> {
                EmptySpaceViewHolder(
                    binding as BindViewEmptySpace
                )
            }

            else -> null
        }
    }

}
