/*
 * Displays a BigCoverComponent. bindData fills two nested sub-views through new holders, then
 * hands the whole model to the cover layout. The companion loads the cover picture with rounded
 * corners, and taps on the item reach the callback through a ContinueWatchingClickListener.
 */
package app.learning.cover

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.databinding.CoverItemBinding
import app.learning.components.misc.Heading5LineViewHolder
import app.learning.components.misc.SecondaryText2LineViewHolder
import learning.util.loadImage
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

open class BigCoverViewHolder(binding: ViewDataBinding, onItemClicked: (String, Int) -> Unit) :
	BaseViewHolder(binding) {
	init {
		itemView.setOnClickListener(ContinueWatchingClickListener(onItemClicked, this))
	}

	companion object {

		// Loads the cover with automatic disk caching and rounded corners.
		@JvmStatic
		fun loadCoverImage(imgView: ImageView, url: String?) {
			val options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
			loadImage(options, url, imgView, R.dimen.radius_8)
		}
	}

	override fun bindData(baseViewModel: IViewModel) {
		val binding: CoverItemBinding = getBinding() as CoverItemBinding
		val model: BigCoverComponent = baseViewModel as BigCoverComponent
		// New holders wrap the included sub-bindings on each bind, so the nested rows are rebound
		// together with the cover.
		SecondaryText2LineViewHolder(binding.viewComponentSecondaryText2Line).bindData(model.labelAndDuration)
		Heading5LineViewHolder(binding.viewComponentH5Line).bindData(model.title)
		binding.setItem(model)
		binding.executePendingBindings()
	}
}
