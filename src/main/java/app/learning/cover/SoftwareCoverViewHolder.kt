/*
 * Binds a SoftwareCoverComponent into the software center layout. A menu click listener is set on
 * the root once, when the holder is created.
 */
package app.learning.cover

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.SoftwareCenterBinding as BindViewComponentSoftwareCover

class SoftwareCoverViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) :
    BaseViewHolder(binding) {

    init {
        binding.root?.setOnClickListener(ContinueWatchingMenuClickListener(onItemClicked, this))
    }

    /**
     * Throws ClassCastException for any model other than SoftwareCoverComponent.
     */
    override fun bindData(baseViewModel: IViewModel) {
        val data = baseViewModel as SoftwareCoverComponent
        val rawBinding = binding as BindViewComponentSoftwareCover
        rawBinding.setItem(data)
        rawBinding.executePendingBindings()
    }
}
