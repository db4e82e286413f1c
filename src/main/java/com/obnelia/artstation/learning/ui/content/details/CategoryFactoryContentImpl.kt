/*
 * Supports one row kind, FRAMED, for category lists. createHolder inflates view_component_framed,
 * and build wraps that binding in a FramedViewHolder. Any other type gives null from both methods.
 */
package com.obnelia.artstation.learning.ui.content.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.learning.framed.FramedViewHolder
import app.databinding.SelectorNameBinding as DataBindingFramed

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class CategoryFactoryContentImpl : IFactoryContent {
    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (action: String, position: Int) -> Unit
    ): BaseViewHolder? {
        return when(viewType) {


            // onItemClicked is not passed on here, so a FRAMED row cannot report clicks through
            // this factory.
            ConstantsComponents.FRAMED -> {
                FramedViewHolder(
                    binding as DataBindingFramed,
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

            ConstantsComponents.FRAMED -> {
                // The binding is created detached (attachToParent false) and is cast to the same
                // class that build expects for FRAMED.
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_component_framed,
                    viewGroup,
                    false
                ) as DataBindingFramed
            }

            else -> {
                null
            }
        }
    }
}
