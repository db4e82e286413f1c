/*
 * Makes the full-width category cover row for a list. createHolder inflates the row's data
 * binding, and build wraps that binding in a CategoryCoverFullWidthViewHolder that reports clicks
 * through onItemClicked. Both methods handle only ConstantsComponents.SLIDE_CATEGORY and return
 * null for every other view type, so they must be called with the same type.
 */
package com.obnelia.artstation.learning.ui.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CenterTitleConstraintBinding as BindViewComponentCategoryCoverFullWidth
import app.learning.cover.CategoryCoverFullWidthViewHolder
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class CategoryFullWidthContentImpl : IFactoryContent {
    override fun build(
        binding: ViewDataBinding?,
        type: Int,
        onItemClicked: (id: String, action: Int) -> Unit
    ): BaseViewHolder? {
        when (type) {
            // view type of the full-width category cover
            ConstantsComponents.SLIDE_CATEGORY -> {
                // The cast is checked at runtime, so a binding from another layout passed with
                // SLIDE_CATEGORY throws ClassCastException here.
                binding as BindViewComponentCategoryCoverFullWidth
                return CategoryCoverFullWidthViewHolder(
                    binding,
                    onItemClicked
                )
            }
            else -> return null
        }
    }

    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        when (type) {
            ConstantsComponents.SLIDE_CATEGORY -> {
                // attachToParent is false, so the row is not added to viewGroup here and the list
                // attaches it itself.
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_category_cover_full_width,
                    viewGroup,
                    false
                ) as BindViewComponentCategoryCoverFullWidth
            }
            else -> return null
        }
    }
}
