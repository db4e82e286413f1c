/*
 * Fills a TipBinding layout from a WarningViewModel and applies the new values right away.
 */
package app.learning.components.misc

import androidx.databinding.ViewDataBinding
import app.databinding.TipBinding as BindViewComponentWarning
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

class WarningViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {

    override fun bindData(baseViewModel: IViewModel) {
        (binding as BindViewComponentWarning).run {
            // Any IViewModel other than WarningViewModel makes this cast throw ClassCastException.
            setItem(baseViewModel as WarningViewModel)
            // Evaluates the pending bindings now instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
