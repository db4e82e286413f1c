/*
 * Adds two decorations to a RecyclerView for the courses list: a TopDividerDecoration and a
 * vertical DividerItemDecoration, both using the divider_item_europe drawable. Decorations are
 * appended on each call, so calling setUpConfiguration more than once on the same RecyclerView
 * draws every divider more than once.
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
import app.ui.decoration.TopDividerDecoration

class CoursesConfigurationImpl : ISimpleListConfiguration {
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
        // setDrawable requires a non-null Drawable, so when getDrawable returns null the decorator
        // keeps its default divider.
        if (mVerticalDivider != null) {
            mVerticalDecorator.setDrawable(mVerticalDivider)
        }
        // Decorations draw in the order added, so the top divider comes before the dividers under
        // each item.
        rvWidget.addItemDecoration(topDividerItemDecoration)
        rvWidget.addItemDecoration(mVerticalDecorator)
    }
}
