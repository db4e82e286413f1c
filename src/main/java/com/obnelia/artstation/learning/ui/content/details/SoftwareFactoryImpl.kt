/*
 * Provides the single software component type. createHolder inflates its layout, detached from the
 * parent, into the aliased software binding, and build wraps that binding in a TextViewHolder.
 * Both methods return null for every other id, and build expects the binding that createHolder
 * returned for the same id.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import learning.components.text.TextViewHolder
import app.databinding.SelectorItemBindingBase as DataBindingSoftware

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class SoftwareFactoryImpl : IFactoryContent {

    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when (type) {
            ConstantsComponents.SOFTWARE -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_software,
                viewGroup,
                false
            ) as DataBindingSoftware

            else -> null
        }
    }

    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (String, Int) -> Unit
    ): BaseViewHolder? {
        return when (viewType) {
            // A null binding, or one of another class, fails this cast with an exception rather
            // than returning null.
            ConstantsComponents.SOFTWARE -> TextViewHolder(
                binding as DataBindingSoftware
            )

            else -> null
        }
    }

}
