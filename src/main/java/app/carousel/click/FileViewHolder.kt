/*
 * Binds a FileViewModel into its generated binding and forwards clicks on the row's root view to
 * the onItemClicked callback through a CarouselClickListener built with this holder.
 */
package app.carousel.click

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.ChapterItemBinding as DataBindingAttachFileItem

class FileViewHolder(_binding: ViewDataBinding?, onItemClicked: (position: String, viewId: Int) -> Unit) : BaseViewHolder(_binding) {

    init {
        // Set once at construction rather than in bindData; with a null binding no listener is
        // attached.
        _binding?.root?.setOnClickListener(CarouselClickListener(onItemClicked, this))
    }

    override fun bindData(baseViewModel: IViewModel) {
        val item = baseViewModel as FileViewModel
        (binding as DataBindingAttachFileItem).setItem(item)
        binding.executePendingBindings()
    }
}
