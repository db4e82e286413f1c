/*
 * Binds one course-info row. The model's runtime type picks which binding class the holder's
 * binding is cast to and what it receives.
 */
package app.learning.info

import androidx.databinding.ViewDataBinding
import app.databinding.InfoBinding
import app.databinding.ProfileInfoBindingBase
import app.databinding.TitleSubtitleItemBinding
import app.filter.click.HeaderSubtitleComponent
import app.filter.click.UserInformationComponent
import app.filter.click.VideoInfoComponent
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

/**
 * The holder of the course information rows (view types 22, 23 and 24): a header with subtitle,
 * the video's level and length, or an instructor. The row's model sets the item of its binding.
 */
class InfoViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {

    override fun bindData(baseViewModel: IViewModel) {
        // Each cast assumes the binding was inflated for that model's row; a model of any other
        // type sets nothing.
        when (baseViewModel) {
            is HeaderSubtitleComponent -> (binding as TitleSubtitleItemBinding).setItem(baseViewModel)
            is VideoInfoComponent -> (binding as InfoBinding).setItem(baseViewModel)
            is UserInformationComponent -> (binding as ProfileInfoBindingBase).setProfile(baseViewModel)
        }
        // Applies the new values at once rather than on the next frame, so a recycled row doesn't
        // briefly show the previous item. A null binding skips this.
        binding?.executePendingBindings()
    }
}
