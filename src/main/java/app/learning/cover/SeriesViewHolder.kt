/*
 * Binds a SeriesComponent to the expandable card layout. The root, the expand icon and the arrow
 * frame each get their own click listener, which carries the callback and this holder.
 */
package app.learning.cover

import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.ExpandableCardBinding as BindViewComponentSeria

class SeriesViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) :
    BaseViewHolder(binding) {

    init {
        val rawBinding = binding as BindViewComponentSeria
        listOf(rawBinding.root, rawBinding.ivExpand, rawBinding.frameArrow).map { view ->
            view.setOnClickListener(ContinueWatchingTapClickListener(onItemClicked, this))
        }
    }

    /**
     * Casts the model to SeriesComponent and applies it at once via executePendingBindings.
     */
    override fun bindData(baseViewModel: IViewModel) {
        val data = baseViewModel as SeriesComponent
        val rawBinding = binding as BindViewComponentSeria
        rawBinding.setItem(data)
        rawBinding.executePendingBindings()
    }
}
