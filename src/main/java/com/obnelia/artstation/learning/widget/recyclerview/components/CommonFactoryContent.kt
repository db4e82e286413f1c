/*
 * Turns a component type constant into a view holder in two steps. createHolder inflates the
 * layout for the type as a data binding. build then casts that binding and wraps it in the
 * matching holder. Both when blocks list the same six types, and an unknown type returns null from
 * each. The binding passed to build must come from createHolder with the same type, because each
 * branch casts it to that type's binding class.
 */
package com.obnelia.artstation.learning.widget.recyclerview.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import app.learning.buttons.ButtonSugarViewHolder
import app.learning.buttons.StandardButtonViewHolder
import app.learning.header.Header1ViewHolder
import app.learning.header.Header2ViewHolder
import app.banner.click.MasterDetailViewHolder
import learning.components.profile.ProfileHeaderViewHolder
import app.databinding.StandardButtonBinding as BindViewComponentButtonSugar
import app.databinding.SimpleTitleBinding as BindViewComponentHeader1
import app.databinding.TitleBinding as BindViewComponentHeader2
import app.databinding.TitleIconBinding as BindViewComponentMasterDetails2
import app.databinding.AvatarNameBinding as BindViewComponentProfileHeader
import app.databinding.ButtonBindingBase as BindViewComponentStandardButton

class CommonFactoryContent : IFactoryContent {
    /**
     * Each cast throws if the binding is null or belongs to another type. The else branch returns
     * null without reading the binding. onItemClicked reaches only the standard button, sugar
     * button and master-detail holders, while the two headers and the profile header get no click
     * callback.
     */
    override fun build(binding: ViewDataBinding?, type: Int, onItemClicked: (item: String, position: Int) -> Unit): BaseViewHolder? {
        return when(type) {
            ConstantsComponents.BUTTON -> {
                val buttonBinding = binding as BindViewComponentStandardButton
                StandardButtonViewHolder(buttonBinding, onItemClicked)
            }
            ConstantsComponents.BUTTON_SUGAR -> {
                val buttonSugarBinding = binding as BindViewComponentButtonSugar
                ButtonSugarViewHolder(buttonSugarBinding, onItemClicked)
            }
            ConstantsComponents.HEADER_1 -> {
                val headerBinding = binding as BindViewComponentHeader1
                Header1ViewHolder(headerBinding)
            }

            ConstantsComponents.HEADER_2 -> {
                val headerBinding = binding as BindViewComponentHeader2
                Header2ViewHolder(headerBinding)
            }
            ConstantsComponents.MASTER_DETAILS_2 -> {
                val titleBinding = binding as BindViewComponentMasterDetails2
                MasterDetailViewHolder(titleBinding, onItemClicked)
            }
            ConstantsComponents.PROFILE_HEADER -> {
                val avatarNameBinding = binding as BindViewComponentProfileHeader
                ProfileHeaderViewHolder(avatarNameBinding)
            }

            else -> null
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself. The
     * parent is still passed so the layout params can be resolved. Each binding is inflated as a
     * plain ViewDataBinding and then cast, so a layout whose generated binding is not the aliased
     * class throws here.
     */
    override fun createHolder(type: Int,viewGroup: ViewGroup, inflater: LayoutInflater): ViewDataBinding?{
         when(type) {
            ConstantsComponents.BUTTON -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_standard_button, viewGroup,false)
                return binding as BindViewComponentStandardButton
            }
             ConstantsComponents.BUTTON_SUGAR -> {
                 val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_button_sugar, viewGroup,false)
                 return binding as BindViewComponentButtonSugar
             }
             ConstantsComponents.HEADER_1 -> {
                 val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_header_1, viewGroup,false)
                 return binding as BindViewComponentHeader1
             }
             ConstantsComponents.HEADER_2 -> {
                 val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_header_2, viewGroup,false)
                 return binding as BindViewComponentHeader2
             }
             ConstantsComponents.MASTER_DETAILS_2 -> {
                 val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_master_details_2, viewGroup,false)
                 return binding as BindViewComponentMasterDetails2
             }
             ConstantsComponents.PROFILE_HEADER -> {
                 val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_profile_header, viewGroup,false)
                 return binding as BindViewComponentProfileHeader
             }
            else -> return null
        }
    }
}
