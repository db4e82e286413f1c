/*
 * BaseAdapter calls createHolder to inflate a binding for a view type, then build to wrap it with
 * a click callback.
 */
package com.obnelia.artstation.learning.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

interface IFactoryContent {
    fun build(binding: ViewDataBinding?, viewType: Int, onItemClicked: (typeEvent: String, position: Int) -> Unit): BaseViewHolder?
    fun createHolder(type: Int, viewGroup: ViewGroup, inflater: LayoutInflater): ViewDataBinding?
}
