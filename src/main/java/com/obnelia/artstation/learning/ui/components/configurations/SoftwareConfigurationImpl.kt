/*
 * Stacks four decorations on a RecyclerView, all drawn with divider_item_europe: a
 * TopDividerDecoration, a DividerItemDecoration in each orientation, and a
 * LeadingDividerDecoration. A vertical-orientation DividerItemDecoration draws a line below each
 * item and a horizontal-orientation one draws a line beside each item, so together they separate
 * items on both axes. Each call appends all four again.
 */
package com.obnelia.artstation.learning.ui.components.configurations

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.components.ISimpleListConfiguration
import app.ui.decoration.LeadingDividerDecoration
import app.ui.decoration.TopDividerDecoration

class SoftwareConfigurationImpl: ISimpleListConfiguration {
    override fun setUpConfiguration(rvWidget: RecyclerView, context: Context) {
        val topDividerItemDecoration = TopDividerDecoration(
            context,
            LinearLayoutManager.VERTICAL
        )
        topDividerItemDecoration.divider = ContextCompat.getDrawable(
            context,
            R.drawable.divider_item_europe
        )
        val mVerticalDecorator =
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        val mVerticalDivider: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.divider_item_europe)
        // setDrawable needs a non-null Drawable; without this check a missing resource would not
        // fall back to the default divider.
        if (mVerticalDivider != null) {
            mVerticalDecorator.setDrawable(mVerticalDivider)
        }
        val mHorizontalDecorator =
            DividerItemDecoration(
                context,
                LinearLayoutManager.HORIZONTAL
            )
        val mHorizontalDivider: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.divider_item_europe)
        // The same null guard applies to the horizontal decorator, which otherwise keeps its
        // default divider.
        if (mHorizontalDivider != null) {
            mHorizontalDecorator.setDrawable(mHorizontalDivider)
        }

        val mLeadingDivider =
            LeadingDividerDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        // The divider property takes the nullable drawable directly, as with the top divider.
        mLeadingDivider.divider = ContextCompat.getDrawable(
            context,
            R.drawable.divider_item_europe
        )

        // Drawing follows this order of adding: top divider, horizontal dividers, vertical
        // dividers, then the leading divider.
        rvWidget.addItemDecoration(topDividerItemDecoration)
        rvWidget.addItemDecoration(mHorizontalDecorator)
        rvWidget.addItemDecoration(mVerticalDecorator)
        rvWidget.addItemDecoration(mLeadingDivider)
    }
}
