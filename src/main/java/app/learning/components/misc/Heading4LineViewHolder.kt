/*
 * Fills a TitleItemBinding layout from a Heading4LineViewModel and applies the new values right
 * away.
 */
package app.learning.components.misc

import androidx.databinding.ViewDataBinding
import app.databinding.TitleItemBinding as BindViewComponentH4Line
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class Heading4LineViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        (binding as BindViewComponentH4Line).run {
            // Any IViewModel other than Heading4LineViewModel makes this cast throw
            // ClassCastException.
            setItem(baseViewModel as Heading4LineViewModel)
            // Evaluates the pending bindings now instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
