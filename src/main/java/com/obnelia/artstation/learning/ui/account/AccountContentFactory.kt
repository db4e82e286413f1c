/*
 * Turns a list view-type code into an inflated data-binding layout, and then into the view holder
 * that drives it, for the account screen's list. createHolder inflates the layout without
 * attaching it to the parent, and build takes that binding and casts it back. Both methods must
 * therefore be called with the same type and keep the same three cases with the same binding
 * classes. Any other type gives null from both.
 */
package com.obnelia.artstation.learning.ui.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.learning.input.InputPassViewHolder
import app.learning.input.InputViewHolder
import app.learning.label.LabelComponent2ViewHolder
import app.databinding.InputBinding
import app.databinding.LabelTabBinding
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent

class AccountContentFactory : IFactoryContent {

    // View types: 40 label, 43 text input, 44 password input
    override fun createHolder(type: Int, viewGroup: ViewGroup, inflater: LayoutInflater): ViewDataBinding? {
        return when (type) {
            ConstantsComponents.LABEL_2 -> {
                // If this layout's generated binding is not LabelTabBinding, the cast fails at
                // once with ClassCastException.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_label_2, viewGroup, false) as LabelTabBinding
            }
            ConstantsComponents.INPUT -> {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_input, viewGroup, false) as InputBinding
            }
            ConstantsComponents.INPUT_PASS -> {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_input_pass, viewGroup, false) as InputBinding
            }
            else -> {
                null
            }
        }
    }

    override fun build(binding: ViewDataBinding?, viewType: Int, onItemClicked: (String, Int) -> Unit): BaseViewHolder? {
        return when (viewType) {
            ConstantsComponents.LABEL_2 -> {
                // Only the label holder gets onItemClicked; the input holders are built without a
                // click callback.
                LabelComponent2ViewHolder(binding as LabelTabBinding, onItemClicked)
            }
            ConstantsComponents.INPUT -> {
                InputViewHolder(binding as InputBinding)
            }
            ConstantsComponents.INPUT_PASS -> {
                InputPassViewHolder(binding as InputBinding)
            }
            else -> {
                null
            }
        }
    }
}
