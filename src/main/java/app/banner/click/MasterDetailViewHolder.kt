/*
 * Binds a master-detail row: init sets an item-view click listener built from the callback and
 * this holder, and each bindData restyles the title and icon, sets the model on the generated
 * binding and flushes it.
 */
package app.banner.click

import androidx.databinding.ViewDataBinding
import com.airbnb.paris.extensions.style
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.TitleIconBinding as BindViewComponentMasterDetails2

open class MasterDetailViewHolder(
    dataBinding: ViewDataBinding,
    onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(dataBinding) {

    init {
        itemView.setOnClickListener(BannerClickListener(onItemClicked, this))
    }

    override fun bindData(baseViewModel: IViewModel) {
        val binding = dataBinding as BindViewComponentMasterDetails2
        binding.title.style {
            add(R.style.Theme_Learning_TextView_Nickel)
            add(R.style.marginTopBottom12)
        }
        binding.icon.style {
            add(R.style.marginTopBottom12)
        }
        // Any model other than a MasterDetailViewModel makes this cast throw ClassCastException.
        binding.titleModel = baseViewModel as MasterDetailViewModel
        binding.executePendingBindings()
    }
}
