/*
 * Creates the category cover component for nested content. createHolder inflates the category
 * cover layout, and build wraps the resulting binding in a CategoryCoverViewHolder together with
 * the click callback. Calls must pair by type id, since build casts the binding to the class
 * createHolder produced. All other ids yield null.
 */
package com.obnelia.artstation.learning.ui.content.nested

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.learning.cover.CategoryCoverViewHolder
import app.databinding.CenterTitleBinding as BindViewComponentCategoryCover

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class NestedCategoryFactoryContentImpl : IFactoryContent {

    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when (type) {
            ConstantsComponents.SLIDE_CATEGORY -> {
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_category_cover,
                    viewGroup,
                    false
                ) as BindViewComponentCategoryCover
            }

            else -> null
        }
    }

    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (String, Int) -> Unit
    ): BaseViewHolder? {
        return when (viewType) {
            // onItemClicked is passed through unchanged, so clicks inside this holder report to
            // whatever lambda the caller gave to build.
            ConstantsComponents.SLIDE_CATEGORY -> CategoryCoverViewHolder(
                binding as BindViewComponentCategoryCover,
                onItemClicked
            )

            else -> null
        }
    }

}
