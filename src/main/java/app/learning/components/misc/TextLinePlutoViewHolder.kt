/*
 * Fills a TextBinding layout from a TextLinePlutoComponent and applies the new values right away.
 */
package app.learning.components.misc

import androidx.databinding.ViewDataBinding
import app.databinding.TextBinding as BindViewComponentTextLinePluto
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class TextLinePlutoViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        (binding as BindViewComponentTextLinePluto).run {
            // Kotlin property syntax here calls the binding's setItem, as the other holders do
            // directly; another model class throws ClassCastException.
            item = baseViewModel as TextLinePlutoComponent
            // Evaluates the pending bindings now instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
