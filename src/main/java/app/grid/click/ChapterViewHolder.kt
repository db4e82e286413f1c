/*
 * Binds a chapter grid item: init wires a root click listener to the callback and this holder, and
 * bindData sets the ChapterViewModel on the generated binding and then flushes it so the views
 * update at once.
 */
package app.grid.click

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.ChapterItemBindingImpl as DataBindingChapterItem

class ChapterViewHolder(
    dataBinding: ViewDataBinding,
    onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(dataBinding) {

    init {
        dataBinding.root?.setOnClickListener(GridItemClickListener(onItemClicked, this))
    }

    override fun bindData(baseViewModel: IViewModel) {
        val viewModel = baseViewModel as ChapterViewModel
        val binding = this.binding as DataBindingChapterItem
        binding.setItem(viewModel)
        binding.executePendingBindings()
    }
}
