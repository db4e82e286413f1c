/*
 * Hook that SimpleListComponent calls to adjust its RecyclerView once the view exists.
 */
package com.obnelia.artstation.learning.ui.components

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface ISimpleListConfiguration {
    fun setUpConfiguration(recyclerView: RecyclerView, mContext: Context)
}
