/*
 * Supplies the software cover component for nested content. createHolder inflates the software
 * cover layout without attaching it, and build wraps the binding in a SoftwareCoverViewHolder that
 * receives the click callback. Only SLIDE_SOFTWARE is recognised; every other id makes both
 * methods return null.
 */
package com.obnelia.artstation.learning.ui.content.nested

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.learning.cover.SoftwareCoverViewHolder
import app.databinding.SoftwareCenterBinding as BindViewComponentSoftwareCover

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class NestedSoftwareFactoryContentImpl : IFactoryContent {

    /**
     * The generated binding must be of the aliased software cover class; otherwise this cast
     * throws ClassCastException rather than returning null.
     */
    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when (type) {
            ConstantsComponents.SLIDE_SOFTWARE -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_software_cover,
                viewGroup,
                false
            ) as BindViewComponentSoftwareCover

            else -> null
        }
    }

    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (String, Int) -> Unit
    ): BaseViewHolder? {
        return when (viewType) {
            ConstantsComponents.SLIDE_SOFTWARE -> SoftwareCoverViewHolder(
                binding as BindViewComponentSoftwareCover,
                onItemClicked
            )

            else -> null
        }
    }

}
