/*
 * Fills a TitleBaseBinding layout from a Heading5LineViewModel and applies the new values right
 * away.
 */
package app.learning.components.misc

import androidx.databinding.ViewDataBinding
import app.databinding.TitleBaseBinding as BindViewComponentH5Line
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class Heading5LineViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        (binding as BindViewComponentH5Line).run {
            // Any IViewModel other than Heading5LineViewModel makes this cast throw
            // ClassCastException.
            setItem(baseViewModel as Heading5LineViewModel)
            // Evaluates the pending bindings now instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
