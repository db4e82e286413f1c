/*
 * Fills a DurationNameItemBinding layout from a SecondaryText2LineComponent and applies the values
 * right away.
 */
package app.learning.components.misc

import androidx.databinding.ViewDataBinding
import app.databinding.DurationNameItemBinding as BindViewComponentSecondaryText2
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class SecondaryText2LineViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        (binding as BindViewComponentSecondaryText2).run {
            // The cast names the class, not the alias; the two are the same type, and any other
            // model throws ClassCastException.
            setItem(baseViewModel as SecondaryText2LineComponent)
            // Evaluates the pending bindings now instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
