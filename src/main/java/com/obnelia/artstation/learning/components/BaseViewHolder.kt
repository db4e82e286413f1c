package com.obnelia.artstation.learning.components

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding must not be null, because its root view becomes the item view.
 */
abstract class BaseViewHolder(@get:JvmName("binding") val binding: ViewDataBinding?): RecyclerView.ViewHolder(binding!!.root) {
    val dataBinding: ViewDataBinding? = binding

    /** The binding, as the holders that cast it ask for it. */
    fun getBinding() = binding
    abstract fun bindData(baseViewModel: IViewModel)
}
