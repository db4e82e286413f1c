/*
 * Binds a TabComponent into a TabBinding layout and sends clicks on the root view to a
 * SettingsClickListener given the callback and this holder.
 */
package app.settings.click

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.TabBinding as DataBindingTab

class TabViewHolder(binding : ViewDataBinding, onItemClicked: (String, Int) -> Unit) : BaseViewHolder(binding) {
    init {
        // Set once at construction, so the listener stays in place across every rebind.
        binding.root?.setOnClickListener(SettingsClickListener(onItemClicked, this@TabViewHolder))
    }
    override fun bindData(baseViewModel: IViewModel) {
        val tabComponent = baseViewModel as TabComponent
        val bindingTab = binding as DataBindingTab
        bindingTab.tab = tabComponent
        bindingTab.executePendingBindings()
    }

}
