/*
 * Serves two nested cover types, a big cover and a large cover, each with its own layout and
 * binding class. createHolder inflates the layout for the id without attaching it to the parent.
 * build then turns that binding into a BigCoverViewHolder or a CourseLargeCoverViewHolder, handing
 * each the same click callback. The id given to build must match the one given to createHolder, or
 * the cast throws; unknown ids give null from both.
 */
package com.obnelia.artstation.learning.ui.content.nested

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.databinding.CardBinding as BindViewComponentLargeCover
import app.databinding.CoverItemBinding as BindViewComponentBigCover
import app.learning.cover.BigCoverViewHolder
import app.learning.cover.CourseLargeCoverViewHolder

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class NestedCoverFactoryContentImpl : IFactoryContent {

    override fun createHolder(
        type: Int,
        viewGroup: ViewGroup,
        inflater: LayoutInflater
    ): ViewDataBinding? {
        return when (type) {
            ConstantsComponents.SLIDE_BIG_COVER -> {
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_big_cover_item,
                    viewGroup,
                    false
                ) as BindViewComponentBigCover
            }

            ConstantsComponents.SLIDE_LARGE_COVER -> {
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_large_cover_item,
                    viewGroup,
                    false
                ) as BindViewComponentLargeCover
            }

            else -> null
        }
    }

    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (String, Int) -> Unit
    ): BaseViewHolder? {
        // Each branch casts to the binding class inflated for its own id. A binding from the
        // big-cover branch passed with the large-cover id therefore throws ClassCastException.
        return when (viewType) {
            ConstantsComponents.SLIDE_BIG_COVER -> BigCoverViewHolder(
                binding as BindViewComponentBigCover,
                onItemClicked
            )

            ConstantsComponents.SLIDE_LARGE_COVER -> CourseLargeCoverViewHolder(
                binding as BindViewComponentLargeCover,
                onItemClicked
            )

            else -> null
        }
    }

}
