/*
 * Maps the two view types of the software screen to data-binding layouts and view holders.
 * createHolder inflates the layout for a view type, and build wraps that binding in the matching
 * holder. Both methods must get the same view type for a given binding, because build casts the
 * binding to the class that createHolder produced. Any other view type yields null from both
 * methods.
 */
package com.obnelia.artstation.learning.ui.software

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.GuidedSoftwareBinding as BindViewComponentSoftwareCoverFlexableWidth
import app.databinding.SubItemsBinding as BindViewComponentVirtualList
import app.learning.cover.SoftwareCoverFlexableWidthViewHolder
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.virtual_list.VirtualListViewHolder
import ui.recyclerlayout.GridDividedLayoutSetup

class SoftwareContentImpl : IFactoryContent {


    override fun createHolder(typeView: Int, viewGroup: ViewGroup, inflater: LayoutInflater): ViewDataBinding? {
        return when(typeView){
            // Inflated without attaching to the parent, so the list can attach the view itself.
            // The cast throws if the layout's generated binding is of another class.
            ConstantsComponents.SLIDE_SOFTWARE-> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_software_cover_with_flexable_width, viewGroup, false) as BindViewComponentSoftwareCoverFlexableWidth
            ConstantsComponents.VIRTUAL_LIST_TWO_COLUMNS-> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_virtual_list, viewGroup, false) as BindViewComponentVirtualList
            else -> null
        }
    }

    // binding - view for find elements, typeView = View Type (int), onItemClicked - event handler for all item clicking
    override fun build(binding: ViewDataBinding?, typeView: Int, onItemClicked: (String, Int) -> Unit): BaseViewHolder?  {

        return when(typeView){
            ConstantsComponents.SLIDE_SOFTWARE-> SoftwareCoverFlexableWidthViewHolder(binding as BindViewComponentSoftwareCoverFlexableWidth, onItemClicked)
            ConstantsComponents.VIRTUAL_LIST_TWO_COLUMNS-> {
                // A new grid setup is made for each holder, so holders share no layout setup
                // object.
                val layoutSetup = GridDividedLayoutSetup()

                VirtualListViewHolder(binding as BindViewComponentVirtualList, layoutSetup)
            }
            else -> return null
        }
    }
}
