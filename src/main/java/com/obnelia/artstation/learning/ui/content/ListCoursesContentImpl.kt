/*
 * Supplies the single course-card item used in course lists. createHolder inflates the middle
 * cover layout for SLIDE_MIDDLE_COVER, and build wraps that binding in a MiddleCoverViewHolder
 * that reports taps through onItemClicked. Any other view type yields null from both methods.
 */
package com.obnelia.artstation.learning.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import app.databinding.CourseCardBinding as BindViewComponentMiddleCover
import app.learning.cover.MiddleCoverViewHolder

class ListCoursesContentImpl : IFactoryContent {

  /**
   * Expects the binding that createHolder made for the same type; a binding of another class makes
   * the cast throw ClassCastException.
   */
  override fun build(
    binding: ViewDataBinding?,
    viewType: Int,
    onItemClicked: (tag: String, position: Int) -> Unit
  ): BaseViewHolder? {

    when (viewType) {
      // middle cover course card
      ConstantsComponents.SLIDE_MIDDLE_COVER -> {
        binding as BindViewComponentMiddleCover
        return MiddleCoverViewHolder(binding, onItemClicked)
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

      // Must stay in step with the SLIDE_MIDDLE_COVER branch in build, which casts the binding to
      // BindViewComponentMiddleCover.
      ConstantsComponents.SLIDE_MIDDLE_COVER -> {
        return DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.view_component_middle_cover_item,
          viewGroup,
          false
        ) as BindViewComponentMiddleCover
      }
    }

    // Reached for every type other than SLIDE_MIDDLE_COVER.
    return null
  }
}
