/*
 * Binds an InstructorHeaderComponent into an InstructorHeaderBinding layout, without click
 * handling.
 */
package learning.components.profile

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.InstructorHeaderBinding as DataBindingInstructorHeader

class InstructorHeaderViewHolder(binding : ViewDataBinding) : BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        // Throws ClassCastException if given another component type.
        val component = baseViewModel as InstructorHeaderComponent
        val bindingItem = binding as DataBindingInstructorHeader
        bindingItem.setItem(component)
        // Applies the bindings immediately rather than on the next frame.
        bindingItem.executePendingBindings()
    }
}
