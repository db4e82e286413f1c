/*
 * Maps a view-type constant first to an inflated data-binding layout and then to the view holder
 * that wraps it, for the home screen list. createHolder inflates the binding for a type and build
 * turns that binding into a holder, so both must get the same type: build casts the binding to the
 * class that createHolder produced. The master/details and category cover holders receive the
 * click callback. The two virtual list types share one layout and one holder class and differ only
 * in the layout setup they are given. A type neither method knows yields null from both.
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
import com.obnelia.artstation.learning.components.MasterDetails1ViewHolder
import com.obnelia.artstation.learning.components.virtual_list.VirtualListViewHolder
import app.databinding.CenterTitleBinding as BindViewComponentCategoryCover
import app.databinding.MasterDetailBinding as BindViewComponentMasterDetails1
import app.databinding.SubItemsBinding as BindViewComponentVirtualList
import ui.recyclerlayout.GridLayoutSetup
import ui.recyclerlayout.HorizontalDividerLayoutSetup
import app.learning.cover.CategoryCoverViewHolder

class HomeFactoryContentImpl : IFactoryContent {


  /**
   * A binding from a different view type makes the cast in its branch throw ClassCastException, so
   * the binding must come from createHolder for the same viewType.
   */
  override fun build(
    binding: ViewDataBinding?,
    viewType: Int,
    onItemClicked: (tag: String, position: Int) -> Unit
  ): BaseViewHolder? {
    when (viewType) {
      // master/details block
      ConstantsComponents.MASTER_DETAILS_1 -> {
        binding as BindViewComponentMasterDetails1
        return MasterDetails1ViewHolder(binding, onItemClicked)
      }

      // horizontal virtual list
      ConstantsComponents.VIRTUAL_LIST_HORIZONTAL -> {
        binding as BindViewComponentVirtualList
        // A horizontal divider setup is what sets this holder apart from the two-row branch below,
        // which uses the same binding class.
        return VirtualListViewHolder(binding, HorizontalDividerLayoutSetup())
      }

      // category cover
      ConstantsComponents.SLIDE_CATEGORY -> {
        binding as BindViewComponentCategoryCover
        return CategoryCoverViewHolder(binding, onItemClicked)
      }

      // grid virtual list
      ConstantsComponents.VIRTUAL_LIST_TWO_ROWS -> {
        binding as BindViewComponentVirtualList
        // Same holder and binding as the horizontal list; only the grid setup passed here differs.
        return VirtualListViewHolder(binding, GridLayoutSetup())
      }

      else -> return null
    }
  }

  /**
   * Every branch passes false for attaching, so viewGroup only supplies layout parameters and the
   * list adds the view itself. VIRTUAL_LIST_HORIZONTAL and VIRTUAL_LIST_TWO_ROWS inflate the same
   * layout, so build alone decides how those lists are laid out.
   */
  override fun createHolder(
    type: Int,
    viewGroup: ViewGroup,
    inflater: LayoutInflater
  ): ViewDataBinding? {
    when (type) {
      ConstantsComponents.MASTER_DETAILS_1 -> {
        return DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.view_component_master_details_1,
          viewGroup,
          false
        ) as BindViewComponentMasterDetails1
      }

      ConstantsComponents.VIRTUAL_LIST_HORIZONTAL -> {
        return DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.view_component_virtual_list,
          viewGroup,
          false
        ) as BindViewComponentVirtualList
      }

      ConstantsComponents.SLIDE_CATEGORY -> {
        return DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.view_component_category_cover,
          viewGroup,
          false
        ) as BindViewComponentCategoryCover
      }

      ConstantsComponents.VIRTUAL_LIST_TWO_ROWS -> {
        return DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.view_component_virtual_list,
          viewGroup,
          false
        ) as BindViewComponentVirtualList
      }
    }
    // Reached for any type not listed above, because the when has no else branch.
    return null
  }
}
