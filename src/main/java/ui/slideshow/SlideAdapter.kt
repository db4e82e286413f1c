/*
 * Slider adapter over a fixed list of SlideModel. The slider reads getCount, inflates one
 * data-bound holder per page and binds each holder by handing its slide to the binding.
 */
package ui.slideshow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AppealItemBinding
import com.obnelia.artstation.learning.R
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Shows the sign-in screen's slides in the slider, one item_slide_image each.
 */
class SlideAdapter(private val slides: List<SlideModel>) : SliderViewAdapter<SlideAdapter.SlideHolder>() {

    class SlideHolder(val binding: AppealItemBinding) : SliderViewAdapter.ViewHolder(binding.root)

    override fun getCount() = slides.size

    /**
     * attachToParent is false because the caller of onCreateViewHolder adds the returned root view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = SlideHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_slide_image, parent, false)
    )

    override fun onBindViewHolder(viewHolder: SlideHolder, position: Int) {
        viewHolder.binding.setItem(slides[position])
        // Applies the new slide at once rather than on the next frame, so a reused holder does not
        // show its previous slide.
        viewHolder.binding.executePendingBindings()
    }
}
