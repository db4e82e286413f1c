/*
 * Binds a UserInformationComponent into a ProfileInfoBindingBase layout through its profile
 * variable and sends row clicks to a FilterOptionClickListener holding the callback and this
 * holder.
 */
package app.filter.click

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.ProfileInfoBindingBase as DataBindingUserInfo

class UserInfoViewHolder(
    binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(binding) {

    override fun bindData(baseViewModel: IViewModel) {
        val userInfoComponent = baseViewModel as UserInformationComponent
        val userInfoBinding = binding as DataBindingUserInfo
        userInfoBinding.setProfile(userInfoComponent)
        userInfoBinding.executePendingBindings()

    }

    /**
     * Attached once in init rather than in bindData, so rebinding adds no further listeners.
     */
    init {
        itemView.setOnClickListener(FilterOptionClickListener(onItemClicked, this))
    }
}
