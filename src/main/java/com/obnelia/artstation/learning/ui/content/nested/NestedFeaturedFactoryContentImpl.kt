/*
 * Supplies the middle cover component for featured nested content. createHolder inflates the
 * middle cover layout detached from its parent, and build wraps that binding in a
 * MiddleCoverViewHolder along with the click callback. Both methods answer only the
 * SLIDE_MIDDLE_COVER id and return null for any other.
 */
package com.obnelia.artstation.learning.ui.content.nested

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.learning.cover.MiddleCoverViewHolder
import app.databinding.CourseCardBinding as BindViewComponentMiddleCover

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class NestedFeaturedFactoryContentImpl : IFactoryContent {

    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when (type) {
            ConstantsComponents.SLIDE_MIDDLE_COVER -> DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.view_component_middle_cover_item,
                viewGroup,
                false
            ) as BindViewComponentMiddleCover

            else -> null
        }
    }

    /**
     * binding must be the non-null binding createHolder returned for this id; otherwise the cast
     * throws instead of returning null.
     */
    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (String, Int) -> Unit
    ): BaseViewHolder? {
        return when (viewType) {
            ConstantsComponents.SLIDE_MIDDLE_COVER -> MiddleCoverViewHolder(
                binding as BindViewComponentMiddleCover,
                onItemClicked
            )

            else -> null
        }
    }

}
