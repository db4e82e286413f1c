/*
 * Shows the non-empty names of a MasterDetailsComponent3 joined by commas. When they overflow the
 * text view, it also shows a counter of the names that did not fit. Widths come from the view's
 * own paint, and the counter's reserved width and format string are read once per holder.
 */
package com.obnelia.artstation.learning.components

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.obnelia.artstation.learning.R
import app.databinding.MasterDetailsBinding as BindViewComponentMasterDetails3
import kotlin.properties.Delegates

open class MasterDetails3ViewHolder(binding: ViewDataBinding?, onItemClicked: (String, Int) -> Unit) :
    BaseViewHolder(binding) {
    private var mDefaultWidth: Int by Delegates.notNull()
    private lateinit var mDefaultFormatCounter: String


    init {
        itemView.setOnClickListener { onItemClicked("Click", adapterPosition) }
        mDefaultFormatCounter = itemView.context.getString(R.string.format_more_items)
        mDefaultWidth = itemView.context.resources.getDimension(R.dimen.default_width_of_selector_counter).toInt()
    }

    override fun bindData(baseViewModel: IViewModel) {
        val dataBinding = dataBinding as BindViewComponentMasterDetails3

        // Set selector components
        // selector items
        val selectorComponent = baseViewModel as MasterDetailsComponent3
        val mArrayItems: List<String> = selectorComponent.mArrayItems
        val withoutEmpty = mArrayItems.filterNot { it.isEmpty() }
        val mSelectedName = TextUtils.join(", ", withoutEmpty)
        dataBinding.selectorItems.text = mSelectedName


        val wrapContentView = dataBinding.selectorItems
        val textBounds = Rect()
        val textPaint = wrapContentView.paint
        textPaint.getTextBounds(mSelectedName, 0, mSelectedName.length, textBounds)
        // Pixel width of the whole joined text as the view would draw it.
        val mTextEstimatedWidth = textBounds.width()


        val linearLayoutParent = dataBinding.selectorItems
        val selectorCounter = dataBinding.selectorName
        var mCounterOffset = mDefaultWidth
        val mFormatCounter = mDefaultFormatCounter
        val mArrayTexts = selectorComponent.mArrayItems.toMutableList()


        // не нужно обрезать
        if (linearLayoutParent.width >= mTextEstimatedWidth) {
            selectorCounter.visibility = View.GONE
        } else {
            selectorCounter.visibility = View.VISIBLE
            // Reserve the counter's width first: a 300 px view with a 60 px reserve leaves 240 px.
            val sizeAvailable = linearLayoutParent.width - mCounterOffset
            var countTake = 0
            val sb = StringBuilder()
            // Measures the growing prefix with its trailing separator; prefixes of 80, 170 and 260
            // px against 240 px let two names fit.
            for (text in mArrayTexts) {
                if (text.isEmpty()) continue
                val bounds = Rect()
                val sbToString = "$text, "
                sb.append(sbToString)
                val paint = linearLayoutParent.paint
                paint.getTextBounds(sb.toString(), 0, sb.toString().length, bounds)
                val widthText = bounds.width()
                if (widthText <  sizeAvailable) {
                    countTake++
                } else {
                    break
                }
            }
            if (countTake < mArrayTexts.size) {
                // Counts from the full list, empty names included; three names with two fitting
                // passes 1 to the format.
                val countLeft = mArrayTexts.size - countTake
                selectorCounter.visibility = View.VISIBLE
                val str = String.format(mFormatCounter, countLeft)
                selectorCounter.text = str
            } else {
                selectorCounter.visibility = View.GONE
            }
        }


        dataBinding.setItem(selectorComponent)
        // Applies the bindings now instead of on the next frame.
        dataBinding.executePendingBindings()
    }
}
