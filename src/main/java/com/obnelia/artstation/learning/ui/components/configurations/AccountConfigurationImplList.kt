/*
 * Adds two decorations to a RecyclerView for the account list: a TopDividerDecoration and a
 * standard vertical DividerItemDecoration, both using the divider_item_europe drawable. Each call
 * appends new decorations, so running setUpConfiguration twice on the same RecyclerView stacks the
 * dividers twice.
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

class AccountConfigurationImplList : ISimpleListConfiguration {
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
        // DividerItemDecoration.setDrawable takes a non-null Drawable, so the guard keeps its
        // default divider when the resource cannot be loaded.
        if (mVerticalDivider != null) {
            mVerticalDecorator.setDrawable(mVerticalDivider)
        }
        // Decorations are drawn in the order they are added, so the top divider is drawn before
        // the dividers under each item.
        rvWidget.addItemDecoration(topDividerItemDecoration)
        rvWidget.addItemDecoration(mVerticalDecorator)
    }
}
