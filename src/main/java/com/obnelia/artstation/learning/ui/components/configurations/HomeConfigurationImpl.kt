/*
 * Gives a RecyclerView a single BottomDividerDecoration in horizontal orientation, drawn with
 * divider_item_europe; unlike the other list configurations it adds no DividerItemDecoration.
 */
package com.obnelia.artstation.learning.ui.components.configurations

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.components.ISimpleListConfiguration
import app.ui.decoration.BottomDividerDecoration

class HomeConfigurationImpl : ISimpleListConfiguration {
    override fun setUpConfiguration(rvWidget: RecyclerView, context: Context) {
        val topDividerItemDecoration = BottomDividerDecoration(
            context,
            LinearLayoutManager.HORIZONTAL
        )
        // The divider property accepts the nullable result of getDrawable as it is, so no guard is
        // needed here.
        topDividerItemDecoration.divider = ContextCompat.getDrawable(
            context,
            R.drawable.divider_item_europe
        )
        rvWidget.addItemDecoration(topDividerItemDecoration)

    }
}
