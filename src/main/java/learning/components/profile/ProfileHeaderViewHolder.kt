/*
 * Binds a ProfileHeaderComponent into an AvatarNameBinding layout with no click handling.
 */
package learning.components.profile

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.AvatarNameBinding as BindViewComponentProfileHeader

class ProfileHeaderViewHolder(bindingView: ViewDataBinding) : BaseViewHolder(bindingView) {
    override fun bindData(baseViewModel: IViewModel) {
        val bindingProfileHeader: BindViewComponentProfileHeader = this.binding as BindViewComponentProfileHeader
        // The component cast happens inline and throws ClassCastException for any other type.
        bindingProfileHeader.setItem(baseViewModel as ProfileHeaderComponent)
        // Pushes the values to the views immediately.
        bindingProfileHeader.executePendingBindings()
    }
}
