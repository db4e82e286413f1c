/*
 * Fills its ContentBinding layout from an EmptySpaceViewModel, then applies the bound values at
 * once.
 */
package app.learning.components.misc

import androidx.databinding.ViewDataBinding
import app.databinding.ContentBinding as BindViewEmptySpace
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class EmptySpaceViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        (binding as BindViewEmptySpace).run {
            setComponentModel((baseViewModel as EmptySpaceViewModel))
            executePendingBindings()
        }

    }
}
