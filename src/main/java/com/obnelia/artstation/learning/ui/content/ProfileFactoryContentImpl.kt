/*
 * Registers eight row kinds for a profile-style list and connects each view-type constant to a
 * data-binding layout and to the view holder that wraps it. Callers should call createHolder first
 * to inflate the binding for a type, then pass that binding with the same type to build to get the
 * holder. The two when blocks must list the same constants with matching binding classes. A holder
 * that receives the (action, position) callback can report clicks; the others cannot report clicks
 * through it.
 */
package com.obnelia.artstation.learning.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.learning.buttons.ButtonCinnamonViewHolder
import app.learning.buttons.ButtonSugarViewHolder
import app.learning.buttons.StandardButtonViewHolder
import app.learning.header.Header1ViewHolder
import app.learning.header.Header2ViewHolder
import learning.components.profile.ProfileHeaderViewHolder
import app.databinding.IconButtonBinding as BindViewComponentButtonCinnamon
import app.databinding.TitleIconBinding as BindViewComponentMasterDetails2
import app.databinding.ContentBinding as BindViewEmptySpace
import app.databinding.StandardButtonBinding as BindViewComponentButtonSugar
import app.databinding.AvatarNameBinding as BindViewComponentProfileHeader
import app.databinding.SimpleTitleBinding as BindViewComponentHeader1
import app.databinding.TitleBinding as BindViewComponentHeader2
import app.databinding.ButtonBindingBase as BindViewComponentStandardButton
import app.learning.components.misc.EmptySpaceViewHolder
import app.banner.click.MasterDetailViewHolder

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class ProfileFactoryContentImpl : IFactoryContent {

    /**
     * Wraps an already inflated binding in the holder for viewType. Each branch casts the binding
     * to that type's binding class, so a binding made for a different type, or a null one, makes
     * the cast throw instead of returning null.
     */
    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (action: String, position: Int) -> Unit,
    ): BaseViewHolder? {

        return when(viewType) {

            // Headers, the profile header and the empty-space row get no onItemClicked, so taps on
            // them are never forwarded through this factory's callback.
            ConstantsComponents.HEADER_1 -> {
                Header1ViewHolder(binding as BindViewComponentHeader1)
            }

            ConstantsComponents.HEADER_2 -> {
                Header2ViewHolder(binding as BindViewComponentHeader2)
            }

            // The three button kinds and MASTER_DETAILS_2 are the only branches here that pass
            // onItemClicked on to their holders.
            ConstantsComponents.BUTTON -> {
                StandardButtonViewHolder(
                    binding as BindViewComponentStandardButton,
                    onItemClicked
                )
            }

            ConstantsComponents.PROFILE_HEADER -> {
                ProfileHeaderViewHolder(binding as BindViewComponentProfileHeader)
            }

            // This branch uses the BindViewComponentMasterDetails2 alias, which must stay the same
            // class as the one createHolder produces for MASTER_DETAILS_2.
            ConstantsComponents.MASTER_DETAILS_2 -> {
                MasterDetailViewHolder(
                    binding as BindViewComponentMasterDetails2,
                    onItemClicked,
                )
            }

            ConstantsComponents.EMPTY -> {
                EmptySpaceViewHolder(binding as BindViewEmptySpace)
            }

            ConstantsComponents.BUTTON_CINNAMON -> {
                ButtonCinnamonViewHolder(
                    binding as BindViewComponentButtonCinnamon,
                    onItemClicked
                )
            }

            ConstantsComponents.BUTTON_SUGAR -> {
                ButtonSugarViewHolder(
                    binding as BindViewComponentButtonSugar,
                    onItemClicked
                )
            }

            else -> null
        }
    }

    /**
     * Inflates the layout that belongs to type and returns its binding typed as that type's
     * binding class. An unknown type gives null.
     */
    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when(type) {

            ConstantsComponents.HEADER_1 -> {
                // Passing false for attachToParent inflates the view with the parent's layout
                // params but does not add it to viewGroup. The list adds and recycles the view
                // itself.
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_header_1,
                    viewGroup,
                    false
                ) as BindViewComponentHeader1
            }

            ConstantsComponents.HEADER_2 -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_header_2,
                    viewGroup,
                    false
                ) as BindViewComponentHeader2
            }

            ConstantsComponents.BUTTON -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_standard_button,
                    viewGroup,
                    false
                ) as BindViewComponentStandardButton
            }

            ConstantsComponents.PROFILE_HEADER -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_profile_header,
                    viewGroup,
                    false
                ) as BindViewComponentProfileHeader
            }

            ConstantsComponents.MASTER_DETAILS_2 -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_master_details_2,
                    viewGroup,
                    false
                ) as BindViewComponentMasterDetails2
            }

            ConstantsComponents.EMPTY -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_empty_space,
                    viewGroup,
                    false
                ) as BindViewEmptySpace
            }

            ConstantsComponents.BUTTON_CINNAMON -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_button_cinnamon,
                    viewGroup,
                    false
                ) as BindViewComponentButtonCinnamon
            }

            ConstantsComponents.BUTTON_SUGAR -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_button_sugar,
                    viewGroup,
                    false
                ) as BindViewComponentButtonSugar
            }

            else -> {
                // A null result here means build would also get null for the same type, and build
                // returns null for unknown types too.
                null
            }
        }
    }
}
