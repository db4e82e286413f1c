/*
 * Binds a MultipleUserInformationComponent into a ProfilesInfoBinding layout and routes clicks on
 * the row to a FilterClickListener built from the caller's callback and this holder.
 */
package app.filter.click

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.ProfilesInfoBinding as DataBindingMultipleUserInfo

class MultipleUserInfoViewHolder(
    binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        val multipleUserInformationComponent = baseViewModel as MultipleUserInformationComponent
        val multipleUserInfo = binding as DataBindingMultipleUserInfo
        multipleUserInfo.setItem(multipleUserInformationComponent)
        multipleUserInfo.executePendingBindings()
    }

    /**
     * Runs once per holder, so one listener serves every item later bound to it.
     */
    init {
        itemView.setOnClickListener(FilterClickListener(onItemClicked, this))
    }
}
