/*
 * Shows a HeaderSubtitleComponent through a TitleSubtitleItemBinding layout, with no click
 * handling.
 */
package app.filter.click

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.TitleSubtitleItemBinding as DataBindingHeaderSubtitle

class HeaderSubtitleViewHolder(binding: ViewDataBinding) :BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        // Throws ClassCastException if handed any other component or binding type.
        val component = baseViewModel as HeaderSubtitleComponent
        val headerSubtitle = binding as DataBindingHeaderSubtitle
        headerSubtitle.setItem(component)
        // Applies the binding immediately instead of waiting for the next frame.
        headerSubtitle.executePendingBindings()
    }
}
