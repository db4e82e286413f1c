/*
 * Binds a VideoInfoComponent into an InfoBinding layout; this holder attaches no click listener.
 */
package app.filter.click

import androidx.databinding.ViewDataBinding

import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.InfoBinding as DataBindingVideoInfo

class VideoInfoViewHolder(binding: ViewDataBinding) :BaseViewHolder(binding) {
    override fun bindData(baseViewModel: IViewModel) {
        // Throws ClassCastException if given any component other than VideoInfoComponent.
        val item = baseViewModel as VideoInfoComponent
        val itemVideoInfo = binding as DataBindingVideoInfo
        itemVideoInfo.setItem(item)
        // Forces the values onto the views immediately.
        itemVideoInfo.executePendingBindings()
    }
}
