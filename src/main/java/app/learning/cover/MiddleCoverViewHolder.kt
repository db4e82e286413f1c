/*
 * Binds a MiddleCoverComponent into the course card layout. It first sizes the card container from
 * the cover size, then binds the nested two-line text and the item itself. A click anywhere on the
 * row goes to a listener that is given this holder.
 */
package app.learning.cover

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.learning.components.misc.SecondaryText2LineViewHolder
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.CourseCardBinding as BindViewComponentMiddleCover

class MiddleCoverViewHolder(
    binding: ViewDataBinding,
    val onItemClicked: (String, Int) -> Unit
) : BaseViewHolder(binding) {

    init {
        itemView.setOnClickListener(ContinueWatchingRootClickListener(this))
    }

    override fun bindData(baseViewModel: IViewModel) {
        val rawBinding = binding as BindViewComponentMiddleCover
        val item = baseViewModel as MiddleCoverComponent
        // FULL stretches the container to the parent width (-1 is MATCH_PARENT, -2 is
        // WRAP_CONTENT) with 16dp side margins. Every other size gets a fixed 323dp width.
        if (item.typeCoverWith == CoverSize.FULL) {
            // Match parent width with 16dp margins on both sides
            val params: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(-1, -2)
            val displayMetrics = rawBinding.root.context?.resources?.displayMetrics
            val densityDpi = displayMetrics?.densityDpi ?: Resources.getSystem().displayMetrics.densityDpi
            // The dp-to-px conversion is dp * densityDpi / 160, truncated. At 420 dpi, 16 * 2.625
            // = 42 px. The system metrics are used when the view has no context or resources.
            params.leftMargin = (16.0f * (densityDpi.toFloat() / 160.0f)).toInt()
            val displayMetrics2 = rawBinding.root.context?.resources?.displayMetrics
            val densityDpi2 = displayMetrics2?.densityDpi ?: Resources.getSystem().displayMetrics.densityDpi
            params.rightMargin = (16.0f * (densityDpi2.toFloat() / 160.0f)).toInt()
            rawBinding.container.layoutParams = params
        } else {
            // Fixed 323dp width without side margins
            val displayMetrics3 = rawBinding.root.context?.resources?.displayMetrics
            val densityDpi3 = displayMetrics3?.densityDpi ?: Resources.getSystem().displayMetrics.densityDpi
            // At 420 dpi, 323 * 2.625 = 847.875, which truncates to 847 px.
            val params2: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams((323.0f * (densityDpi3.toFloat() / 160.0f)).toInt(), -2)
            params2.leftMargin = 0
            params2.rightMargin = 0
            rawBinding.container.layoutParams = params2
        }
        val secondaryText2Line = SecondaryText2LineViewHolder(rawBinding.textLineComponent)
        secondaryText2Line.bindData(item.secondaryText2Line)
        // executePendingBindings applies the item to the views now rather than on the next frame,
        // so a recycled card does not briefly show the previous item.
        rawBinding.setItem(item)
        rawBinding.executePendingBindings()
    }
}
