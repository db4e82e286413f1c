/*
 * Handles exactly one row kind, SELECTOR_WITH_ICON, by inflating view_component_selector_with_icon
 * and wrapping the binding in a SelectorWithIconViewHolder that gets the click callback. Every
 * other type gives null from both methods, so this factory fits lists that contain only this
 * selector row.
 */
package com.obnelia.artstation.learning.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.learning.base.SelectorWithIconViewHolder
import app.databinding.FilterItemBindingImpl as DataBindingSelectorWithIcon

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class SoftwareSelectorImpl : IFactoryContent {
    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (action: String, position: Int) -> Unit
    ): BaseViewHolder? {
        return when(viewType) {

            ConstantsComponents.SELECTOR_WITH_ICON -> {
                // The cast targets the generated Impl class, not its base binding type, so it
                // throws unless the binding comes from the matching inflate in createHolder.
                SelectorWithIconViewHolder(
                    binding as DataBindingSelectorWithIcon,
                    onItemClicked,
                )
            }

            else -> null
        }
    }

    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when(type) {
            ConstantsComponents.SELECTOR_WITH_ICON -> {
                // The view is inflated detached from viewGroup; the parent is only used to size
                // it.
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_selector_with_icon,
                    viewGroup,
                    false
                ) as DataBindingSelectorWithIcon
            }

            else -> {
                null
            }
        }
    }
}
