/*
 * Binds a CourseLargeCoverComponent into a CardBinding card. The nested secondary and primary text
 * views are filled by their own holders before the whole model is set on the card.
 */
package app.learning.cover

import androidx.databinding.ViewDataBinding
import app.databinding.CardBinding
import app.learning.components.misc.Heading4LineViewHolder
import app.learning.components.misc.SecondaryText2LineViewHolder
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel

open class CourseLargeCoverViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) :
	BaseViewHolder(binding) {

	companion object {

		const val DEFAULT_VIEW_TYPE = 0
	}

	/**
	 * The binding must be a CardBinding or construction throws. Taps on the card go to the detail
	 * listener and taps on removeFrame go to the remove listener, and both report through
	 * onItemClicked.
	 */
	init {
		itemView.setOnClickListener(ContinueWatchingDetailClickListener(onItemClicked, this))
		(binding as CardBinding).removeFrame.setOnClickListener(
			ContinueWatchingRemoveClickListener(onItemClicked, this)
		)
	}

	override fun bindData(baseViewModel: IViewModel) {
		val binder: CardBinding = getBinding() as CardBinding
		val model: CourseLargeCoverComponent = baseViewModel as CourseLargeCoverComponent
		SecondaryText2LineViewHolder(binder.secondaryText).bindData(model.levelAndDuration)
		Heading4LineViewHolder(binder.primaryText).bindData(model.titleOfSlide)
		binder.setItem(model)
		binder.executePendingBindings()
	}
}
