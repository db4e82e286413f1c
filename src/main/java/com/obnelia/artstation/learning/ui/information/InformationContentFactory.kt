/*
 * Maps the LABEL_2 view type to a data-binding layout and then to a view holder for a
 * component-driven list; for any other type both methods return null. createHolder inflates the
 * binding first, and build wraps that same binding in a LabelComponent2ViewHolder that passes row
 * clicks to onItemClicked.
 */
package com.obnelia.artstation.learning.ui.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import app.databinding.LabelTabBinding as DataBindingLabel2
import app.learning.label.LabelComponent2ViewHolder

class InformationContentFactory : IFactoryContent {
    override fun build(
        binding: ViewDataBinding?,
        viewType: Int,
        onItemClicked: (event: String, position: Int) -> Unit
    ): BaseViewHolder? {
        // The cast in the LABEL_2 branch assumes the binding came from createHolder for the same type.
        return when (viewType) {
            // label item
            ConstantsComponents.LABEL_2 -> {
                LabelComponent2ViewHolder(
                    (binding as DataBindingLabel2),
                    onItemClicked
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
        when (type) {
            // label item
            ConstantsComponents.LABEL_2 -> {
                // attachToRoot is false, so the row is not added to viewGroup here; the parent
                // only supplies layout parameters during inflation.
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.view_component_label_2,
                    viewGroup,
                    false
                ) as DataBindingLabel2
            }
        }
        // Unknown types fall through to null, matching build, which also returns null for them.
        return null
    }
}
