/*
 * Adds two decorations to a RecyclerView for the information list: a TopDividerDecoration and a
 * vertical DividerItemDecoration, both using divider_item_europe. Each call appends its
 * decorations, so setting up the same RecyclerView twice leaves both pairs attached and every
 * divider drawn twice.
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

class InformationConfigurationImplList : ISimpleListConfiguration {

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
        // setDrawable only takes a non-null Drawable, so if the resource fails to load the
        // decorator's default divider stays in use.
        if (mVerticalDivider != null) {
            mVerticalDecorator.setDrawable(mVerticalDivider)
        }
        // Decorations are drawn in the order added: the top divider first, then the dividers under
        // each item.
        rvWidget.addItemDecoration(topDividerItemDecoration)
        rvWidget.addItemDecoration(mVerticalDecorator)
    }
}
