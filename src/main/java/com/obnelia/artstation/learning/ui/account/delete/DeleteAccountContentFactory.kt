/*
 * Maps seven view-type codes to data-binding layouts and then to view holders for the
 * delete-account list: selector, label, text input, password input, warning, empty space and a
 * vertical virtual list. createHolder inflates each layout unattached and casts it to its binding
 * class. build casts the same binding back to construct the holder, so both methods must use the
 * same type and matching binding classes for each case. Unlisted types give null from both.
 */
package com.obnelia.artstation.learning.ui.account.delete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.learning.components.misc.EmptySpaceViewHolder
import app.learning.components.misc.WarningViewHolder
import app.learning.input.InputPassViewHolder
import app.learning.input.InputViewHolder
import app.learning.label.LabelComponent1ViewHolder
import app.learning.base.SelectorViewHolder
import app.databinding.ContentBinding
import app.databinding.FilterItemBinding
import app.databinding.InputBinding
import app.databinding.LabelBinding
import app.databinding.PasswordInputBinding
import app.databinding.SubItemsBinding
import app.databinding.TipBinding
import ui.recyclerlayout.VerticalLayoutSetup
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.ConstantsComponents
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.virtual_list.VirtualListViewHolder

class DeleteAccountContentFactory : IFactoryContent {

    // View types: 16 selector, 39 label, 43 text input, 44 password input, 42 warning, 20 empty space, 18 virtual list
    override fun createHolder(type: Int, viewGroup: ViewGroup, inflater: LayoutInflater): ViewDataBinding? {
        return when (type) {
            // A cast that fails here throws ClassCastException during inflation, before build ever
            // runs.
            ConstantsComponents.SELECTOR -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_selector, viewGroup, false) as FilterItemBinding
            ConstantsComponents.LABEL_1 -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_label_1, viewGroup, false) as LabelBinding
            ConstantsComponents.INPUT -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_input, viewGroup, false) as InputBinding
            // Unlike the account screen's factory, the password input here is cast to
            // PasswordInputBinding, and build expects that type for INPUT_PASS.
            ConstantsComponents.INPUT_PASS -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_input_pass, viewGroup, false) as PasswordInputBinding
            ConstantsComponents.WARNING_COMPONENT -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_warning_textview, viewGroup, false) as TipBinding
            ConstantsComponents.EMPTY -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_empty_space, viewGroup, false) as ContentBinding
            // The virtual list layout yields SubItemsBinding, which build pairs with a vertical
            // layout setup.
            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_component_virtual_list, viewGroup, false) as SubItemsBinding
            else -> null
        }
    }

    override fun build(binding: ViewDataBinding?, viewType: Int, onItemClicked: (String, Int) -> Unit): BaseViewHolder? {
        return when (viewType) {
            // Only the selector holder receives onItemClicked; the other six are built without a
            // click callback.
            ConstantsComponents.SELECTOR -> SelectorViewHolder(binding as FilterItemBinding, onItemClicked)
            ConstantsComponents.LABEL_1 -> LabelComponent1ViewHolder(binding as LabelBinding)
            ConstantsComponents.INPUT -> InputViewHolder(binding as InputBinding)
            ConstantsComponents.INPUT_PASS -> InputPassViewHolder(binding as PasswordInputBinding)
            ConstantsComponents.WARNING_COMPONENT -> WarningViewHolder(binding as TipBinding)
            ConstantsComponents.EMPTY -> EmptySpaceViewHolder(binding as ContentBinding)
            // Each virtual list holder gets its own new VerticalLayoutSetup instance, so none is
            // shared across holders.
            ConstantsComponents.VIRTUAL_LIST_VERTICAL -> VirtualListViewHolder(binding as SubItemsBinding, VerticalLayoutSetup())
            else -> null
        }
    }
}
