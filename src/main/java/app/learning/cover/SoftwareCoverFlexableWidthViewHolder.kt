/*
 * Binds a SoftwareCoverComponent into the guided software layout, with an overflow click listener
 * on the root.
 */
package app.learning.cover

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.GuidedSoftwareBinding as BindViewComponentSoftwareCoverFlexableWidth

class SoftwareCoverFlexableWidthViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) :
    BaseViewHolder(binding) {

    init {
        // The listener is set once when the holder is created, not in bindData, so a recycled
        // holder keeps a single listener.
        binding.root?.setOnClickListener(ContinueWatchingOverflowClickListener(onItemClicked, this))
    }

    /**
     * Throws ClassCastException for any model other than SoftwareCoverComponent.
     */
    override fun bindData(baseViewModel: IViewModel) {
        val data = baseViewModel as SoftwareCoverComponent
        val rawBinding = binding as BindViewComponentSoftwareCoverFlexableWidth
        rawBinding.setItem(data)
        rawBinding.executePendingBindings()
    }
}
