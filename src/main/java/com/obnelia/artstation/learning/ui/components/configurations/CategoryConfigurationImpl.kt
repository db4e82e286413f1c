/*
 * Adds two decorations to a RecyclerView for the category list: a TopDividerDecoration and a
 * standard vertical DividerItemDecoration, both drawn with divider_item_asian. Each call appends
 * new decorations rather than replacing earlier ones, so repeated setup on one RecyclerView
 * doubles the dividers.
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

class CategoryConfigurationImpl : ISimpleListConfiguration {
    override fun setUpConfiguration(rvWidget: RecyclerView, context: Context) {
        val topDividerItemDecoration = TopDividerDecoration(
            context,
            LinearLayoutManager.VERTICAL
        )
        topDividerItemDecoration.divider = ContextCompat.getDrawable(
          context,
          R.drawable.divider_item_asian
        )
        val mVerticalDecorator =
            DividerItemDecoration(
              context,
              LinearLayoutManager.VERTICAL
            )
        val mVerticalDivider: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.divider_item_asian)
        // setDrawable needs a non-null Drawable, so a missing resource leaves the decorator's
        // default divider in place.
        if (mVerticalDivider != null) {
            mVerticalDecorator.setDrawable(mVerticalDivider)
        }
        // The order of adding sets the drawing order: the top divider first, then the per-item
        // dividers.
        rvWidget.addItemDecoration(topDividerItemDecoration)
        rvWidget.addItemDecoration(mVerticalDecorator)
    }
}
